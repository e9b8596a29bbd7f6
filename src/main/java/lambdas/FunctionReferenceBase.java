/*
 * Subclasses pass the arity, the bound receiver, the owning class, the method name and the JVM
 * signature, which FunctionReferenceImpl uses to describe the referenced method.
 */
package lambdas;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Base of function objects that stand for a method bound to a receiver (kotlin.jvm.internal.FunctionReferenceImpl). */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature) {
        // The final flags argument of FunctionReferenceImpl is always 0 here.
        super(arity, receiver, owner, name, signature, 0);
    }
}
