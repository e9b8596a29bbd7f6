/*
 * Holds two kotlin.time units as constants that Java code can name directly; the class cannot be
 * instantiated.
 */
package app.time;

import kotlin.time.DurationUnit;

/**
 * The units the ads config gives its durations in.
 */
public final class DurationUnitKind {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
    public static final DurationUnit HOURS = DurationUnit.HOURS;

    private DurationUnitKind() {
    }
}
