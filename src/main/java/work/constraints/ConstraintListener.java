package work.constraints;

/** Hears from constraint controllers when the work specs they watch become met or unmet. */
public interface ConstraintListener {
}
