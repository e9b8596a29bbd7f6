@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs lambda [block] on its extension [receiver] as a continuation of [completion] in [context].
 */
internal class CompletionCoroutine(
  completion: Continuation<*>,
  context: CoroutineContext,
  private val block: suspend Any?.() -> Any?,
  private val receiver: Any?,
) : ContinuationImpl(completion as Continuation<Any?>, context) {

  // 0: not started, 1: block started, 2: completed
  private var label = 0

  /**
   * Same state machine as ScopedCoroutine, but with an explicit context passed to ContinuationImpl
   * instead of inheriting it from completion.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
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
