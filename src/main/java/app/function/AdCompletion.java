package app.function;

/** Called with the outcome once an ad step is done. */
public interface AdCompletion extends kotlin.jvm.functions.Function1<Object, Object> {
}
