package callbacks;

/** Called with the outcome once an ad step is done. */
public interface AdCompletion extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
