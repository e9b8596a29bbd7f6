/*
 * Shows a single-choice list of every SortType and reports the pick through
 * DialogSelectionListener. open places the dialog in the host's child fragment manager under the
 * tag "SortTypeDialog" and stores the current choice's ordinal in the arguments.
 * buildDialogBuilder turns each SortType into a label through the injected dataFormatter's context
 * and checks the stored ordinal. The label array follows SortType.values(), so index and ordinal
 * match.
 */
package app.dialog2;

import android.content.Context;

import app.dialog.DialogCompanion;
import app.dialog.DialogData;
import app.format.DataFormatter;
import app.location3.SortType;
import app.util.FragmentHelpers;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SortTypeDialog extends HiltComponentFragment {
    /**
     * Shared companion for this dialog type; its constructor arguments are passed through as
     * given.
     */
    public static final DialogCompanion Companion = new DialogCompanion(11, 0);
    public DataFormatter dataFormatter;

    /**
     * Shows the sort dialog from host with current selected; a dialog already shown under the
     * same tag is reused. Nothing is shown while host is not added.
     */
    public static void open(SortType current, androidx.fragment.app.Fragment host) {
        // A host that is not added has no usable child fragment manager, so the call does nothing.
        if (!host.isAdded()) {
            return;
        }
        androidx.fragment.app.FragmentManager fragmentManager = host.getChildFragmentManager();
        androidx.lifecycle.LifecycleOwner owner;
        try {
            // getViewLifecycleOwner throws while the host has no view, for example before
            // onCreateView; the host itself is then the owner.
            owner = host.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            owner = host;
        }
        SortTypeDialog dialog = (SortTypeDialog) fragmentManager.findFragmentByTag("SortTypeDialog");
        // A reused dialog keeps its original arguments, so current is ignored when one already
        // exists under the tag.
        if (dialog == null) {
            dialog = new SortTypeDialog();
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("currentSelection", current.ordinal());
            dialog.setArguments(args);
        }
        dialog.showDialog(fragmentManager, owner, "SortTypeDialog");
    }

    @Override
    public final DialogData getDialogData() {
        return new DialogData(FragmentHelpers.getString(R.string.sortType, this), null, FragmentHelpers.getString(R.string.ok, this), FragmentHelpers.getString(R.string.cancel, this), null, null, null, 485);
    }

    @Override
    public final MaterialAlertDialogBuilder buildDialogBuilder(FragmentActivity fragmentManager) {
        java.util.List<SortType> entries = java.util.Arrays.asList(SortType.values());
        // Labels are built in declaration order. For example, SortType ordinal 3 becomes the
        // fourth entry, the R.string.oldest text.
        ArrayList<String> arrayList = new ArrayList<>(dg.j_2.O(entries, 10));
        for (SortType sortType : entries) {
            DataFormatter formatter = this.dataFormatter;
            // dataFormatter must be set before the dialog is built; when it is null the branch
            // ends in a throw.
            if (formatter == null) {
                aa.w_2.T("dataFormatter");
                throw null;
            }
            aa.w_2.g(sortType, "sortType");
            Context context = (Context) formatter.context;
            String string;
            switch (sortType.ordinal()) {
                case 0:
                    string = context.getString(R.string.aToZ);
                    aa.w_2.f(string, "getString(...)");
                    break;
                case 1:
                    string = context.getString(R.string.zToA);
                    aa.w_2.f(string, "getString(...)");
                    break;
                case 2:
                    string = context.getString(R.string.mostRecent);
                    aa.w_2.f(string, "getString(...)");
                    break;
                case 3:
                    string = context.getString(R.string.oldest);
                    aa.w_2.f(string, "getString(...)");
                    break;
                case 4:
                    string = context.getString(R.string.closest);
                    aa.w_2.f(string, "getString(...)");
                    break;
                case 5:
                    string = context.getString(R.string.farthest);
                    aa.w_2.f(string, "getString(...)");
                    break;
                // A SortType with an ordinal above 5 has no label and throws
                // NoWhenBranchMatchedException.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            arrayList.add(string);
        }
        String[] array = arrayList.toArray(new String[0]);
        Object value = requireArguments().get("currentSelection");
        Integer num = (Integer) (value instanceof Integer ? value : null);
        // A missing or non-Integer "currentSelection" argument throws IllegalArgumentException;
        // open always stores it.
        if (num == null) {
            throw new IllegalArgumentException("Bundle.getValue(currentSelection) returned null".toString());
        }
        MaterialAlertDialogBuilder dialogBuilder = super.buildDialogBuilder(fragmentManager);
        // The stored ordinal is used as the checked index. For example, a stored 2 checks the
        // third label, the R.string.mostRecent text.
        dialogBuilder.setSingleChoiceItems(array, num.intValue(), new DialogSelectionListener(this));
        return dialogBuilder;
    }
}
