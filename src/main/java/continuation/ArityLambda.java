package continuation;

/** Base of function objects of a fixed arity (kotlin.jvm.internal.Lambda). */
public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public ArityLambda(int arity) {
        super(arity);
    }
}
