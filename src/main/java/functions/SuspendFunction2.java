package functions;

/** A suspend function of one argument, called with the argument and the continuation. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
