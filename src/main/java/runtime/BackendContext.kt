package runtime

import com.google.android.datatransport.Priority

/** Where events are sent: the backend's name, its extras and how urgently they go. */
class BackendContext(val backendName: String?, val extras: ByteArray?, val priority: Priority)
