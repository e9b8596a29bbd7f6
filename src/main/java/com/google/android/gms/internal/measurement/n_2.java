/*
 * Marker type of all runtime values. y is one shared instance, so code can test for it by
 * identity.
 */
package com.google.android.gms.internal.measurement;

/** A value of the measurement rule runtime. */
public interface n_2 {
    /** The undefined value: what a block without statements yields. */
    n_2 y = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
