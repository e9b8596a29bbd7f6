/*
 * Delegates every MainCoroutineDispatcher call to the wrapped main dispatcher. It also exposes the
 * wrapped dispatcher's immediate form both as a field and through getImmediate.
 */
package app.handler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher (kotlinx's Dispatchers.Main) with its immediate form as a field;
 * immediate runs a block at once when the caller is already on the main thread.
 */
public final class MainHandlerDispatcher extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher main;
    public final MainCoroutineDispatcher immediate;

    public MainHandlerDispatcher(MainCoroutineDispatcher main) {
        this.main = main;
        // Read once at construction, so getImmediate returns the same instance on every call.
        this.immediate = main.getImmediate();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // The choice to dispatch is left to the wrapped dispatcher; this wrapper adds no thread
        // checks of its own.
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }

    @Override
    public String toString() {
        return main.toString();
    }
}
