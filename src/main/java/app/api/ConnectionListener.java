/*
 * Callback whose ConnectionResult carries the reason the connection failed.
 */
package app.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a connection to a service could not be made.
 */
public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
