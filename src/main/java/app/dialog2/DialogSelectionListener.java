/*
 * Stores the index picked in a SortTypeDialog list into that dialog's own argument bundle under
 * currentSelection.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;

import app.dialog.DialogCompanion;
import androidx.fragment.app.Fragment;
import common.Intrinsics;
import kotlin.Pair;
import support.CrashLogger;

public final class DialogSelectionListener implements DialogInterface.OnClickListener {
    public final SortTypeDialog dialog;

    public DialogSelectionListener(SortTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogCompanion companion = SortTypeDialog.Companion;
        Fragment fragment = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = fragment.getArguments();
        Pair[] importerEntryArr = new Pair[1];
        Integer integer = i;
        importerEntryArr[0] = new Pair("currentSelection", integer);
        // putAll merges the single entry into the existing arguments and replaces only that key;
        // the dialog must already have arguments, because getArguments returns null otherwise and
        // this call would fail.
        bundle.putAll(CrashLogger.bundleOf(importerEntryArr));
    }
}
