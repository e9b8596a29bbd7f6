/*
 * Runs a reverse geocoding lookup, from latitude and longitude to addresses, as a coroutine body.
 * The geocoder, coordinates and result limit are fixed at construction. create copies them into a
 * new instance for the caller's continuation, and invoke runs that copy at once. The work is the
 * blocking Geocoder.getFromLocation call, with no suspension point.
 */
package app.geo;

import common.CommonUtils;

import android.location.Geocoder;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ReverseGeocodeAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Geocoder geocoder;
  public final double latitude;
  public final double longitude;
  /**
   * Upper bound on the number of addresses requested from the geocoder.
   */
  public final int maxResults;

  public ReverseGeocodeAction(Geocoder geocoder, double latitude, double longitude, int maxResults, Continuation completion) {
    super(2, completion);
    this.geocoder = geocoder;
    this.latitude = latitude;
    this.longitude = longitude;
    this.maxResults = maxResults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The body completes without suspending, so this returns the address list itself.
    return ((ReverseGeocodeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    Geocoder geocoder = this.geocoder;
    return new ReverseGeocodeAction(geocoder, this.latitude, this.longitude, this.maxResults, completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure from an earlier step is rethrown before the geocoder is queried.
      CommonUtils.throwOnFailure(obj);

      List fromLocation = this.geocoder.getFromLocation(this.latitude, this.longitude, this.maxResults);
      // A null geocoder result becomes the empty list, so callers always receive a List; a
      // position with no known address yields an empty one.
      if (fromLocation == null) {
        fromLocation = EmptyList.INSTANCE;
      }
      return fromLocation;
    } catch (Throwable throwable) {
      // IOException and other checked exceptions from getFromLocation reach the caller unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
