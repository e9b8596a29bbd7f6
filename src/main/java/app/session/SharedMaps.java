package app.session;

import app.collections.CompletedExceptionally;

import java.util.Map;

// All four slots start out pointing at the same shared map instance.
public final class SharedMaps {
    /**
     * Initialisers run in declaration order, so each later field reads the one already set above
     * it.
     */
    public final Map sessionMap = CompletedExceptionally.EMPTY;
    public final Map cacheMap = sessionMap;
    public final Map pendingMap = cacheMap;
    public final Map resultMap = pendingMap;
}
