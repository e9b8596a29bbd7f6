/*
 * One-argument callback bound to a FrontFragment, whose kind picks both the argument type and the
 * action. Kinds 0 to 4 take a LocationRecord and go to handleAction. There, the record opens help,
 * a location intent, name tags, the text photo editor or an SMS chooser. Any other kind takes a
 * DrawResultWithLocation and saves it through the fragment's view model. Every call returns Unit.
 */
package app.front2;

import common.w_2;

import app.address.Altitude;
import app.export.CsvFormatter;
import app.export.FileFormatter;
import app.export.IntentLambda;
import app.location3.DrawResultWithLocation;
import app.location3.LocationRecord;
import app.media.AppSettings;
import app.model.parcel.DrawResult;
import app.nav.dialogs.SavedItemPresenter;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment;

public final class FrontActionLambda extends og.g_2<Object> implements ng.l_2 {
    /**
     * Fixed at construction. Values 0 to 4 select an action in handleAction, and any other value
     * makes i treat its argument as a DrawResultWithLocation.
     */
    public final int kind;
    public final FrontFragment fragment;

    public FrontActionLambda(FrontFragment frontFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = frontFragment;
    }

    @Override // ng.l_2
    public final Object i(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Because kind also fixes the argument's type, a lambda built with one kind and handed the
        // other type fails with a ClassCastException.
        switch (kind) {
            case 0:
                handleAction((LocationRecord) obj);
                return unit;
            case 1:
                handleAction((LocationRecord) obj);
                return unit;
            case 2:
                handleAction((LocationRecord) obj);
                return unit;
            case 3:
                handleAction((LocationRecord) obj);
                return unit;
            case 4:
                handleAction((LocationRecord) obj);
                return unit;
            default:
                DrawResultWithLocation drawResultWithLocation = (DrawResultWithLocation) obj;
                w_2.g(drawResultWithLocation, "it");
                FrontViewModel viewModel = this.fragment.getViewModel();
                DrawResult drawResult = drawResultWithLocation.drawResult;
                // The drawn file and its style id are saved together with the location captured
                // for them.
                viewModel.saveLocationRecord(drawResult.inputFile, drawResult.styleId, drawResultWithLocation.locationData);
                return unit;
        }
    }

    /**
     * Only reached from i for kinds 0 to 4, so the default branch here is kind 4.
     */
    public final void handleAction(LocationRecord locationRecord) {
        int i = kind;
        FrontFragment frontFragment = fragment;
        switch (i) {
            case 0:
                w_2.g(locationRecord, "it");
                // Launches ShowHelpCoroutine from the fragment; the record is only null-checked
                // and not otherwise used.
                f0.d_2.S(ob.c0_2.q(frontFragment), null, 0, new ShowHelpCoroutine(frontFragment, null), 3);
                return;
            case 1:
                w_2.g(locationRecord, "locationData");
                FileFormatter fileFormatter = frontFragment.unitFormatter;
                // unitFormatter is set on injection; if it is still null, w_2.T is called with the
                // field name and the throw ends the call.
                if (fileFormatter != null) {
                    // The formatter is cast to CsvFormatter, so any other FileFormatter fails
                    // here.
                    hb.a_2.d0(frontFragment, ((CsvFormatter) fileFormatter).createLocationIntent(locationRecord));
                    return;
                } else {
                    w_2.T("unitFormatter");
                    throw null;
                }
            case 2:
                w_2.g(locationRecord, "it");
                ((SavedItemPresenter) frontFragment.getPresenter()).showNameTags(locationRecord);
                return;
            case 3:
                w_2.g(locationRecord, "locationData");
                ((SavedItemPresenter) frontFragment.getPresenter()).showTextPhotoEditor(locationRecord, null);
                return;
            default:
                w_2.g(locationRecord, "it");
                FileFormatter fileFormatter2 = frontFragment.unitFormatter;
                if (fileFormatter2 != null) {
                    CsvFormatter csvFormatter = (CsvFormatter) fileFormatter2;
                    Altitude altitude = locationRecord.coordinate;
                    w_2.g(altitude, "coordinate");
                    String phoneNumber = ((AppSettings) csvFormatter.localStorage).getStringPreference(R.string.settingsRescuePhoneNumber);
                    // A missing preference falls back to an empty number, leaving the URI as the
                    // bare sms: scheme with no recipient.
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                    String smsUri = "sms:".concat(phoneNumber);
                    IntentLambda coordinateLambda = new IntentLambda(csvFormatter, 0, altitude);
                    // The inner lambda fills in the rescue text and the outer one pairs it with
                    // the sms URI when the intent is built.
                    hb.a_2.d0(frontFragment, csvFormatter.createChooser2(new IntentLambda(smsUri, 1, coordinateLambda)));
                    return;
                }
                w_2.T("unitFormatter");
                throw null;
        }
    }
}
