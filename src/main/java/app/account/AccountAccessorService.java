/*
 * Binder interface that reports a version number and an Account.
 */
package app.account;

import android.os.IInterface;

import android.accounts.Account;

public interface AccountAccessorService extends IInterface {
    int getVersion();

    Account getAccountInfo();
}
