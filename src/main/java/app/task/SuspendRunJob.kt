/*
 * Evaluates the controller's preconditions for the request and returns that result.
 */
package app.task

import app.request.TaskRequest

class SuspendRunJob(
    private val controller: DataSourceHolder,
    private val request: TaskRequest,
) {
    suspend operator fun invoke(): Any? = controller.preconditions.evaluate(request)
}
