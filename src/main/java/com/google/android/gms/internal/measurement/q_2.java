/*
 * Wraps a statement list as a runtime value, fixed at construction.
 */
package com.google.android.gms.internal.measurement;

/** A block of statements that evaluates in a scope of its own. */
public final class q_2 implements n_2 {
    public final e_2 statements;

    public q_2(e_2 statements) {
        this.statements = statements;
    }
}
