package function;

/** A function of one argument. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
