/*
 * Callback receiving a ConnectionResult; ConfigWriter implements it to branch on success.
 */
package app.account;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
    void onComplete(ConnectionResult connectionResult);
}
