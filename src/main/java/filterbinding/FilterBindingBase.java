/*
 * Holds the views of the filter form after inflation, for the fragment that fills and reads the
 * form. The constructor stores every view twice, under the name of its layout id and under a field
 * name, so both names reach the same object and a change made through one shows through the other.
 */
package filterbinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.FilterViewModelBase;

/**
 * Binding of gps_filter_fragment_filter: the filter form with its inputs, the two "below"
 * check boxes, the unit labels and the reset and apply buttons.
 */
public abstract class FilterBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The same view that the ViewDataBinding base receives as root.
     */
    public final View mRoot;
    public final EditText latitudeInput;
    public final EditText longitudeInput;
    public final TextView altitudeLabel;
    public final EditText altitudeInput;
    public final CheckBox checkboxA;
    public final TextView distanceLabel;
    public final EditText distanceInput;
    public final CheckBox checkboxB;
    public final EditText fromDateInput;
    public final EditText toDateInput;
    public final Button clearButton;
    public final EditText textInput;
    public final Button applyButton;

    // The same views under the names of the form's fields.
    public final EditText altitudeMinInput;
    /**
     * These are not copies: altitudeMinInput is latitudeInput and altitudeMaxInput is
     * longitudeInput, as the constructor assigns them.
     */
    public final EditText altitudeMaxInput;
    /**
     * distanceMinInput is altitudeInput and distanceMaxInput is distanceInput.
     */
    public final EditText distanceMinInput;
    public final EditText distanceMaxInput;
    /**
     * dateFromInput and dateToInput are fromDateInput and toDateInput, and nameInput is textInput.
     */
    public final EditText dateFromInput;
    public final EditText dateToInput;
    public final EditText nameInput;
    /**
     * firstCheckbox is checkboxA and secondCheckbox is checkboxB.
     */
    public final CheckBox firstCheckbox;
    public final CheckBox secondCheckbox;

    /** Set by the fragment right after inflating; the form reads its units and filters from it. */
    public FilterViewModelBase viewModel;

    protected FilterBindingBase(Object bindingComponent, View root, int localFieldCount, EditText latitudeInput,
            EditText longitudeInput, TextView altitudeLabel, EditText altitudeInput, CheckBox checkboxA,
            TextView distanceLabel, EditText distanceInput, CheckBox checkboxB, EditText fromDateInput,
            EditText toDateInput, Button clearButton, EditText textInput, Button applyButton) {
        // FilterBindingImpl passes 0 for localFieldCount, so the base tracks no observed fields.
        super(bindingComponent, root, localFieldCount);
        this.mRoot = root;
        this.latitudeInput = latitudeInput;
        this.longitudeInput = longitudeInput;
        this.altitudeLabel = altitudeLabel;
        this.altitudeInput = altitudeInput;
        this.checkboxA = checkboxA;
        this.distanceLabel = distanceLabel;
        this.distanceInput = distanceInput;
        this.checkboxB = checkboxB;
        this.fromDateInput = fromDateInput;
        this.toDateInput = toDateInput;
        this.clearButton = clearButton;
        this.textInput = textInput;
        this.applyButton = applyButton;
        // Each alias is set from the same parameter as its partner, so the two names of a pair
        // always point at one view.
        this.altitudeMinInput = latitudeInput;
        this.altitudeMaxInput = longitudeInput;
        this.distanceMinInput = altitudeInput;
        this.distanceMaxInput = distanceInput;
        this.dateFromInput = fromDateInput;
        this.dateToInput = toDateInput;
        this.nameInput = textInput;
        this.firstCheckbox = checkboxA;
        this.secondCheckbox = checkboxB;
    }
}
