/*
 * Helpers with no state for the view models' analytics values and state flows.
 */
package com.google.android.gms.internal.measurement;

import app.address.UnitType;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Analytics values of the settings and state flows of the view models. */
public final class w4 {
    private w4() {
    }

    /** The analytics value of a unit: its constant's name, as the other settings log theirs. */
    public static String i(UnitType unit) {
        // name() is the declared constant name and ignores toString, so renaming a constant
        // changes the logged value.
        return unit.name();
    }

    /** The flow as a state flow started at once in the scope, holding initial until the flow's first value. */
    public static <T> StateFlow<T> m(Flow<? extends T> flow, CoroutineScope scope, T initial) {
        // Eagerly starts collecting in scope at once and keeps going until scope is cancelled,
        // even with no subscribers.
        return FlowKt.stateIn(flow, scope, SharingStarted.Companion.getEagerly(), initial);
    }
}
