/*
 * Turns suspend blocks that yield a boxed Result into a plain Kotlin Result.
 */
package app.media

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block], the compiled body of a suspend lambda on this scope whose value is a boxed
 * kotlin.Result ([core.Result]), and hands that result back as a [Result].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineScope.runResultBlock(block: Function2<*, *, *>): Result<T> {
    // The block must be a suspend lambda on this scope that returns core.Result; it runs in the
    // caller's coroutine.
    val boxed = (block as suspend CoroutineScope.() -> core.Result)(this)
    // A non-null exception means the boxed value is a failure.
    val failure = core.Result.exceptionOrNull(boxed.value)
    // Otherwise the boxed value itself is the success value, cast to T without a check.
    return if (failure != null) Result.failure(failure) else Result.success(boxed.value as T)
}

/** This result as the Java frames read it: the value itself, or the kotlin.Result failure holding the error. */
internal fun <T : java.io.Serializable> Result<T>.toUnboxed(): java.io.Serializable =
    fold({ it }, { common.ResultUtils.createFailure(it) as java.io.Serializable })
