/*
 * Turns the callbacks of Geocoder.GeocodeListener into the outcome of a waiting cancellable
 * coroutine. onGeocode resumes it with the addresses, and onError resumes it with a failure whose
 * exception is an IllegalStateException built from the message. The isActive check in each method
 * keeps a cancelled or already completed continuation from being resumed.
 */
package app.geo;

import common.CommonUtils;
import common.Intrinsics;

import android.location.Geocoder;

import kotlin.Result.Failure;
import core.Result;

import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class GeocodeListener implements Geocoder.GeocodeListener {

  public final CancellableContinuation continuation;

  public GeocodeListener(CancellableContinuation cancellableContinuation) {
    this.continuation = cancellableContinuation;
  }

  @Override
  public final void onError(String errorMessage) {
    CancellableContinuation resumableContinuation = this.continuation;
    if (resumableContinuation.isActive()) {
      // String.valueOf turns a null error message into "null" instead of failing.
      String message = String.valueOf(errorMessage);
      try {
        throw new IllegalStateException(message.toString());
      } catch (Throwable wrappedException) {
        Failure failure = CommonUtils.createFailure(wrappedException);
        Throwable exception = Result.exceptionOrNull(failure);
        if (exception != null) {
          // Resuming with a failure makes the waiting coroutine throw this exception where it
          // suspended.
          resumableContinuation.resumeWith(CommonUtils.createFailure(exception));
        }
      }
    }
  }

  @Override
  public final void onGeocode(List list) {
    // The address list must be non-null; a null list throws before any resume.
    Intrinsics.checkNotNullParameter(list, "addresses");
    CancellableContinuation resumableContinuation = this.continuation;
    if (resumableContinuation.isActive()) {
      resumableContinuation.resumeWith(list);
    }
  }

}
