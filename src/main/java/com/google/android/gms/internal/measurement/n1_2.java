/*
 * A runtime value with no state whose text is always "android".
 */
package com.google.android.gms.internal.measurement;

/** The internal.platform module: the host platform's name as the rules read it. */
public final class n1_2 implements n_2 {
    @Override
    public String toString() {
        return "android";
    }
}
