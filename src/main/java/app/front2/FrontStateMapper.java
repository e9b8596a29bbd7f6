/*
 * Maps a location plus one more value to a display string for FrontViewModelImpl, with kind
 * choosing the mapping. Kind 0 pairs the latest location with the current instant and formats the
 * time since the location was read as hours, minutes and seconds. Without a location it shows "-".
 * Any other kind turns the location and its formatted address into a place name through the view
 * model's name resolver. The UUID argument is ignored apart from its null check.
 */
package app.front2;

import common.w_2;

import app.address.Location2;
import app.format.AddressFormatter;
import kotlin.time.TimeSource;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl;
import com.google.android.gms.internal.ads.mi1;

import java.util.Arrays;
import java.util.UUID;

public final class FrontStateMapper extends og.g_2<Object> implements ng.p_2 {
    /**
     * 0 formats elapsed time since the location's read date; any other value resolves a place
     * name.
     */
    public final int kind;
    public final FrontViewModelImpl viewModel;

    public FrontStateMapper(FrontViewModelImpl frontViewModelImpl, int i) {
        super(2);
        this.kind = i;
        this.viewModel = frontViewModelImpl;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = kind;
        FrontViewModelImpl frontViewModelImpl = viewModel;
        switch (i) {
            case 0:
                Location2 location2 = (Location2) obj;
                gh.j_2 instantHolder = new gh.j_2(kotlinx.datetime.ConvertersKt.toJavaInstant((kotlinx.datetime.Instant) obj2));
                w_2.g(instantHolder, "currentTime");
                // Stays "-" when there is no location; with a location it becomes the sign prefix
                // in front of the time.
                String str = "-";
                if (location2 != null) {
                    TimeSource timeSource = frontViewModelImpl.timeSource;
                    // Raw duration from the location's read date to the current instant.
                    long elapsed = instantHolder.a(new gh.j_2(kotlinx.datetime.ConvertersKt.toJavaInstant(location2.coordinate.readDate)));
                    timeSource.getClass();
                    // The prefix is cleared when wg.a_2.m gives at least -1 for the duration in
                    // seconds; otherwise the "-" stays in front of the time.
                    if (wg.a_2.m(elapsed, kotlin.time.DurationUnit.SECONDS) >= -1L) {
                        str = "";
                    }
                    if (wg.a_2.j(elapsed)) {
                        elapsed = wg.a_2.o(elapsed);
                    }
                    long nanos = elapsed >> 1;
                    // An odd raw value is kept in milliseconds and is converted here, clamped to the long range.
                    if ((((int) elapsed) & 1) != 0) {
                        if (nanos > 9223372036854L) {
                            nanos = Long.MAX_VALUE;
                        } else if (nanos < -9223372036854L) {
                            nanos = Long.MIN_VALUE;
                        } else {
                            nanos = mi1.y(nanos);
                        }
                    }
                    kotlinx.datetime.DateTimePeriod timeComponents;
                    // A zero duration uses an empty DatePeriod, whose hours, minutes and seconds
                    // are all zero, giving 00:00:00.
                    if (nanos != 0) {
                        timeComponents = kotlinx.datetime.DateTimePeriodKt.buildDateTimePeriod(0, 0, nanos);
                    } else {
                        timeComponents = new kotlinx.datetime.DatePeriod(0, 0);
                    }
                    // The prefix is joined onto the pattern; for example 3725 seconds with an
                    // empty prefix gives 01:02:05.
                    String sb = str.concat("%02d:%02d:%02d");
                    str = String.format(sb, Arrays.copyOf(new Object[]{Integer.valueOf(timeComponents.getHours()), Integer.valueOf(timeComponents.getMinutes()), Integer.valueOf(timeComponents.getSeconds())}, 3));
                    w_2.f(str, "format(...)");
                }
                return str;
            default:
                Location2 location = (Location2) obj;
                // The UUID is only null-checked and does not affect the name.
                w_2.g((UUID) obj2, "<anonymous parameter 1>");
                // With no location the resolver is given a null address as well.
                return frontViewModelImpl.nameResolver.resolve(location, location != null ? AddressFormatter.formatAddress(location) : null);
        }
    }
}
