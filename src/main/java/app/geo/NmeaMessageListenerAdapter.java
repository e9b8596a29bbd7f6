/*
 * Adapts the OnNmeaMessageListener callback to the same two-argument function used by the older
 * NMEA adapter. The platform passes the sentence first and the timestamp second, while the
 * function receives them as (timestamp, sentence).
 */
package app.geo;

import common.Intrinsics;

import android.location.OnNmeaMessageListener;

import app.location2.NmeaListenerAdapter;

import kotlin.jvm.functions.Function2;

public final class NmeaMessageListenerAdapter implements OnNmeaMessageListener {

  public final Function2 listener;

  public NmeaMessageListenerAdapter(NmeaListenerAdapter listenerAdapter) {
    this.listener = listenerAdapter;
  }

  @Override
  public final void onNmeaMessage(String nmea, long timestamp) {
    Function2 binaryFunction = this.listener;
    Intrinsics.checkNotNullParameter(binaryFunction, "$onNmeaMessageListener");
    // A null sentence throws before the function is called.
    Intrinsics.checkNotNull(nmea);
    // The arguments are swapped relative to onNmeaMessage so both adapters call the function in
    // one order.
    binaryFunction.invoke(timestamp, nmea);
  }

}
