/*
 * Wraps one int, boxed to Integer, in a single-element list; set or add on that list throws.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers for ints.
 */
public final class IntLists {
    private IntLists() {
    }

    /** An immutable list holding just the given value. */
    public static List<Integer> listOf(int value) {
        return CollectionsKt.listOf(value);
    }
}
