/*
 * Immutable pairing of a work id with its WorkConstraints, read by the constraint controllers.
 */
package specs;

/** A unit of background work as the constraint controllers see it: its id and constraints. */
public class WorkSpec {
    public final String id;
    public final WorkConstraints constraints;

    public WorkSpec(String id) {
        // Work built with only an id shares the WorkConstraints.NONE instance.
        this(id, WorkConstraints.NONE);
    }

    public WorkSpec(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
