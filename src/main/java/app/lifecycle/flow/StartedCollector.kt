/*
 * Wraps a suspending job in coroutineScope, so collectWhileStarted returns only after the job and
 * all its children finish.
 */
package app.lifecycle.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [job] each time its owner is started; the job is cancelled when the owner stops. */
class StartedCollector(private val job: suspend CoroutineScope.() -> Unit) {
    suspend fun collectWhileStarted() = coroutineScope { job() }
}
