/*
 * Summarises each GNSS status update as a total satellite count and the number used in the
 * position fix. It then hands that summary to a listener function. The count walks the indices 0
 * to satelliteCount-1 and asks usedInFix for each one. For example, 12 visible satellites with 7
 * used produce SatelliteInfo(12, 7).
 */
package app.geo;

import common.Intrinsics;

import androidx.core.location.GnssStatusCompat;

import java.util.Collection;

import app.address.SatelliteInfo;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class StatusCallback extends GnssStatusCompat.Callback {

  public final Function1 listener;

  public StatusCallback(Function1 listener) {
    super();
    this.listener = listener;
  }

  @Override
  public final void onSatelliteStatusChanged(GnssStatusCompat status) {
    Intrinsics.checkNotNullParameter(status, "status");
    int satelliteCount = status.getSatelliteCount();
    int i = 0;
    // The range is half-open, so a count of 0 gives an empty range and 0 used satellites.
    IntRange intRange = RangesKt.until(0, satelliteCount);

    if (!(((Object) intRange) instanceof Collection) || !((Collection) (Object) intRange).isEmpty()) {
      IntProgressionIterator intIterator = (IntProgressionIterator) intRange.iterator();

      // Counts the satellites used in the fix
      while (intIterator.hasNext()) {
        // The counter is checked for wrapping past Integer.MAX_VALUE, which throws
        // ArithmeticException instead of reporting a negative count.
        if (status.usedInFix(intIterator.nextInt()) && ++i < 0) {
          throw new ArithmeticException("Count overflow has happened.");
        }
      }
    }
    // The total is read again from status rather than reused from satelliteCount.
    SatelliteInfo satelliteInfo = new SatelliteInfo(status.getSatelliteCount(), i);
    listener.invoke(satelliteInfo);
  }
}
