package common

import android.content.Context
import android.os.Looper
import android.util.TypedValue
import android.view.View
import ch.z_2
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.internal.ads.se0
import com.google.android.gms.internal.ads.w21
import com.google.android.gms.internal.ads.xw0
import com.google.android.gms.internal.ads.y01
import app.dispatch.t_2
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.AbstractCollection
import jd.k1_2
import app.view.h1_2
import xg.m1_2
import xg.x0_2

abstract class CommonUtils {

    abstract fun release()

    abstract fun disconnect()

    open fun onSetup(error: aa.a_2) {}

    abstract fun createClient(
        context: Context,
        autoManage: Looper,
        consentStatus: cb.h_2,
        error: za.b_2,
        param: za.g_2,
        flow: za.h_2
    ): cb.k_2

    companion object {
        /**
         * Maps a zero-based index in 0..5 to the one-based value 1..6; any other input, including
         * negatives, falls back to 1.
         */
        fun mapIndex(mappedIndexMoved: Int): Int {
            for (people in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (people - 1 == mappedIndexMoved) {
                    return people
                }
            }
            return 1
        }

        val noThreadElements = la.e_2("NO_THREAD_ELEMENTS", 4)

        val adsDefaults = xw0(9)
        val adsSpecFour = se0(4)
        val adsSpecTwentySeven = se0(27)
        val sessionIdKey = l2.e_2("session_id")
        val emptyFactory = q9.n_2(2)

        /**
         * True only when the value is a function type whose arity, taken from the class it
         * implements, equals the requested one; unrecognised classes give -1 and never match.
         */
        fun isFunctionOfArity(arity: Int, error: Any?): Boolean {
            return error is cg.c_2 &&
                (if (error is og.e_2) error.d()
                else if (error is ng.a_2) 0
                else if (error is ng.l_2) 1
                else if (error is ng.p_2) 2
                else if (error is ng.q_2) 3
                else if (error is ng.r_2) 4
                else if (error is s6.c0_2) 5
                else if (error is p5.f_2) 6
                else -1) == arity
        }

        fun checkFunctionArity(arity: Int, error: Any?) {
            // Null passes unchecked, so callers must handle null themselves.
            if (error != null && !isFunctionOfArity(arity, error)) {
                throwClassCast(error, "kotlin.jvm.functions.Function$arity")
            }
        }

        /**
         * Logs before throwing so the failed cast is recorded even if the exception is caught
         * upstream.
         */
        fun throwClassCast(error: Any?, str: String): Nothing {
            val exception = ClassCastException(
                (if (error == null) "null" else error.javaClass.name) + " cannot be cast to " + str
            )
            aa.w_2.K(CommonUtils::class.java.name, exception)
            throw exception
        }

        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
            // Sizes the buffer from available() but never below 8192 bytes; available() is only a
            // hint, so the stream grows as needed.
            val certificateOutputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            copyStream(inputStream, certificateOutputStream)
            return certificateOutputStream.toByteArray()
        }

        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            val buffer = ByteArray(8192)
            while (true) {
                // A negative result means end of stream; zero-length reads simply loop again.
                val read = inputStream.read(buffer)
                if (read < 0) {
                    return
                }
                outputStream.write(buffer, 0, read)
            }
        }

        /**
         * Suspends until the task finishes, resuming with its result or a wrapped failure.
         */
        fun awaitTask(task: n2.s_2, continuation: hg.c_2): Any? {
            val cancellation = i.w_2.i_3
            val cancellable = xg.h_2(1, hb.a_2.N(continuation))
            cancellable.v()
            cancellable.x(y2.s_2(cancellation, 13, task))
            // Completion is read under the task's lock so the state cannot change between the
            // check and reading the result.
            val complete = synchronized(task.b) { task.a }
            // An already finished task resumes immediately instead of registering listeners that
            // might never fire.
            if (complete) {
                val result: Any? = if (task.k()) {
                    task.i()
                } else {
                    wrapException(task.h()!!)
                }
                cancellable.g(result)
            } else {
                val executor = rd.c_2.a
                // Success and failure listeners both run on the same executor and resume the same
                // continuation.
                task.e(executor, k1_2(1, cancellable))
                task.d(executor, fh.b_2(cancellable))
            }
            return cancellable.u()
        }

        fun runInCurrentContext(function1: ng.p_2, continuation: fg.d_2): Any? {
            val coroutine = ch.s_2(continuation, continuation.context)
            return y01.y(coroutine, coroutine, function1)
        }

        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (unused: IOException) {
                }
            }
        }

        fun setupPoolingContainer(view: View) {
            // Visits the view and its descendants, attaching a listener holder to any view that
            // lacks one.
            for (item in dg.m_2(2, h1_2(view, null))) {
                val text2bytes = item as View
                var listener = text2bytes.getTag(R.id.pooling_container_listener_holder_tag) as e2.a_2?
                if (listener == null) {
                    listener = e2.a_2()
                    text2bytes.setTag(R.id.pooling_container_listener_holder_tag, listener)
                }
                val listeners = listener.a
                val lastIndex = y01.q(listeners)
                // Throws if the holder already contains any listener.
                if (-1 < lastIndex) {
                    w21.y(listeners[lastIndex])
                    throw NullPointerException()
                }
            }
        }

        fun asMutableMap(error: LinkedHashMap<*, *>): Map<*, *> {
            // Read-only Kotlin views are rejected so callers cannot mutate a collection declared
            // immutable.
            if (error is pg.a_2 && error !is pg.c_2) {
                throwClassCast(error, "kotlin.collections.MutableMap")
            }
            return error
        }

        fun asMutableCollection(error: AbstractCollection<*>): Collection<*> {
            if (error is pg.a_2 && error !is pg.b_2) {
                throwClassCast(error, "kotlin.collections.MutableCollection")
            }
            return error
        }

        fun throwOnFailure(error: Any?) {
            // A wrapped failure is unwrapped and its original throwable rethrown; any other value
            // passes through.
            if (error is cg.j_2) {
                throw error.a
            }
        }

        @Throws(IOException::class)
        fun copyStreamAndClose(inputStream: InputStream, outputStream: OutputStream, closeStreams: Boolean): Long {
            // Returns the total bytes copied; streams are closed in finally only when requested,
            // including after a read or write error.
            val buffer = ByteArray(1024)
            var total = 0L
            try {
                while (true) {
                    val read = inputStream.read(buffer, 0, 1024)
                    if (read == -1) {
                        return total
                    }
                    total += read.toLong()
                    outputStream.write(buffer, 0, read)
                }
            } finally {
                if (closeStreams) {
                    closeQuietly(inputStream)
                    closeQuietly(outputStream)
                }
            }
        }

        fun createRegistration(str: String, version: String): ee.b_2 {
            val libraryVersion = hf.a_2(str, version)
            val builder = ee.b_2.b(hf.a_2::class.java)
            builder.c = 1
            builder.f = ee.a_2(0, libraryVersion)
            return builder.b()
        }

        fun createRegistrationWithContext(str: String, extractor: w9.g_2): ee.b_2 {
            val builder = ee.b_2.b(hf.a_2::class.java)
            builder.c = 1
            builder.a(ee.k_2.b(Context::class.java))
            builder.f = hf.d_2(0, extractor, str)
            return builder.b()
        }

        fun wrapException(error: Throwable): cg.j_2 {
            return cg.j_2(error)
        }

        fun createScope(context: fg.h_2): ch.d_2 {
            // Adds a default job element only when the context lacks one, so an existing one is
            // kept.
            return ch.d_2(if (context.d(j6.c_2.m) == null) context.v(x0_2(null)) else context)
        }

        fun updateThreadContext(context: fg.h_2, countOrElement: Any?): Any? {
            var value = countOrElement
            // A null state is computed from the context's elements before deciding how to update.
            if (value == null) {
                value = threadContextElements(context)
            }
            // Zero elements returns the sentinel so restore can skip work.
            return if (value == 0) {
                noThreadElements
            } else if (value is Int) {
                // Several elements are updated together and their old states saved for restore.
                context.u(z_2(context, value), t_2.m)
            } else {
                (value as m1_2).i(context)
            }
        }

        fun restoreThreadContext(context: fg.h_2, oldState: Any?) {
            if (oldState === noThreadElements) {
                return
            }
            if (oldState is z_2) {
                val elements = oldState.c
                // Restore the elements in reverse order of their update
                for (index in elements.size - 1 downTo 0) {
                    val element = elements[index]!!
                    (element as ch.w_2).e(oldState.b[index])
                }
            } else {
                val element = context.u(null, t_2.l)
                (element as m1_2 as ch.w_2).e(oldState)
            }
        }

        fun threadContextElements(context: fg.h_2): Any {
            return context.u(0, t_2.k)!!
        }

        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        fun resolveBoolean(context: Context, defaultValue: Boolean, attr: Int): Boolean {
            val value = resolveAttribute(context, attr)
            // Only a boolean-typed attribute is used; any other type or an unresolved attribute
            // gives the default.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                return value.data != 0
            }
            return defaultValue
        }

        fun resolveOrThrow(context: Context, attr: Int, componentName: String): TypedValue {
            // Unresolved attributes fail fast, naming the component and attribute so the theme can
            // be corrected.
            return resolveAttribute(context, attr) ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName,
                    context.resources.getResourceName(attr)
                )
            )
        }
    }
}
