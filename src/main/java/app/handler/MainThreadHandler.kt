/*
 * Builds Handlers that post asynchronous messages, which the looper does not hold back behind
 * synchronization barriers, choosing how to construct one from the API level.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Build a dispatcher on the main looper; a failure is swallowed
            runCatching { HandlerCoroutineDispatcher(createHandler(Looper.getMainLooper())) }
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28 the static createAsync is looked up and called by reflection; below
            // that, the constructor taking a Looper, a Callback and an async flag is tried with
            // the flag true, and if it is absent a plain Handler on the looper is returned.
            return when (Build.VERSION.SDK_INT >= 28) {
                true -> {
                    val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    createAsync.invoke(null, looper) as Handler
                }
                else -> {
                    try {
                        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                            .newInstance(looper, null, true) as Handler
                    } catch (e: NoSuchMethodException) {
                        Handler(looper)
                    }
                }
            }
        }
    }
}
