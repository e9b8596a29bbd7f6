package app.function;

/** A function of one argument; the same type as {@link function.UnaryFunction}. */
public interface UnaryFunction extends function.UnaryFunction {
}
