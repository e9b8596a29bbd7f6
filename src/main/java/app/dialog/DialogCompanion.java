/*
 * Holds the result hooks of two dialogs and a launcher for a third. attach and the instance show
 * register fragment result listeners on the host under the dialog's name. The static show hands
 * off to SortTypeCompanion.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.location3.SortType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import results.NavigationResults;

/**
 * The companion object of a dialog class; the kind tells which dialog it belongs to.
 */
public final class DialogCompanion {
    public final int kind;

    public DialogCompanion(int kind, int flags) {
        this.kind = kind;
    }

    /**
     * Hands the location of every result of the edit-address dialog shown from host to callback:
     * the edited one after a positive click, else the one it was shown with.
     */
    public final void attach(Fragment host, Function1 callback) {
        NavigationResults.listen(host, "EditAddressDialog", (key, result) -> {
            // The value is passed on uncast, as whatever the bundle holds under that key, null
            // included.
            callback.invoke(((Bundle) result).get("drawResultWithLocationData"));
            return Unit.INSTANCE;
        });
    }

    /**
     * Hands the sort type chosen in the sort dialog shown from host to callback, when the choice is
     * confirmed with a positive click.
     */
    public final void show(Fragment host, Function1 callback) {
        NavigationResults.listen(host, "SortTypeDialog", (key, result) -> {
            Bundle bundle = (Bundle) result;
            // Any other action, or none, calls nothing.
            if (bundle.get("baseDialogAction") instanceof Positive) {
                // The stored int is an ordinal: 1 gives SortType.values()[1], a missing value
                // reads as 0 (the first type), and a value out of range throws.
                callback.invoke(SortType.values()[bundle.getInt("currentSelection")]);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the name-and-tags dialog under tag, prefilled with name and tags; its result carries
     * args back. Nothing is shown while the fragment is not added.
     */
    public static void show(Fragment fragment, String tag, String name, String tags, Bundle args) {
        // Only forwards; the overload taking a Function1 registers a listener instead of showing.
        SortTypeCompanion.showNameTags(fragment, tag, name, tags, args);
    }
}
