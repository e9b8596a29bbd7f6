/*
 * Builds a supervisor job on JobImpl, attached under the given parent.
 */
package coroutines.dispatch;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A supervisor job, as kotlinx's SupervisorJob(parent): a failing child does not cancel this job
 * or its other children.
 */
public final class SupervisorJobHandle extends JobImpl {

    public SupervisorJobHandle(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // Returning false rejects the child's failure, so this job and its other children keep
        // running.
        return false;
    }
}
