/*
 * Exposes Kotlin's generateSequence to Java callers. A null seed gives an empty sequence, and next
 * runs lazily as the sequence is iterated.
 */
package app.generator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence builders for Java callers. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** seed, then next of each element in turn, up to the first null. */
    public static Sequence generateSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
