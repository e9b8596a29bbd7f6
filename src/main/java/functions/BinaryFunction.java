package functions;

/** A function of two arguments (for suspend bodies: the receiver and the continuation). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
