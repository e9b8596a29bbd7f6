/*
 * Turns a dialog result of name, tags and an argument bundle into one callback call. The bundle's
 * "routing_data" entry is read back as a LocationInfo when kind is 0, or as a
 * DrawResultWithLocation for any other kind. Its location is converted with
 * TextMapper.toLocationLinked and copied with the given name and tags, and the callback gets the
 * original object plus that copy.
 */
package app.nav.dialogs;

import common.Checks;

import android.os.Bundle;

import text.TextMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.location3.DrawResultWithLocation;
import app.location3.LocationInfo;
import app.location3.LocationLinked;

import kotlin.Unit;

public final class RoutingResultHandler extends Lambda implements Function3 {

    public final int kind;
    public final Function2 callback;

    public RoutingResultHandler(Function2 callback, int kind) {
        // Declares arity 3 to the Kotlin Lambda base, matching the three-argument invoke below.
        super(3);
        this.kind = kind;
        this.callback = callback;
    }

    public final void handleRoutingResult(String name, String tags, Bundle bundle) {
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(bundle, "additionalArgs");

                Object obj = bundle.get("routing_data");
                LocationInfo locationInfo = obj instanceof LocationInfo ? (LocationInfo) obj : null;
                // A missing entry and an entry of another type both end here, because the
                // instanceof test yields null for either.
                if (locationInfo == null) throw new IllegalArgumentException("Bundle.getValue(routing_data) returned null".toString());

                callback.invoke(locationInfo, LocationLinked.copy$default(TextMapper.toLocationLinked(locationInfo), name, tags, null, null, 28));

                return;
            }
            default: {
                Checks.checkNotNullParameter(bundle, "additionalArgs");
                Object obj = bundle.get("routing_data");
                DrawResultWithLocation drawResultWithLocation = obj instanceof DrawResultWithLocation ? (DrawResultWithLocation) obj : null;
                if (drawResultWithLocation == null) throw new IllegalArgumentException("Bundle.getValue(routing_data) returned null".toString());

                // Only the wrapped locationData is converted, but the callback still receives the
                // whole DrawResultWithLocation as its first argument.
                callback.invoke(drawResultWithLocation, LocationLinked.copy$default(TextMapper.toLocationLinked(drawResultWithLocation.locationData), name, tags, null, null, 28));

                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        Unit unit = Unit.INSTANCE;
        // Both branches are the same and always return Unit; p1 and p2 must be Strings and p3 a
        // Bundle, or the casts throw ClassCastException.
        switch (kind) {
            case 0:
                handleRoutingResult((String) p1, (String) p2, (Bundle) p3);

                return unit;
            default:
                handleRoutingResult((String) p1, (String) p2, (Bundle) p3);

                return unit;
        }
    }
}
