/*
 * Adds a mean-sea-level altitude to one Location inside a coroutine. It uses the converter shared
 * through ConverterHolder and the application context held by AppLifecycleManager. invoke binds a
 * fresh copy to the caller's continuation through create and runs its body at once. invokeSuspend
 * first rethrows any failure handed in, then does the conversion with no suspension point, so the
 * caller's Location object is updated before invoke returns.
 */
package app.geo;

import common.CommonUtils;

import android.location.Location;
import android.location.altitude.AltitudeConverter;

import app.launch.AppLifecycleManager;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AddMslAltitudeAction extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Caller's Location; the converter writes the altitude into this same object, so the caller
   * reads the result from it rather than from a return value.
   */
  public final Location location;

  public AddMslAltitudeAction(Location location, Continuation continuation) {
    super(2, continuation);
    this.location = location;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    AddMslAltitudeAction action = (AddMslAltitudeAction) create((CoroutineScope) obj,
        (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so its result can be dropped and Unit returned directly.
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new AddMslAltitudeAction(this.location, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If obj is a failure from an earlier step, its exception is rethrown here before any
      // conversion work starts.
      CommonUtils.throwOnFailure(obj);
      AltitudeConverter altitudeConverter = (AltitudeConverter) ConverterHolder.converter.getValue();
      AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;

      // Precondition: AppLifecycleManager.instance must be set before this runs; otherwise the
      // action fails with IllegalArgumentException instead of a null-pointer error inside the
      // converter.
      if (appLifecycleManager == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      altitudeConverter.addMslAltitudeToLocation(appLifecycleManager.context, location);

      return Unit.INSTANCE;
    } catch (Throwable throwable) {
      // Checked exceptions from the converter, such as IOException when its data cannot be loaded,
      // leave this method unchanged rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
