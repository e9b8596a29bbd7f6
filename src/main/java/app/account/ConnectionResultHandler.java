package app.account;

import app.connection.ConnectionResult;

/**
 * Receives a connection result, typically a failure.
 */
public interface ConnectionResultHandler {
    void onConnectionResult(ConnectionResult connectionResult);
}
