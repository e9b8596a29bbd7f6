/*
 * Value type for an identified, titled list of Marker features, compared and hashed by all three
 * fields.
 */
package overlay;

import kotlin.jvm.internal.Intrinsics;

import strings.HashUtils;

import java.util.List;

public final class FeatureSequence {
    public final String sequenceId;
    public final String title;
    public final List<Marker> features;

    public FeatureSequence(String str, String str2, List list) {
        // Only features is null-checked; hashCode still dereferences sequenceId.
        Intrinsics.checkNotNullParameter(list, "features");
        this.sequenceId = str;
        this.title = str2;
        this.features = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureSequence)) {
            return false;
        }
        FeatureSequence other = (FeatureSequence) obj;
        if (!Intrinsics.areEqual(this.sequenceId, other.sequenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // List equality is element-wise, so sequences with equal markers in the same order are
        // equal.
        if (!Intrinsics.areEqual(this.features, other.features)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines sequenceId*31 with title through HashUtils.hashCombine, then adds the features
        // hash.
        return this.features.hashCode() + HashUtils.hashCombine(this.title, this.sequenceId.hashCode() * 31, 31);
    }

    public final String toString() {
        return "FeatureSequence(id=" + this.sequenceId + ", title=" + this.title + ", features=" + this.features + ")";
    }
}
