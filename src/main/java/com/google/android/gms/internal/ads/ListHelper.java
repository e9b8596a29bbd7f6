/*
 * Wraps one element in a single-element read-only list; a null element gives a list holding null.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List builders for Java callers. */
public final class ListHelper {
    private ListHelper() {
    }

    /** A read-only list holding just the element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
