package app.geo;

import altitude.AltitudeConverters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory behind ConverterHolder's lazy property. Each invoke calls
 * AltitudeConverters.create, so only the lazy wrapper limits how often a converter is built.
 */
public final class ConverterProvider extends Lambda implements Function0 {

  public static final ConverterProvider INSTANCE = new ConverterProvider();

  public ConverterProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return AltitudeConverters.create();
  }

}
