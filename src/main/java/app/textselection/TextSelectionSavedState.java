/*
 * View saved state that carries a TextSelectionState through a Parcel after the superclass state.
 * The parcel constructor reads it back in the same order.
 */
package app.textselection;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class TextSelectionSavedState extends View.BaseSavedState {
    public static final TextSelectionStateCreator CREATOR = new TextSelectionStateCreator();
    /**
     * Defaults to an empty state when built from a superclass state, until it is replaced.
     */
    public TextSelectionState state = new TextSelectionState();

    public TextSelectionSavedState( Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "source");
        Parcelable readParcelable = parcel.readParcelable(TextSelectionState.class.getClassLoader());
        // A missing state in the parcel makes restoring fail rather than keeping the default.
        if (readParcelable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.state = (TextSelectionState) readParcelable;
    }

    public TextSelectionSavedState( Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.state, i);
    }
}
