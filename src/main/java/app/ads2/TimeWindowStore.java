/*
 * Records a time window in SharedPreferences as start and end epoch milliseconds, under keys built
 * from keyBase and an optional suffix, and later tests whether the current instant falls inside
 * it. saveWindow stores now as the start and now plus the duration as the end. isWithinWindow
 * reads both values back and returns false unless both exist.
 */
package app.ads2;

import common.Intrinsics;

import android.content.SharedPreferences;

import kotlin.Pair;

import gh.InstantFactory;
import gh.InstantHolder;

import strings.HashUtils;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;

import sg.TimeRange;

import wg.DurationUtils;
import kotlin.time.DurationUnit;

public final class TimeWindowStore {

    public final SharedPreferences prefs;
    public final String keyBase;

    public TimeWindowStore(String keyBase) {
        this.keyBase = keyBase;
        this.prefs = AdsInitializer.getPreferences();
    }

    public final void saveWindow(long duration, String optionalSuffix) {
        Pair keys = keysFor(optionalSuffix);
        String startKey = (String) keys.getFirst();
        String endKey = (String) keys.getSecond();

        SharedPreferences.Editor editor = prefs.edit();

        // Save start time — the current moment
        InstantHolder.Companion.getClass();
        editor.putLong(startKey, new InstantHolder(HashUtils.currentInstant("instant(...)")).toEpochMillis());

        // Calculate and save end time — now plus the given duration
        InstantHolder.Companion.getClass();
        Instant now = Clock.systemUTC().instant();
        Instant nowInstant = now;
        Intrinsics.checkNotNullExpressionValue(nowInstant, "instant(...)");

        DurationUnit timeUnit2 = DurationUnit.SECONDS;
        // The duration is split into whole seconds and a nanosecond part so the two can be added
        // with plusSeconds and plusNanos.
        long seconds = DurationUtils.toLong(duration, timeUnit2);
        int nanos = DurationUtils.nanosecondsComponent(duration);

        InstantHolder instantHolderPlus;

        try {
            instantHolderPlus = new InstantHolder(nowInstant.plusSeconds(seconds).plusNanos(nanos));
        } catch (Exception e) {
            // Only arithmetic and date-time overflow failures are clamped; any other exception
            // propagates.
            if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                throw e;
            }
            // On overflow clamp to the extreme instant in the duration's direction
            instantHolderPlus = (duration > 0 ? 1 : (duration == 0 ? 0 : -1)) > 0 ? InstantHolder.MAX : InstantHolder.MIN;
        }
        editor.putLong(endKey, instantHolderPlus.toEpochMillis());
        // commit writes synchronously, so the window is stored before this method returns.
        editor.commit();
    }

    public final boolean isWithinWindow(String optionalSuffix) {
        Pair keys = keysFor(optionalSuffix);
        String startKey = (String) keys.getFirst();
        String endKey = (String) keys.getSecond();

        InstantHolder readInstant = readInstant(prefs, startKey);
        InstantHolder readInstant2 = readInstant(prefs, endKey);
        TimeRange timeRangeF = null;
        // Without both stored bounds there is no window, and the range check below is skipped.
        if (readInstant != null && readInstant2 != null) {
            timeRangeF = new TimeRange(readInstant, readInstant2);
        }
        if (timeRangeF != null) {
            InstantHolder.Companion.getClass();
            InstantHolder instantHolder = new InstantHolder(HashUtils.currentInstant("instant(...)"));
            // Both bounds are inclusive: a current instant equal to the start or the end counts as
            // inside.
            return instantHolder.compareTo(timeRangeF.start) >= 0 && instantHolder.compareTo(timeRangeF.end) <= 0;
        }
        return false;
    }

    public static InstantHolder readInstant(SharedPreferences sharedPreferences, String key) {
        Long lValueOf = Long.valueOf(sharedPreferences.getLong(key, -1L));
        // The default -1, and any stored value at or below 0, count as absent, so a missing key
        // yields null.
        Long l = lValueOf.longValue() > 0 ? lValueOf : null;
        if (l != null) {
            long jLongValue = l.longValue();
            InstantHolder.Companion.getClass();
            return InstantFactory.fromEpochMillis(jLongValue);
        }
        return null;
    }

    /**
     * Returns the start key first and the end key second, each built from keyBase, a fixed marker
     * and the suffix.
     */
    public final Pair keysFor(String optionalSuffix) {
        StringBuilder sb = new StringBuilder();
        return new Pair(
                HashUtils.appendConcat(sb, keyBase, "_startTime_", optionalSuffix),
                HashUtils.concat3(keyBase, "_endTime_", optionalSuffix)
        );
    }
}
