/*
 * Connects Geocoder's asynchronous callback API to a suspended coroutine. A successful lookup
 * resumes the continuation with the address list. An error resumes it with a failure holding an
 * IllegalStateException that carries the error message. Both callbacks first check isActive, so a
 * callback that arrives after cancellation or completion is ignored rather than resuming twice.
 */
package app.geo;

import common.CommonUtils;
import common.Intrinsics;

import android.location.Geocoder;

import kotlin.Result.Failure;
import core.Result;

import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class GeocodeErrorListener implements Geocoder.GeocodeListener {

  public final CancellableContinuation continuation;

  public GeocodeErrorListener(CancellableContinuation cancellableContinuation) {
    this.continuation = cancellableContinuation;
  }

  @Override
  public final void onError(String errorMessage) {
    CancellableContinuation resumableContinuation = this.continuation;
    if (resumableContinuation.isActive()) {
      // A null message becomes the text "null", so the exception always has a message.
      String message = String.valueOf(errorMessage);
      try {
        // The exception is thrown and caught at once, so its stack trace is filled and it goes
        // through the same failure wrapping as any other error.
        throw new IllegalStateException(message.toString());
      } catch (Throwable wrappedException) {
        Failure failure = CommonUtils.createFailure(wrappedException);
        Throwable exception = Result.exceptionOrNull(failure);
        if (exception != null) {
          // The continuation receives a failure result, so the awaiting coroutine sees the
          // IllegalStateException thrown at its resume point.
          resumableContinuation.resumeWith(CommonUtils.createFailure(exception));
        }
      }
    }
  }

  @Override
  public final void onGeocode(List list) {
    // A null list fails here before the continuation is touched.
    Intrinsics.checkNotNullParameter(list, "addresses");
    CancellableContinuation resumableContinuation = this.continuation;
    if (resumableContinuation.isActive()) {
      resumableContinuation.resumeWith(list);
    }
  }

}
