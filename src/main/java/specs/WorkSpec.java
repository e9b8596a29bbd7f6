package specs;

/** A unit of background work as the constraint controllers see it: its id. */
public class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
