/*
 * Two notifications, each carrying a raw list of work spec ids.
 */
package tracking;

import java.util.List;

/** Told which work spec ids have all their constraints met, and which no longer do. */
public interface ConstraintCallback {
    void onAllConstraintsMet(List workSpecIds);

    void onAllConstraintsNotMet(List workSpecIds);
}
