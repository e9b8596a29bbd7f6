/*
 * Shows the text-input dialog and reads its answer back. show builds the dialog's argument bundle,
 * and setResultCallback filters the returned results down to confirmed ones. The "text" and
 * "additionalArgs" entries are what link the result back to the call that opened the dialog.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dialog.BaseDialogFragment;
import app.dialog.EditTextDialogFragment;
import app.dialog.Positive;
import app.geometry.CrashLogger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.NavigationResults;

/**
 * The companion of the text-input dialog: shows it over a fragment and hands its confirmed text
 * back.
 */
public final class DialogResults {

    /**
     * Shows the text-input dialog under dialogKey in the fragment's child fragment manager, with
     * title, the field's hint, its initial text and input type; additionalArgs come back with the
     * result. Bit 64 of the mask leaves the positive button at its default text. A dialog already
     * under the key is shown again; nothing is shown while the fragment is not added.
     */
    public final void show(Fragment fragment, String dialogKey, String title, String hint, String text, int inputType,
            String positiveButtonText, Bundle additionalArgs, int mask) {
        // With mask 65 (64 + 1) the bit is set and the given text is dropped. With mask 1 the
        // given text is kept.
        if ((mask & 64) != 0) {
            positiveButtonText = null;
        }
        // The lambda below may only capture effectively final locals, and positiveButtonText is
        // reassigned above, so its final value is held in a new local here.
        String positiveText = positiveButtonText;
        BaseDialogFragment.showFor(fragment, fragment.getChildFragmentManager(), dialogKey, () -> {
            EditTextDialogFragment dialog = new EditTextDialogFragment();
            // The result that setResultCallback reads carries "text" and "additionalArgs" under
            // these same names, so changing a key here breaks that side.
            dialog.setArguments(CrashLogger.bundleOf(new Pair("title", title), new Pair("hint", hint),
                    new Pair("text", text), new Pair("inputType", Integer.valueOf(inputType)),
                    new Pair("positiveButtonText", positiveText), new Pair("additionalArgs", additionalArgs)));
            return dialog;
        });
    }

    /**
     * Hands the text of every confirmed (positive) result of the dialog shown under dialogKey from
     * host to callback, with the dialog's additionalArgs; the text is null when left blank.
     */
    public final void setResultCallback(Fragment host, String dialogKey, Function2 callback) {
        NavigationResults.listen(host, dialogKey, (key, result) -> {
            Bundle bundle = (Bundle) result;
            // A missing action is null and fails instanceof, so only results with a Positive
            // action reach the callback.
            if (bundle.get("baseDialogAction") instanceof Positive) {
                callback.invoke(bundle.getString("text"), bundle.get("additionalArgs"));
            }
            // The listener is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
