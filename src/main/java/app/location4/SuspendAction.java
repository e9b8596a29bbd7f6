/*
 * A single suspending action whose invoke takes a Continuation and returns an Object result.
 */
package app.location4;

public interface SuspendAction {
    Object invoke(kotlin.coroutines.Continuation continuation);
}
