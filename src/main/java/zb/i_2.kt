/*
 * b completes the task with value through setResult, which throws if the task is already complete.
 */
package zb

import com.google.android.gms.tasks.TaskCompletionSource

/** Task source a remote call completes. */
class i_2 : TaskCompletionSource<Any?>() {
    fun b(value: Any?) = setResult(value)
}
