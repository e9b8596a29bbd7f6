/*
 * Abstract binder stub for AccountAccessorService implementations; its constructor passes null and
 * 0 to BinderStub.
 */
package app.account;

import app.binder.BinderStub;

public abstract class AbstractAccountAccessor extends BinderStub implements AccountAccessorService {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractAccountAccessor() {
        super(null, 0);
    }
}
