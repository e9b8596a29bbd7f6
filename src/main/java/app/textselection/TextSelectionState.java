/*
 * Snapshot of text items, the ids of the selected ones and three flags, with value equality and a
 * Parcel form. writeToParcel writes the list and the set each as a count followed by its elements.
 * It then writes the flags as ints 1 or 0. Any reader must consume them in the same order.
 */
package app.textselection;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import photo.TypedCreator;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.geom.TextItem;

public final class TextSelectionState implements Parcelable {
    public static final Parcelable.Creator<TextSelectionState> CREATOR = new TypedCreator(23);
    public final List texts;
    public final Set selectedTextIds;
    public final boolean inputEnabled;
    public final boolean hasChanges;
    public final boolean textsProvided;

    /**
     * Default: no texts, nothing selected, input enabled, no changes, texts not provided.
     */
    public TextSelectionState() {
        this(EmptyList.INSTANCE, EmptySet.INSTANCE, true, false, false);
    }

    public TextSelectionState( List texts, Set selectedTextIds, boolean inputEnabled, boolean hasChanges, boolean textsProvided) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(selectedTextIds, "selectedTextIds");
        this.texts = texts;
        this.selectedTextIds = selectedTextIds;
        this.inputEnabled = inputEnabled;
        this.hasChanges = hasChanges;
        this.textsProvided = textsProvided;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelectionState)) {
            return false;
        }
        TextSelectionState textSelectionState = (TextSelectionState) obj;
        // Lists and sets compare by their own equals, so order matters for texts but not for
        // selected ids.
        if (!Intrinsics.areEqual(this.texts, textSelectionState.texts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTextIds, textSelectionState.selectedTextIds)) {
            return false;
        }
        if (this.inputEnabled != textSelectionState.inputEnabled) {
            return false;
        }
        return this.hasChanges == textSelectionState.hasChanges && this.textsProvided == textSelectionState.textsProvided;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31 and boolean hashes of 1231 or 1237, matching the
        // fields that equals compares.
        return ((((((this.selectedTextIds.hashCode() + (this.texts.hashCode() * 31)) * 31) + (this.inputEnabled ? 1231 : 1237)) * 31) + (this.hasChanges ? 1231 : 1237)) * 31) + (this.textsProvided ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DrawableState(texts=" + this.texts + ", selectedTextIds=" + this.selectedTextIds + ", inputEnabled=" + this.inputEnabled + ", hasChanges=" + this.hasChanges + ", textsProvided=" + this.textsProvided + ")";
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List list = this.texts;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((TextItem) it.next()).writeToParcel(parcel, i);
        }
        Set set = this.selectedTextIds;
        parcel.writeInt(set.size());
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            // Selected ids are written as longs, so each set element must be a Number.
            parcel.writeLong(((Number) it2.next()).longValue());
        }
        // Flags go last, as ints in this order: inputEnabled, hasChanges, textsProvided.
        parcel.writeInt(this.inputEnabled ? 1 : 0);
        parcel.writeInt(this.hasChanges ? 1 : 0);
        parcel.writeInt(this.textsProvided ? 1 : 0);
    }
}
