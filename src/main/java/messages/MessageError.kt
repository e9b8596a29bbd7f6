package messages

/** The configured message could not be read. */
data class MessageError(@JvmField val error: Throwable)
