/*
 * Static helpers shared by the app: copying and reading byte streams, checks that throw
 * ClassCastException for a wrong function arity or a read-only Kotlin collection, starting suspend
 * work such as a Play services task under a given continuation, saving and restoring
 * ThreadContextElement state around coroutine code, and resolving theme attributes.
 * updateThreadContext and restoreThreadContext work as a pair: the value returned by the first
 * must be passed back to the second with the same context.
 */
package common

import android.content.Context
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import ch.z_2
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.internal.ads.se0
import com.google.android.gms.internal.ads.xw0
import app.dispatch.t_2
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.AbstractCollection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.tasks.await

/**
 * Subclasses must supply release and disconnect; onSetup ignores the ad error unless it is
 * overridden.
 */
abstract class CommonUtils {

    abstract fun release()

    abstract fun disconnect()

    open fun onSetup(error: com.google.android.gms.ads.AdError) {}

    companion object {
        /**
         * Returns the input plus one for inputs 0 through 5 and 1 for anything else: 3 gives 4,
         * while 6 or -1 gives 1.
         */
        fun mapIndex(mappedIndexMoved: Int): Int {
            for (people in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (people - 1 == mappedIndexMoved) {
                    return people
                }
            }
            return 1
        }

        /**
         * Sentinel that restoreThreadContext compares by identity, so it must be this same
         * instance that updateThreadContext returns for a zero count.
         */
        val noThreadElements = la.e_2("NO_THREAD_ELEMENTS", 4)

        val adsDefaults = xw0(9)
        val adsSpecFour = se0(4)
        val adsSpecTwentySeven = se0(27)
        /**
         * DataStore string preference key named session_id.
         */
        val sessionIdKey = androidx.datastore.preferences.core.stringPreferencesKey("session_id")
        val emptyFactory = q9.n_2(2)

        fun isFunctionOfArity(arity: Int, error: Any?): Boolean {
            // A FunctionBase reports its own arity; otherwise the Function0 to Function6
            // interfaces are tested in order, and any other function yields -1, so it never
            // matches a non-negative arity.
            return error is Function<*> &&
                (if (error is kotlin.jvm.internal.FunctionBase<*>) error.arity
                else if (error is Function0<*>) 0
                else if (error is Function1<*, *>) 1
                else if (error is Function2<*, *, *>) 2
                else if (error is Function3<*, *, *, *>) 3
                else if (error is Function4<*, *, *, *, *>) 4
                else if (error is Function5<*, *, *, *, *, *>) 5
                else if (error is Function6<*, *, *, *, *, *, *>) 6
                else -1) == arity
        }

        fun checkFunctionArity(arity: Int, error: Any?) {
            // Null passes the check, so only a non-null value of the wrong shape throws.
            if (error != null && !isFunctionOfArity(arity, error)) {
                throwClassCast(error, "kotlin.jvm.functions.Function$arity")
            }
        }

        fun throwClassCast(error: Any?, str: String): Nothing {
            // The message takes the form "java.lang.String cannot be cast to
            // kotlin.jvm.functions.Function2", or starts with "null" for a null value.
            val exception = ClassCastException(
                (if (error == null) "null" else error.javaClass.name) + " cannot be cast to " + str
            )
            aa.w_2.K(CommonUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
            // The initial capacity is 8192 or the available() estimate when that is larger; the
            // buffer still grows beyond it if the stream holds more.
            val certificateOutputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            copyStream(inputStream, certificateOutputStream)
            return certificateOutputStream.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            val buffer = ByteArray(8192)
            // Loops until read reports end of stream; neither stream is closed here.
            while (true) {
                val read = inputStream.read(buffer)
                if (read < 0) {
                    return
                }
                outputStream.write(buffer, 0, read)
            }
        }

        fun awaitTask(task: com.google.android.gms.tasks.Task<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // A finished task resumes at once; otherwise its success and failure listeners
            // resume the continuation (kotlinx.coroutines.tasks.await).
            return suspend { task.await() }.startCoroutineUninterceptedOrReturn(continuation)
        }

        @Suppress("UNCHECKED_CAST")
        fun runInCurrentContext(function1: ng.p_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // The block runs inside coroutineScope, so the call completes only after any children
            // it launches have finished; the return is either the result or the suspension marker.
            val block = function1 as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            return suspend { kotlinx.coroutines.coroutineScope(block) }.startCoroutineUninterceptedOrReturn(continuation)
        }

        fun closeQuietly(closeable: Closeable?) {
            // Only IOException is swallowed; any other exception from close propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (unused: IOException) {
                }
            }
        }

        fun setupPoolingContainer(view: View) {
            // Tells the pooling-container listeners of the view and its descendants that the
            // view is released.
            view.callPoolingContainerOnRelease()
        }

        fun asMutableMap(error: LinkedHashMap<*, *>): Map<*, *> {
            // Plain Java maps lack the Kotlin marker and pass; a Kotlin read-only map
            // implementation throws.
            if (error is kotlin.jvm.internal.markers.KMappedMarker && error !is kotlin.jvm.internal.markers.KMutableMap) {
                throwClassCast(error, "kotlin.collections.MutableMap")
            }
            return error
        }

        fun asMutableCollection(error: AbstractCollection<*>): Collection<*> {
            if (error is kotlin.jvm.internal.markers.KMappedMarker && error !is kotlin.jvm.internal.markers.KMutableCollection) {
                throwClassCast(error, "kotlin.collections.MutableCollection")
            }
            return error
        }

        @JvmStatic
        fun throwOnFailure(error: Any?) {
            // A failure is unwrapped and its original throwable rethrown; any other value
            // passes through.
            ResultUtils.throwOnFailure(error)
        }

        @Throws(IOException::class)
        fun copyStreamAndClose(inputStream: InputStream, outputStream: OutputStream, closeStreams: Boolean): Long {
            // Counts the bytes copied: 2500 bytes are read as 1024, 1024 and 452, giving 2500.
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
                // Runs on failure as well as on success, and close errors are swallowed so they
                // never hide the copy's own exception.
                if (closeStreams) {
                    closeQuietly(inputStream)
                    closeQuietly(outputStream)
                }
            }
        }

        @Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun wrapException(error: Throwable): Result.Failure {
            return ResultUtils.createFailure(error) as Result.Failure
        }

        /** Same as [wrapException]: the failure result holding [error]. */
        @Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun createFailure(error: Throwable): Result.Failure = wrapException(error)

        @JvmStatic
        fun createScope(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope {
            // Adds a Job when the context has none, so the scope can be cancelled.
            return kotlinx.coroutines.CoroutineScope(context)
        }

        /** Copies all of [inputStream] to [outputStream]; returns the number of bytes copied. */
        @JvmStatic
        @Throws(IOException::class)
        fun copy(inputStream: InputStream, outputStream: OutputStream): Long = inputStream.copyTo(outputStream)

        @Suppress("UNCHECKED_CAST")
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
            var value = countOrElement
            if (value == null) {
                value = threadContextElements(context)
            }
            // A null count is computed from the context. A count of zero means there is nothing to
            // save and returns the sentinel. Any other Int folds every element's saved state into
            // one holder. A single ThreadContextElement updates directly and returns its own old
            // state.
            return if (value == 0) {
                noThreadElements
            } else if (value is Int) {
                context.fold(z_2(context, value), t_2.m)
            } else {
                (value as ThreadContextElement<Any?>).updateThreadContext(context)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            if (oldState === noThreadElements) {
                return
            }
            // A holder from the multi-element path restores each element from its own saved state,
            // index by index.
            if (oldState is z_2) {
                val elements = oldState.c
                // Restore the elements in reverse order of their update
                for (index in elements.size - 1 downTo 0) {
                    val element = elements[index]!!
                    (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState.b[index])
                }
            } else {
                // Otherwise the single element is looked up again in the context and given back
                // its old state.
                val element = context.fold(null, t_2.l)
                (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
            }
        }

        fun threadContextElements(context: CoroutineContext): Any {
            // The result feeds updateThreadContext when it gets no count, and that method handles
            // 0, other Int values and a ThreadContextElement.
            return context.fold(0, t_2.k)!!
        }

        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            // References are followed to their final value; null means the theme does not define
            // the attribute.
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        fun resolveBoolean(context: Context, defaultValue: Boolean, attr: Int): Boolean {
            val value = resolveAttribute(context, attr)
            // Only a boolean-typed value is used, so an attribute holding an integer or a string
            // falls back to the default.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                return value.data != 0
            }
            return defaultValue
        }

        /**
         * The exception names the component and the attribute's resource name, so the missing
         * theme entry is easy to find.
         */
        fun resolveOrThrow(context: Context, attr: Int, componentName: String): TypedValue {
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
