/*
 * Groups three static forwards used around locations: a text check, the main-thread executor, and
 * the merge of linked values into a location.
 */
package ci;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import app.location3.LocationDetail;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.merge.LocationMerger;

import kotlin.text.StringsKt;

/** Small helpers of compiled code around locations. */
public final class s_2 {
    private s_2() {
    }

    /** Whether text holds anything but whitespace, as a set photo path does. */
    public static boolean o(CharSequence text) {
        // Null, "" and "  " give false, while " a" gives true.
        return text != null && !StringsKt.isBlank(text);
    }

    /** The executor that runs on the main thread of the context's app. */
    public static Executor p(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** The location with the linked values merged in. */
    public static LocationDetail g(LocationInfo location, LocationLinked linked) {
        return LocationMerger.merge(location, linked);
    }
}
