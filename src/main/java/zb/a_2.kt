/*
 * then forwards the finished Play services task to e. Implementers write only e, and whatever e
 * returns becomes the continuation's result.
 */
package zb

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** Continuation of a task: [e] maps the finished task to the next result. */
interface a_2 : Continuation<Any?, Any?> {
    fun e(task: h_2): Any?

    override fun then(task: Task<Any?>): Any? = e(task)
}
