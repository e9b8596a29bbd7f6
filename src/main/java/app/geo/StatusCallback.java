package app.geo;

import common.Intrinsics;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.Collection;

import app.util.CoroutineScopes;
import app.ads.fullscreen.AdLoadCallbackAdapter;
import app.address.SatelliteInfo;

import functions.Function1;

import location.SatelliteStatusCallback;

import ranges.IntProgressionIterator;
import ranges.IntRange;

public final class StatusCallback extends SatelliteStatusCallback {

  public final Function1 listener;

  public StatusCallback(AdLoadCallbackAdapter adLoadCallbackAdapter) {
    super();
    this.listener = adLoadCallbackAdapter;
  }

  @Override
  public final void onResult(z5_2 status) {
    Intrinsics.checkNotNullParameter(status, "status");
    int satelliteCount = status.f();
    int i = 0;
    IntRange intRange = CoroutineScopes.createIntRange(0, satelliteCount);

    // Skips iteration when the range is an empty collection, so the count stays 0.
    if (!(((Object) intRange) instanceof Collection) || !((Collection) (Object) intRange).isEmpty()) {
      IntProgressionIterator intIterator = intRange.iterator();

      // Counts the satellites used in the fix
      while (intIterator.hasNext) {
        // The count only turns negative after passing Integer.MAX_VALUE. The throw reports that
        // instead of passing on a wrapped count.
        if (status.j(intIterator.nextInt()) && ++i < 0) {
          throw new ArithmeticException("Count overflow has happened.");
        }
      }
    }
    // The first value is read from status again, not taken from satelliteCount.
    SatelliteInfo satelliteInfo = new SatelliteInfo(status.f(), i);
    listener.invoke(satelliteInfo);
  }
}
