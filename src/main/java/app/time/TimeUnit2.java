package app.time;

import kotlin.time.DurationUnit;

/**
 * The units the ad countdown is timed in.
 */
public final class TimeUnit2 {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;

    private TimeUnit2() {
    }
}
