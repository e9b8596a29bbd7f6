/*
 * Holds the collaborators used for extraction and runs error handling by sending two Selection
 * commands to the extractor. The running flag starts false, and no code here changes it.
 */
package app.slice;

import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.Logger;
import dagger.Lazy;

public final class ExtractorLooper {

  public static final Logger LOG = new Logger("ExtractorLooper");

  public final Extractor extractor;
  public final Lazy scheduler;
  public final SliceStore store;
  public final SliceReader reader;
  public final RetryPolicy retryPolicy;
  public final ExtractionLock lock;
  public final ProgressTracker tracker;
  public final Cleanup cleanup;

  /**
   * Starts false and is an AtomicBoolean, so a change to it is atomic across threads.
   */
  public final AtomicBoolean running;

  public ExtractorLooper(
      Extractor extractor,
      Lazy scheduler,
      SliceStore store,
      SliceReader reader,
      RetryPolicy retryPolicy,
      ExtractionLock lock,
      ProgressTracker tracker,
      Cleanup cleanup) {
    this.extractor = extractor;
    this.scheduler = scheduler;
    this.store = store;
    this.reader = reader;
    this.retryPolicy = retryPolicy;
    this.lock = lock;
    this.tracker = tracker;
    this.cleanup = cleanup;
    this.running = new AtomicBoolean(false);
  }

  /**
   * Dispatches the two error-handling selections for the given session; a failure
   * while doing so is only logged.
   */
  public final void handleError(Exception error, int errorCode) {
    Extractor extractor = this.extractor;
    try {
      // Both selections are sent in order, 0 then 1, with the same code. If the first throws an
      // ExtractionException, the second is skipped.
      extractor.dispatchCommand(new Selection(extractor, errorCode, 0));
      extractor.dispatchCommand(new Selection(extractor, errorCode, 1));
    } catch (ExtractionException e) {
      // The logged message comes from the incoming error, not from the exception caught here.
      // Exceptions other than ExtractionException are not caught and reach the caller.
      LOG.log(6, "Error during error handling: %s", new Object[]{error.getMessage()});
    }
  }
}
