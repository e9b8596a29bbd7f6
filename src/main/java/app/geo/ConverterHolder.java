package app.geo;

import core.SynchronizedLazyImpl;

public abstract class ConverterHolder {

  /**
   * Built on the first getValue and shared afterwards. The lazy is synchronized, so concurrent
   * first callers still get a single instance.
   */
  public static final SynchronizedLazyImpl converter = new SynchronizedLazyImpl(ConverterProvider.INSTANCE);

}
