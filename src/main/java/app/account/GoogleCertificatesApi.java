/*
 * A binder interface with one call that reports whether the certificate check passed.
 */
package app.account;

import android.os.IInterface;

/**
 * Remote check of the signing certificates of Google apps.
 */
public interface GoogleCertificatesApi extends IInterface {
    boolean isGoogleCertificatesValid();
}
