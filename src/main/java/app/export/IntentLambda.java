/*
 * Fills an Intent in one of two modes picked by variant, and is used as the callback that
 * CsvFormatter.createChooser2 runs on a blank intent. In mode 0, payload is a CsvFormatter and
 * target an Altitude: it composes a multi-line rescue text from resource labels, formatted
 * coordinates, a map search link, read date, source and the user's rescue message, and stores it
 * as the "sms_body" extra. In any other mode, payload is a URI string and target a further
 * Function1 applied after the action and data are set. The constructor takes payload first, then
 * variant, then target.
 */
package app.export;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.address.Altitude;
import app.address.FormattedValue;
import app.address.LatLng2;
import app.address.LatLngFormat;
import app.config.state.ConfigurableHolder;
import helpers.TextUtil;
import app.location.details.LocationDetailsMapper;
import app.media.LocalStorage;
import app.media.AppSettings;

import kotlin.Unit;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntentLambda extends Lambda implements Function1 {
    // 0 = fills the rescue SMS text, otherwise a VIEW intent for a URI
    public final int variant;
    /**
     * The type depends on variant: a CsvFormatter in mode 0, a URI String otherwise.
     */
    public final Object payload;
    /**
     * The type depends on variant: an Altitude in mode 0, a Function1 taking the Intent otherwise.
     */
    public final Object target;

    public IntentLambda(Object obj, int n, Object obj2) {
        super(1);
        this.variant = n;
        this.payload = obj;
        this.target = obj2;
    }

    public final void fillIntent(Intent intent) {
        int i = this.variant;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$getUriIntent");
                ConfigurableHolder repository = ((CsvFormatter) obj2).repository;
                Altitude altitude = (Altitude) obj;
                // getClass() only forces a NullPointerException if repository is null. The mapper
                // checks below work the same way.
                repository.getClass();
                Intrinsics.checkNotNullParameter(altitude, "coordinate");
                ((LocationDetailsMapper) repository.fourthValue).getClass();
                LatLng2 latLng2 = altitude.latLng;
                Intrinsics.checkNotNullParameter(latLng2, "latLng");
                // The label lines show the LatLngFormat.Default strings, while the search link
                // below uses the raw double values.
                FormattedValue formattedValue = LatLngFormat.Default.format(latLng2);
                StringBuilder sb = new StringBuilder();
                // Each label is appended through TextUtil.appendResource with the given suffix.
                // Title, latitude and longitude come first, then the link, then a blank line, then
                // date and source, then another blank line.
                TextUtil.appendResource((Context) repository.firstValue, R.string.myLocalization, sb, ":\n");
                TextUtil.appendResource((Context) repository.firstValue, R.string.latitude, sb, ": ");
                sb.append(formattedValue.latitude);
                sb.append("\n");
                TextUtil.appendResource((Context) repository.firstValue, R.string.longitude, sb, ": ");
                sb.append(formattedValue.longitude);
                sb.append("\n");
                sb.append("https://www.google.com/maps/search/?api=1&query=" + latLng2.latitude + "," + latLng2.longitude);
                sb.append("\n\n");
                TextUtil.appendResource((Context) repository.firstValue, R.string.locationReadDate, sb, ": ");
                ((LocationDetailsMapper) repository.fourthValue).getClass();
                sb.append(LocationDetailsMapper.formatDate(altitude.readDate));
                sb.append("\n");
                TextUtil.appendResource((Context) repository.firstValue, R.string.locationSource, sb, ": ");
                StringBuilder sbAppend3 = sb.append(((LocationDetailsMapper) repository.fourthValue).formatSource(altitude.provider)).append("\n\n");
                String stringPreference = ((AppSettings) (LocalStorage) repository.secondValue).getStringPreference(R.string.settingsRescueMessage);
                // An unset rescue-message preference becomes "", so the text then ends with the
                // blank line after the source.
                String string = sbAppend3.append(stringPreference == null ? "" : stringPreference).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                intent.putExtra("sms_body", string);
                break;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$createIntent");
                intent.setAction("android.intent.action.VIEW");
                // The extra function runs last, so it sees the action and data already set and may
                // add to them. For example, mapsIntentConfigurator pins the package here.
                intent.setData(Uri.parse((String) obj2));
                ((Function1) obj).invoke(intent);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing. fillIntent does the mode switch, and this method just
        // returns Unit.
        switch (this.variant) {
            case 0:
                fillIntent((Intent) obj);
                return Unit.INSTANCE;
            default:
                fillIntent((Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
