/*
 * Rebuilds the dialog outcome objects and DialogData from parcels. Each creator instance is fixed
 * to one class by its id. createFromParcel and newArray switch on that id: 24 through 28 are the
 * outcomes and 29 is the dialog's data. The read order in each case must match what the matching
 * writeToParcel wrote, or later fields shift.
 */
package c;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogData;
import app.dialog.ItemSelected;
import app.dialog.Negative;
import app.dialog.Neutral;
import app.dialog.Other;
import app.dialog.Positive;

/**
 * Parcel creator shared by the dialog outcomes and DialogData; the id picks the class, and each
 * case reads exactly what that class's writeToParcel wrote.
 */
public final class a_2 implements Parcelable.Creator {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The id is fixed at construction, so every parcel given to one creator is read as the
        // same class.
        switch (this.id) {
            case 24:
                // The only outcome with state: the selected item's position, read as a single int.
                return new ItemSelected(in.readInt());
            case 25:
                // The outcomes without state wrote one placeholder int.
                in.readInt();
                return Negative.INSTANCE;
            case 26:
                in.readInt();
                return Neutral.INSTANCE;
            case 27:
                in.readInt();
                return Other.INSTANCE;
            case 28:
                in.readInt();
                return Positive.INSTANCE;
            case 29:
                // Booleans were written as ints, and any non-zero value reads as true.
                boolean cancelable = in.readInt() != 0;
                String title = in.readString();
                String message = in.readString();
                String positiveButton = in.readString();
                String negativeButton = in.readString();
                String neutralButton = in.readString();
                // This reads a list of strings and gives null when a null list was written.
                java.util.List items = in.createStringArrayList();
                // A zero flag stands for a null view id; otherwise the id follows the flag.
                Integer viewId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                // This is the last field, so the parcel's position ends just past DialogData.
                boolean shouldLogScreenView = in.readInt() != 0;
                return new DialogData(cancelable, title, message, positiveButton, negativeButton, neutralButton, items, viewId, shouldLogScreenView);
            default:
                // An id outside 24 to 29 has no class, so both methods fail the same way.
                throw new IllegalArgumentException("Unknown parcel creator id " + this.id);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The arrays are typed by the class, so Parcel can store the rebuilt objects in them.
        switch (this.id) {
            case 24:
                return new ItemSelected[size];
            case 25:
                return new Negative[size];
            case 26:
                return new Neutral[size];
            case 27:
                return new Other[size];
            case 28:
                return new Positive[size];
            case 29:
                return new DialogData[size];
            default:
                throw new IllegalArgumentException("Unknown parcel creator id " + this.id);
        }
    }
}
