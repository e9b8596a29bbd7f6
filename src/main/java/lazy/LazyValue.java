/*
 * Wraps Kotlin's default lazy so that an untyped initializer can stand behind a Lazy of Object.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value created by its initializer on first use, once, under a lock; later reads return it.
 */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyValue(Function0<?> initializer) {
        // LazyKt.lazy uses synchronized mode; if the initializer throws, the next getValue calls
        // it again.
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
