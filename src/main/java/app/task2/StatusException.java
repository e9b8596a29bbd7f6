package app.task2;

import com.google.android.gms.common.api.Status;

/**
 * An exception that tracks a {@link Status}.
 */
public class StatusException
    extends Exception {
  public final Status status;

  /**
   * Creates an exception from a status.
   */
  public StatusException(Status status) {
    // A null b appears as an empty string, not as "null".
    super(status.a + ": " + (status.b == null ? "" : status.b));
    this.status = status;
  }

}
