package functions;

/** A suspend function of one receiver, called with the receiver and the continuation. */
public interface SuspendBinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
