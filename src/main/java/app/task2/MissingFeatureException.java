/*
 * Unchecked exception carrying the Feature that was unavailable; its message is "Missing "
 * followed by the feature's string form, or "Missing null" when the feature is null.
 */
package app.task2;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final Feature feature;

  public MissingFeatureException(Feature feature) {
    this.feature = feature;
  }

    @Override
    public final String getMessage() {
        return "Missing " + feature;
    }
}
