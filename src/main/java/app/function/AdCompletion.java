/*
 * Ad-step completion as a Kotlin one-argument function; complete() invokes it with Unit when there
 * is no outcome.
 */
package app.function;

/** Called with the outcome once an ad step is done. */
public interface AdCompletion extends kotlin.jvm.functions.Function1<Object, Object> {

    /** Called once the step is done when there is no outcome to pass on. */
    default void complete() {
        invoke(kotlin.Unit.INSTANCE);
    }
}
