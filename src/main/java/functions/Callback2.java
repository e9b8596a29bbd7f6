package functions;

/** A callback of three arguments. */
public interface Callback2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
