package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import android.net.Uri;

import app.data.Analytics;
import app.location3.FileHolder;
import app.location3.SavedItemType;
import app.location3.StringHolder;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.collections.MapsKt;

/** Coroutine scopes of lifecycle owners and small helpers around them. */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope scopeFor(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Logs the event without parameters. */
    public static void logEvent(Analytics analytics, String eventId) {
        analytics.logEvent(eventId, MapsKt.emptyMap());
    }

    /**
     * A Picasso request for a saved item's photo: a file is loaded as it is, a URL string as a
     * Uri, and an item without a photo shows the placeholder image.
     */
    public static RequestCreator load(Picasso picasso, SavedItemType photo) {
        if (photo instanceof FileHolder) {
            return picasso.load(((FileHolder) photo).file);
        }
        if (photo instanceof StringHolder) {
            return picasso.load(Uri.parse(((StringHolder) photo).url));
        }
        return picasso.load(R.drawable.image_112px);
    }
}
