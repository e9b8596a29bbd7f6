/*
 * Edits the street, city, state and country parts of the address held by a DrawResultWithLocation
 * that arrives in the fragment arguments under the key "drawResultWithLocationData".
 * createCustomView fills four text fields from that address when the dialog view is built.
 * createResultBundle reads the fields back and returns a bundle under the same key, so the caller
 * reads the result the same way it wrote the argument. Only the Positive action writes the edited
 * address into the location. Any other action returns the original location unchanged.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.dialog.DialogAction;
import app.dialog.DialogCompanion;
import app.dialog.DialogData;
import app.dialog.Positive;
import app.location3.DrawResultWithLocation;
import app.location3.LocationAddress;
import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationRecord;
import app.util.FragmentHelpers;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import kotlin.Pair;

import androidx.fragment.app.FragmentActivity;

public final class EditAddressDialog extends InjectedBaseFragment {
    /**
     * Shared companion for this dialog type; its constructor arguments are passed through as
     * given.
     */
    public static final DialogCompanion Companion = new DialogCompanion(8, 0);

    @Override
    public final Bundle createResultBundle(DialogAction action) {
        aa.w_2.g(action, "action");
        Dialog cityDialog = getDialog();
        EditText editText = cityDialog != null ? (EditText) cityDialog.findViewById(R.id.editCity) : null;
        Editable editableText;
        String cityText;
        // Each field gives null when the dialog, the view, its text or the text string is missing,
        // or when the text fails the vg.j_2.r1 check. Otherwise the typed string is kept as it is.
        String city = (editText == null || (editableText = editText.getEditableText()) == null || (cityText = editableText.toString()) == null || vg.j_2.r1(cityText)) ? null : cityText;
        Dialog stateDialog = getDialog();
        EditText editText2 = stateDialog != null ? (EditText) stateDialog.findViewById(R.id.editState) : null;
        Editable editableText2;
        String stateText;
        String state = (editText2 == null || (editableText2 = editText2.getEditableText()) == null || (stateText = editableText2.toString()) == null || vg.j_2.r1(stateText)) ? null : stateText;
        Dialog countryDialog = getDialog();
        EditText editText3 = countryDialog != null ? (EditText) countryDialog.findViewById(R.id.editCountry) : null;
        Editable editableText3;
        String countryText;
        String country = (editText3 == null || (editableText3 = editText3.getEditableText()) == null || (countryText = editableText3.toString()) == null || vg.j_2.r1(countryText)) ? null : countryText;
        Dialog streetDialog = getDialog();
        EditText editText4;
        Editable editableText4;
        String street;
        // The street is read with the same rules as the other three fields, with all the null
        // checks folded into one condition.
        if (streetDialog == null || (editText4 = (EditText) streetDialog.findViewById(R.id.editStreet)) == null || (editableText4 = editText4.getEditableText()) == null || (street = editableText4.toString()) == null || vg.j_2.r1(street)) {
            street = null;
        }
        // The address is built before the action is known, even though only the Positive branch
        // uses it.
        LocationAddress locationAddress = new LocationAddress(city, state, country, street);
        DrawResultWithLocation drawResult = getDrawResult();
        LocationInfo locationInfo;
        if (aa.w_2.a(action, Positive.INSTANCE)) {
            // A LocationRecord is rebuilt field by field. It keeps its coordinate, altitude,
            // altitudeApi and satelliteInfo and gets the new address.
            if (drawResult.locationData instanceof LocationRecord) {
                LocationRecord locationRecord = (LocationRecord) drawResult.locationData;
                locationInfo = new LocationRecord(locationRecord.coordinate, locationRecord.altitude, locationRecord.altitudeApi, locationAddress, locationRecord.satelliteInfo);
            } else {
                // Only LocationRecord and LocationDetail can take the edited address. Any other
                // LocationInfo type makes the Positive action throw IllegalStateException.
                if (!(drawResult.locationData instanceof LocationDetail)) {
                    throw new IllegalStateException("Wrong type".toString());
                }
                // A LocationDetail is copied through copy$default with the new address passed in;
                // the other arguments are left to that method.
                locationInfo = LocationDetail.copy$default((LocationDetail) drawResult.locationData, null, null, null, null, null, locationAddress, 4095);
            }
        } else {
            // Cancel and other actions hand back the original location, so edits in the fields are
            // dropped.
            locationInfo = drawResult.locationData;
        }
        Pair[] pairs = new Pair[1];
        // The original drawResult is kept; only its location part is replaced.
        Pair pair = new Pair("drawResultWithLocationData", new DrawResultWithLocation(drawResult.drawResult, locationInfo));
        pairs[0] = pair;
        return i0.q_2.M(pairs);
    }

    /**
     * Reads the required argument and throws IllegalArgumentException when the key is absent or
     * holds another type. Each call reads the bundle again.
     */
    public final DrawResultWithLocation getDrawResult() {
        Object value = requireArguments().get("drawResultWithLocationData");
        DrawResultWithLocation drawResultWithLocation = (DrawResultWithLocation) (value instanceof DrawResultWithLocation ? value : null);
        if (drawResultWithLocation != null) {
            return drawResultWithLocation;
        }
        throw new IllegalArgumentException("Bundle.getValue(drawResultWithLocationData) returned null".toString());
    }

    @Override
    public final DialogData getDialogData() {
        return new DialogData(FragmentHelpers.getString(R.string.editAddress, this), null, FragmentHelpers.getString(R.string.ok, this), FragmentHelpers.getString(R.string.cancel, this), null, null, Integer.valueOf(R.layout.edit_address_dialog), 357);
    }

    /**
     * The view from the superclass, built from the edit_address_dialog layout named in
     * getDialogData, is filled only when it is not null. The address's cityPostcode goes into the
     * editCity field, and streetWithHouseNumber goes into editStreet.
     */
    @Override
    public final View createCustomView(FragmentActivity fragmentManager) {
        View customView = super.createCustomView(fragmentManager);
        if (customView != null) {
            DrawResultWithLocation drawResult = getDrawResult();
            EditText editText = (EditText) customView.findViewById(R.id.editCity);
            LocationInfo locationInfo = drawResult.locationData;
            editText.setText(locationInfo.getAddress().cityPostcode);
            EditText editText2 = (EditText) customView.findViewById(R.id.editState);
            LocationInfo locationInfo2 = drawResult.locationData;
            editText2.setText(locationInfo2.getAddress().state);
            EditText editText3 = (EditText) customView.findViewById(R.id.editCountry);
            LocationInfo locationInfo3 = drawResult.locationData;
            editText3.setText(locationInfo3.getAddress().country);
            EditText editText4 = (EditText) customView.findViewById(R.id.editStreet);
            LocationInfo locationInfo4 = drawResult.locationData;
            editText4.setText(locationInfo4.getAddress().streetWithHouseNumber);
        }
        return customView;
    }
}
