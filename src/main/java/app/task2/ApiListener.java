package app.task2;

import app.account.ConnectionCallbacks;

/**
 * Marker subtype of ConnectionCallbacks; it adds no methods of its own.
 */
public interface ApiListener extends ConnectionCallbacks {

}
