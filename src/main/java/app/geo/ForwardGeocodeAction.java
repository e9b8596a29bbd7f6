/*
 * Runs a forward geocoding lookup, from a place name to addresses, as a coroutine body. The
 * geocoder, name and result limit are fixed at construction. create copies them into a new
 * instance bound to the caller's continuation, and invoke runs that copy's invokeSuspend at once.
 * The lookup is the blocking Geocoder.getFromLocationName call, so it occupies whatever thread
 * runs the coroutine. It never suspends.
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

public final class ForwardGeocodeAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Geocoder geocoder;
  public final String locationName;
  /**
   * Upper bound on returned addresses, passed unchanged to the geocoder.
   */
  public final int maxResults;

  public ForwardGeocodeAction(Geocoder geocoder, String locationName, int maxResults, Continuation completion) {
    super(2, completion);
    this.geocoder = geocoder;
    this.locationName = locationName;
    this.maxResults = maxResults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Returns the address list directly, because the body completes without suspending.
    return ((ForwardGeocodeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    Geocoder geocoder = this.geocoder;
    String locationName = this.locationName;
    int maxResults = this.maxResults;
    return new ForwardGeocodeAction(geocoder, locationName, maxResults, completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in from an earlier step is rethrown before the geocoder is called.
      CommonUtils.throwOnFailure(obj);
      String locationName = this.locationName;
      int maxResults = this.maxResults;
      List fromLocationName = this.geocoder.getFromLocationName(locationName, maxResults);
      // A null result from the geocoder becomes the empty list, so callers never receive null; for
      // example, a name with no match yields an empty List.
      if (fromLocationName == null) {
        fromLocationName = EmptyList.INSTANCE;
      }
      return fromLocationName;
    } catch (Throwable throwable) {
      // Checked IOException from the geocoder, for example when the network is unavailable,
      // reaches the caller unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
