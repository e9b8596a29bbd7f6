/*
 * Lets an implementation of e serve as a completion listener for a Task with no result; the value
 * e returns is dropped.
 */
package wb

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import zb.h_2

/** Told when a task without a result finishes; [e] receives the task. */
interface f_2 : OnCompleteListener<Void> {
    fun e(task: h_2): Any?

    override fun onComplete(task: Task<Void>) {
        e(task)
    }
}
