package app.export

/** An address to hand to another app: the [uri], the intent [flags] to start it with and what to do with it. */
data class ExportRequest(val uri: String, val flags: Int, val type: ExportType)
