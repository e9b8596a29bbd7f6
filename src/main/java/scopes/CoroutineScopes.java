/*
 * Gives Java callers Kotlin extension functions and helpers they cannot call as members. Every
 * scope method forwards to the same lifecycle scope lookup, so all of them return the one scope
 * stored on that lifecycle. The other helpers each wrap one library call with a default filled in.
 * The class keeps no state, so the methods may be called in any order. Only the work started by
 * setupDropdown runs on the main dispatcher.
 */
package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import android.net.Uri;
import android.widget.AutoCompleteTextView;

import app.data.Analytics;
import app.location3.FileHolder;
import app.location3.SavedItemType;
import app.location3.StringHolder;
import app.ui2.DropdownSetupContinuation;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import ranges.IntSpan;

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
        // Same result as lifecycleScope; the several names all reach the one scope kept on the
        // owner's lifecycle.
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

    /** The owner's lifecycle coroutine scope, made and stored on the lifecycle on first use. */
    public static LifecycleCoroutineScope getOrCreateScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Logs the event without parameters. */
    public static void logEvent(Analytics analytics, String eventId) {
        // An empty map stands for no parameters, so the analytics call never receives null.
        analytics.logEvent(eventId, MapsKt.emptyMap());
    }

    /** Fills the text view's suggestions from the list on the main thread, then selects the given one. */
    public static Job setupDropdown(AutoCompleteTextView textView, List<String> items, Integer selected) {
        // A fresh scope on the main dispatcher, tied to no lifecycle; the returned job is the only
        // handle that can cancel the setup.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // The default start schedules the work right away; the view, list and selection go to
        // DropdownSetupContinuation, which does the filling.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DropdownSetupContinuation(textView, items, selected, null));
    }

    /** The range from {@code start} up to but not including {@code end}. */
    public static IntSpan until(int start, int end) {
        // Kotlin's until stops one before end: until(2, 5) gives 2..4, so the span gets first 2
        // and last 4. until(5, 5) gives first 5 and last 4, an empty range.
        IntRange range = RangesKt.until(start, end);
        return new IntSpan(range.getFirst(), range.getLast());
    }

    /**
     * A Picasso request for a saved item's photo: a file is loaded as it is, a URL string as a
     * Uri, and an item without a photo shows the placeholder image.
     */
    public static RequestCreator load(Picasso picasso, SavedItemType photo) {
        // Each kind is tested with instanceof. Anything that is neither a file holder nor a string
        // holder, null included, falls through to the placeholder image.
        if (photo instanceof FileHolder) {
            return picasso.load(((FileHolder) photo).file);
        }
        if (photo instanceof StringHolder) {
            return picasso.load(Uri.parse(((StringHolder) photo).url));
        }
        return picasso.load(R.drawable.image_112px);
    }
}
