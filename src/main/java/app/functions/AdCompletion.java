package app.functions;

/** Called once an ad step is done. */
public interface AdCompletion extends kotlin.jvm.functions.Function0 {
}
