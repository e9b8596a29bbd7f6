package app.functions;

/** A function of one argument. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
