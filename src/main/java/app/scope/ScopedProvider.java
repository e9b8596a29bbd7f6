/*
 * A Provider subtype adding no methods; DoubleCheckProvider takes it to cache.
 */
package app.scope;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {}
