package fn;

import kotlin.jvm.functions.Function1;

/** Function of one argument, as a Kotlin lambda {@code (P) -> R}. */
public interface Callback<P, R> extends Function1<P, R> {
}
