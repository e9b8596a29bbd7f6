package app.support;

/** An action waiting in a dispatch queue until the queue runs it. */
public interface PendingAction extends Runnable {
}
