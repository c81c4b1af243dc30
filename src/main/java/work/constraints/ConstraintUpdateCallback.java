package work.constraints;

/**
 * Receives a constraint tracker's met / not met reports.
 */
public interface ConstraintUpdateCallback {
}
