/*
 * Decides from timestamps stored in SharedPreferences whether a throttled action may run. Each key
 * is built from a fixed suffix, for example "lastTime_" plus "moreApps" gives "lastTime_moreApps".
 * The constructor throws IllegalArgumentException when minTime or sharedMinTime fails its wg.a_2.j
 * check, or when minNumberOfCalls is negative. A count of zero is allowed. canCall and recordTime
 * then read and write those stored values.
 */
package app.launch;

import android.content.SharedPreferences;

import i.o_2;

public final class CallThrottle {
    public final SharedPreferences prefs;
    public final wg.a_2 minTime;
    public final Integer minNumberOfCalls;
    public final wg.a_2 sharedMinTime;
    public final boolean useShared;
    public final String lastTimeKey;
    public final String numberOfCallsKey;
    public final String sharedLastTimeKey;
    public final String firstTimeKey;

    public CallThrottle(
            SharedPreferences prefs,
            wg.a_2 minTime,
            Integer minNumberOfCalls,
            wg.a_2 sharedMinTime,
            boolean useShared) {
        this.prefs = prefs;
        this.minTime = minTime;
        this.minNumberOfCalls = minNumberOfCalls;
        this.sharedMinTime = sharedMinTime;
        this.useShared = useShared;
        this.lastTimeKey = "lastTime_".concat("moreApps");
        this.numberOfCallsKey = "numberOfCalls_".concat("moreApps");
        this.sharedLastTimeKey = "sharedLastTime";
        this.firstTimeKey = "firstTime_".concat("moreApps");

        if (minTime != null && wg.a_2.j(minTime.a)) {
            throw new IllegalArgumentException("minTime has to be positive");
        }
        if (minNumberOfCalls != null && minNumberOfCalls.intValue() < 0) {
            throw new IllegalArgumentException("minNumberOfCalls has to be positive");
        }
        if (sharedMinTime != null && wg.a_2.j(sharedMinTime.a)) {
            throw new IllegalArgumentException("sharedMinTime has to be positive");
        }
    }

    public final boolean canCall(String key, wg.a_2 duration) {
        // A null duration means no throttling, so the call is always allowed and nothing is
        // stored.
        if (duration == null) return true;
        long stored = prefs.getLong(key, -1L);
        // A stored value of -1, meaning absent, or of 0 is treated as no earlier call.
        gh.j_2 instant = stored > 0L ? gh.i_2.a(stored) : null;
        if (instant == null) {
            // The first check for a key only stores the current time and returns false, so the
            // action is refused until a later check passes the comparison.
            recordTime(key);
        } else {
            long diff = new gh.j_2(o_2.v("instant(...)")).a(instant);
            if (wg.a_2.c(diff, duration.a) > 0) return true;
        }
        return false;
    }

    public final void recordTime(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, new gh.j_2(o_2.v("instant(...)")).b());
        // apply makes the new value visible to later reads in this process at once, while the disk
        // write happens in the background.
        editor.apply();
    }
}
