/*
 * Static helpers with no state and no instances. The builders return the standard library's
 * read-only views, n and e give null-safe equality and boxing, and the log helpers drop the int
 * that Log returns.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

/**
 * Short-named helpers of compiled code: state checks, read-only lists, equality and log lines.
 * Each hands on to the Kotlin standard library or android.util.Log.
 */
public final class y01 {
    private y01() {
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void g(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** A read-only list of one element. */
    public static <T> List<T> u(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the array's elements, in order. */
    public static <T> List<T> v(T[] elements) {
        // The list wraps the array and does not copy it, so later writes to the array show in the
        // list.
        return ArraysKt.asList(elements);
    }

    /** A read-only map of the pairs' keys to their values, in the pairs' order. */
    @SafeVarargs
    public static <K, V> Map<K, V> v(Pair<? extends K, ? extends V>... pairs) {
        // When two pairs share a key, the later pair's value wins: (a to 1, a to 2) gives {a=2}.
        return MapsKt.mapOf(pairs);
    }

    /** The list as built, or the shared empty or one-element list when it has fewer elements. */
    public static <T> List<T> f(List<T> list) {
        // Only the size picks the branch: a one-element list [x] becomes a new listOf(x), while
        // two or more elements return the same list object, so later changes to it stay visible.
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                return list;
        }
    }

    /** Throws the ArithmeticException of an index that overflowed while counting. */
    public static void z() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean n(Object first, Object second) {
        // True when both are null, otherwise first.equals(second); a null first with a non-null
        // second gives false.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static Integer e(int value) {
        // Integer.valueOf reuses cached objects for -128 to 127, so identity comparisons of
        // results hold only in that range.
        return Integer.valueOf(value);
    }

    /** Debug log line. */
    public static void i(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning log line. */
    public static void D(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning log line with its cause. */
    public static void E(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Error log line. */
    public static void k(String tag, String message) {
        Log.e(tag, message);
    }

    /** Error log line with its cause. */
    public static void l(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
