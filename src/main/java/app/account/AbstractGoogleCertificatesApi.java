/*
 * Abstract binder stub for GoogleCertificatesApi implementations; its constructor passes null and
 * 0 to BinderStub.
 */
package app.account;

import app.binder.BinderStub;

public abstract class AbstractGoogleCertificatesApi extends BinderStub implements GoogleCertificatesApi {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractGoogleCertificatesApi() {
        super(null, 0);
    }
}
