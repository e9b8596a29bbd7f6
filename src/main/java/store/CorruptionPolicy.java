package store;

import app.dispatch.CorruptionHandler;

/** What a preferences store does with a file that cannot be parsed. */
public interface CorruptionPolicy extends CorruptionHandler {
}
