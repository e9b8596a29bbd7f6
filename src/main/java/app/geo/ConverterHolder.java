package app.geo;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps one process-wide altitude converter, built on the first getValue call.
 */
public abstract class ConverterHolder {

  public static final Lazy converter = LazyKt.lazy(ConverterProvider.INSTANCE);

}
