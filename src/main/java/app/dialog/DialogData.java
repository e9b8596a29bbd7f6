/*
 * Immutable Parcelable description of a dialog's content: texts, button labels, list items, an
 * optional layout id and two flags. BaseDialogFragment reads it to build the dialog, in onStart to
 * decide cancelability and in onCreate to decide screen-view logging. equals, hashCode and
 * toString cover all nine fields.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class DialogData implements Parcelable {
    /**
     * Whatever CREATOR reads back must follow exactly the order and encoding used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<DialogData> CREATOR = new c.a_2(29);
    /**
     * When false, onStart blocks cancel by back press and by outside touch.
     */
    public final boolean cancelable;
    public final String title;
    public final String message;
    public final String positiveButton;
    public final String negativeButton;
    public final String neutralButton;
    /**
     * Must hold Strings, because buildDialogBuilder copies it into a String array and
     * writeToParcel writes it with writeStringList.
     */
    public final List items;
    /**
     * Layout resource inflated as the custom view; null means no custom view.
     */
    public final Integer viewId;
    public final boolean shouldLogScreenView;

    /** Each set bit of {@code mask} replaces the matching value with its default. */
    public DialogData(String title, String message, String positiveButton, String negativeButton, String neutralButton,
            List items, Integer viewId, int mask) {
        // cancelable and shouldLogScreenView have no parameter of their own: bit 0x1 makes
        // cancelable true and bit 0x100 turns logging on. Mask 0x103 gives a cancelable, logged
        // dialog without a title that keeps the other values passed in; mask 0 keeps every
        // argument and leaves both flags false.
        this((mask & 1) != 0, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message,
                (mask & 8) != 0 ? null : positiveButton, (mask & 0x10) != 0 ? null : negativeButton,
                (mask & 0x20) != 0 ? null : neutralButton, (mask & 0x40) != 0 ? null : items,
                (mask & 0x80) != 0 ? null : viewId, (mask & 0x100) != 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogData)) {
            return false;
        }
        DialogData data = (DialogData) other;
        if (cancelable != data.cancelable) {
            return false;
        }
        if (!aa.w_2.a(title, data.title)) {
            return false;
        }
        if (!aa.w_2.a(message, data.message)) {
            return false;
        }
        if (!aa.w_2.a(positiveButton, data.positiveButton)) {
            return false;
        }
        if (!aa.w_2.a(negativeButton, data.negativeButton)) {
            return false;
        }
        if (!aa.w_2.a(neutralButton, data.neutralButton)) {
            return false;
        }
        if (!aa.w_2.a(items, data.items)) {
            return false;
        }
        if (!aa.w_2.a(viewId, data.viewId)) {
            return false;
        }
        return shouldLogScreenView == data.shouldLogScreenView;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. Each field is folded in with the
        // multiplier 31, and a null field counts as 0.
        int result = (cancelable ? 1231 : 1237) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (positiveButton == null ? 0 : positiveButton.hashCode())) * 31;
        result = (result + (negativeButton == null ? 0 : negativeButton.hashCode())) * 31;
        result = (result + (neutralButton == null ? 0 : neutralButton.hashCode())) * 31;
        result = (result + (items == null ? 0 : items.hashCode())) * 31;
        result = (result + (viewId == null ? 0 : viewId.hashCode())) * 31;
        return result + (shouldLogScreenView ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DialogData(cancelable=" + cancelable + ", title=" + title + ", message=" + message
                + ", positiveButton=" + positiveButton + ", negativeButton=" + negativeButton + ", neutralButton="
                + neutralButton + ", items=" + items + ", viewId=" + viewId + ", shouldLogScreenView="
                + shouldLogScreenView + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(cancelable ? 1 : 0);
        out.writeString(title);
        out.writeString(message);
        out.writeString(positiveButton);
        out.writeString(negativeButton);
        out.writeString(neutralButton);
        out.writeStringList(items);
        // viewId is written with a presence marker: null writes a single 0, while a value such as
        // 42 writes 1 and then 42. shouldLogScreenView follows in either case.
        Integer viewId = this.viewId;
        int value;
        if (viewId == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = viewId;
        }
        out.writeInt(value);
        out.writeInt(shouldLogScreenView ? 1 : 0);
    }

    public DialogData(boolean cancelable, String title, String message, String positiveButton, String negativeButton,
            String neutralButton, List items, Integer viewId, boolean shouldLogScreenView) {
        this.cancelable = cancelable;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.items = items;
        this.viewId = viewId;
        this.shouldLogScreenView = shouldLogScreenView;
    }
}
