package app.account;

import com.google.android.gms.common.ConnectionResult;

/**
 * Single callback receiving a ConnectionResult; ConfigWriter forwards failures through it.
 */
public interface ConnectionResultHandler {
    void onConnectionResult(ConnectionResult connectionResult);
}
