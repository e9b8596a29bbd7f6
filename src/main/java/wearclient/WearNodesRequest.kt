package wearclient

/** The call that lists the connected watches, started through a node client's api client. */
typealias WearNodesRequest = bc.o_2
