/*
 * Runs the handler of an element that was not delivered and folds its failure into one exception
 * that gathers the others as suppressed.
 */
package errors;

import app.support.IllegalStateHolder;
import kotlin.jvm.functions.Function1;

/** Runs the handler of an undelivered element and turns its failure into an exception to report. */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    /**
     * Gives the element to the handler. A failure is added to existing when there is one (unless it
     * is already its cause) or wrapped in a new exception; null when all went well.
     */
    public static IllegalStateHolder map(Function1 handler, Object element, IllegalStateHolder existing) {
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            // A failure that is already existing's cause is neither suppressed nor wrapped again,
            // and existing comes back unchanged.
            if (existing != null && existing.getCause() != error) {
                existing.addSuppressed(error);
                return existing;
            }
            if (existing == null) {
                // The message names the element through its toString.
                return new IllegalStateHolder("Exception in undelivered element handler for " + element, error);
            }
        }
        // Also reached when the handler succeeds, so the input comes back as it was, null
        // included.
        return existing;
    }
}
