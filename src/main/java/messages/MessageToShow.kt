package messages

import app.remote.RemoteMessageConfig

/** The configured message is to be shown. */
data class MessageToShow(@JvmField val config: RemoteMessageConfig)
