package workdb

/** The system id (a job or alarm id) assigned to the work spec [workSpecId]. */
class SystemIdRecord(val workSpecId: String?, val systemId: Int)
