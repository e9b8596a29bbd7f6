/*
 * An item click listener for an AutoCompleteTextView dropdown: each pick first clears the field's
 * focus, then passes the position, boxed as an Integer, to the function.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import kotlin.jvm.functions.Function1;

/** Hands the position of the item picked in a dropdown on to the function. */
public final class DropdownClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextView dropdown;
    public final Function1 function;

    public DropdownClickListener(AutoCompleteTextView dropdown, Function1 function) {
        this.dropdown = dropdown;
        this.function = function;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pick is made: the field gives up focus so the keyboard and the list close.
        dropdown.clearFocus();
        // The clicked view and the row id are not passed on; only the position reaches the
        // function.
        function.invoke(position);
    }
}
