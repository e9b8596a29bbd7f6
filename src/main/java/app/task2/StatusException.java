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
    // A null status message appears as an empty string, not as "null".
    super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    this.status = status;
  }

}
