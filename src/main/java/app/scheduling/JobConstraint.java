package app.scheduling;

/**
 * Ordinals follow declaration order, so reordering the constants changes their ordinal values.
 */
public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
