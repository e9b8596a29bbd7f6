package fn;

import kotlin.jvm.functions.Function0;

/** Function of no argument, as a Kotlin lambda {@code () -> R}. */
public interface Thunk<R> extends Function0<R> {
}
