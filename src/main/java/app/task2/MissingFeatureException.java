package app.task2;

import ya.d_2;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final d_2 feature;

  public MissingFeatureException(d_2 feature) {
    this.feature = feature;
  }

    @Override
    public final String getMessage() {
        // Built on each call; a null feature appears as "Missing null".
        return "Missing " + feature;
    }
}
