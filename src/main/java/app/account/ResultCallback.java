package app.account;

import app.connection.ConnectionResult;

/**
 * Called once with the outcome of an operation.
 */
public interface ResultCallback {
    void onComplete(ConnectionResult connectionResult);
}
