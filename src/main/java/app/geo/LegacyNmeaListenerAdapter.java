/*
 * Adapts the older GpsStatus.NmeaListener callback to a two-argument function. It forwards the
 * timestamp first and then the NMEA sentence.
 */
package app.geo;

import common.Intrinsics;

import android.location.GpsStatus;

import app.location2.NmeaListenerAdapter;

import kotlin.jvm.functions.Function2;

public final class LegacyNmeaListenerAdapter implements GpsStatus.NmeaListener {

  public final Function2 listener;

  public LegacyNmeaListenerAdapter(NmeaListenerAdapter listenerAdapter) {
    this.listener = listenerAdapter;
  }

  @Override
  public final void onNmeaReceived(long timestamp, String nmea) {
    Function2 binaryFunction = this.listener;
    Intrinsics.checkNotNullParameter(binaryFunction, "$onNmeaMessageListener");
    // A null sentence throws here, so the function only ever receives non-null text.
    Intrinsics.checkNotNull(nmea);
    // The long timestamp is boxed before being passed to the function.
    binaryFunction.invoke(timestamp, nmea);
  }

}
