package app.task2;

import app.api.Listener;

/**
 * Marker subtype of Listener; it adds no methods of its own.
 */
public interface ApiListener extends Listener {

}
