package app.location4;

/**
 * Receives the continuation it resumes through when it completes.
 */
public interface SuspendAction {
    Object invoke(fg.d_2 continuation);
}
