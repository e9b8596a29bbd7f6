/*
 * Runs a suspend lambda on a given receiver as a restricted continuation whose result goes to
 * completion. invokeSuspend starts the block on the first call and takes its result on a second
 * call if it suspended. Any further call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class ScopedCoroutine(
  private val receiver: Any?,
  completion: Continuation<*>,
  private val block: suspend Any?.() -> Any?,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

  // 0: not started, 1: block started, 2: completed
  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
        // A failure passed in before the start is rethrown.
        result.getOrThrow()
        (block as (Any?, Continuation<Any?>) -> Any?)(receiver, this)
      }
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
