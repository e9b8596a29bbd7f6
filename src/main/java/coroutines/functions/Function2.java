package coroutines.functions;

/**
 * A function of two arguments, as the suspend lambda bodies implement it (kotlin.jvm.functions.Function2).
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
