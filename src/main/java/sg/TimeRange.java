/*
 * Holds two bounds exactly as given, with no check that start comes before end.
 */
package sg;

import gh.InstantHolder;

/**
 * A time window from start to end, both included.
 */
public final class TimeRange {
    public final InstantHolder start;
    public final InstantHolder end;

    public TimeRange(InstantHolder start, InstantHolder end) {
        this.start = start;
        this.end = end;
    }
}
