package app.account;

/**
 * Callbacks for a connection opening and for its suspension with a cause.
 */
public interface ConnectionCallbacks {
    void onConnected();
    void onConnectionSuspended(int cause);
}
