/*
 * Dialog fragment that shows a date picker seeded from its arguments and writes the chosen date
 * back into them. createDialog needs year, month and dayOfMonth entries in the arguments and fails
 * if any is missing or has the wrong type. onDateSet replaces them with the picked values and adds
 * okClick set to true, so the arguments then carry both the date and the fact that it was
 * confirmed.
 */
package app.ui.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.core.os.BundleKt;

import java.time.Month;

import kotlin.Pair;

import androidx.annotation.NonNull;

import androidx.fragment.app.FragmentActivity;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogData;

public final class DatePickerFragment
        extends BaseDialogFragment
        implements DatePickerDialog.OnDateSetListener {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Pair[] entries = new Pair[4];
        entries[0] = new Pair("year", year);
        // the picker reports months zero-based
        int monthNumber = month + 1;
        // Rejects a picker month outside 0 to 11. For month 0, monthNumber is 1 and
        // Month.values()[0] is JANUARY.
        if (!(1 <= monthNumber && monthNumber < 13)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        entries[1] = new Pair("month", Month.values()[monthNumber - 1]);
        entries[2] = new Pair("dayOfMonth", dayOfMonth);
        entries[3] = new Pair("okClick", Boolean.TRUE);
        Bundle data = BundleKt.bundleOf(entries);
        // putAll merges into the existing arguments, overwriting the seed values stored under the
        // same keys.
        requireArguments().putAll(data);
    }

    @NonNull
    @Override
    public final Dialog createDialog(@NonNull FragmentActivity activity) {
        Object yearValue = requireArguments().get("year");
        Integer year = yearValue instanceof Integer ? (Integer) yearValue : null;
        if (year == null) {
            throw new IllegalArgumentException("Bundle.getValue(year) returned null");
        }
        Object monthValue = requireArguments().get("month");
        Month month = monthValue instanceof Month ? (Month) monthValue : null;
        if (month == null) {
            throw new IllegalArgumentException("Bundle.getValue(month) returned null");
        }
        Object dayValue = requireArguments().get("dayOfMonth");
        Integer dayOfMonth = dayValue instanceof Integer ? (Integer) dayValue : null;
        if (dayOfMonth == null) {
            throw new IllegalArgumentException("Bundle.getValue(dayOfMonth) returned null");
        }

        // Month.getValue is 1-based, so subtracting 1 gives the picker's 0-based month: MARCH,
        // whose value is 3, opens the picker on index 2.
        return new DatePickerDialog(activity, this, year, month.getValue() - 1, dayOfMonth);
    }

    @NonNull
    @Override
    public final DialogData getDialogData() {
        return new DialogData(null, null, null, null, null, null, null, 511);
    }
}
