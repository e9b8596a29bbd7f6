package core;

/** A function of five arguments. */
public interface QuinaryFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
