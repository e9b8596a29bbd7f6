/*
 * Collects static one-line forwards to Dagger's provider check, kotlin.time durations, TimeUnit
 * and kotlinx.coroutines job functions; none of them keeps state.
 */
package com.google.android.gms.internal.ads;

import kotlin.coroutines.CoroutineContext;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

/**
 * Short-named helpers of compiled code: the provider null check of the components, durations and
 * the job of a coroutine context. Each hands on to Dagger, kotlin.time or kotlinx.coroutines.
 */
public final class mi1 {
    private mi1() {
    }

    /** A value handed out by a component's provider, checked for null. */
    public static <T> T g(T value) {
        // Throws NullPointerException when the provider gave null, and otherwise returns the same
        // value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** A value handed out by a provider, checked for null the same way. */
    public static <T> T Y(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** millis milliseconds in nanoseconds, saturated at the long range. */
    public static long y(long millis) {
        // For example, 1500 ms gives 1,500,000,000 ns, and Long.MAX_VALUE ms gives Long.MAX_VALUE.
        return java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(millis);
    }

    /** The duration of amount units, as kotlin.time.Duration's raw value. */
    public static long O(int amount, DurationUnit unit) {
        // The returned long is the value class's packed form, so wrap it back into a Duration
        // rather than reading it as a count; O(5, SECONDS) is five seconds.
        return DurationKt.toDuration(amount, unit);
    }

    /** The duration of amount units, as kotlin.time.Duration's raw value. */
    public static long P(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    /** The duration of amount units, as kotlin.time.Duration's raw value. */
    public static long N(double amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    /** A set built step by step, handed on once the building is done. */
    public static <S extends java.util.Set<?>> S e(S set) {
        // Returns its argument as it is, with no copy or check.
        return set;
    }

    /** Cancels the job of the context, if it has one. */
    public static void f(CoroutineContext context, CancellationException cause) {
        // A context without a Job is left as it is.
        JobKt.cancel(context, cause);
    }

    /** Throws the job's CancellationException when the job of the context is no longer active. */
    public static void q(CoroutineContext context) {
        // Also does nothing for a context without a Job.
        JobKt.ensureActive(context);
    }
}
