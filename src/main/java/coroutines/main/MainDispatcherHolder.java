/*
 * Holds one process-wide main-thread dispatcher, made when the class is first loaded by wrapping
 * Dispatchers.Main in a MainHandlerDispatcher.
 */
package coroutines.main;

import app.handler.MainHandlerDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main-thread dispatcher, made once from kotlinx's Dispatchers.Main. */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = new MainHandlerDispatcher(Dispatchers.getMain());

    private MainDispatcherHolder() {
    }
}
