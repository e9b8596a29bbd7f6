package lambda;

/** Base of function objects of a fixed arity (kotlin.jvm.internal.Lambda). */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
