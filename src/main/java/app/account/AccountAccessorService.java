package app.account;

import android.os.IInterface;

import app.wrapper.AccountInfo;

/**
 * Remote service that reports a version and account info.
 */
public interface AccountAccessorService extends IInterface {
    int getVersion();

    AccountInfo getAccountInfo();
}
