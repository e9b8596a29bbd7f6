package coroutines;

import android.widget.AutoCompleteTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.data.Analytics;
import app.ui2.DropdownSetupContinuation;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import ranges.IntSpan;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Coroutine scopes of lifecycle owners and small helpers around them. */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    /** The coroutine scope of the owner's lifecycle, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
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

    /** Fills the text view's suggestions from the list on the main thread, then selects the given one. */
    public static Job setupDropdown(AutoCompleteTextView textView, List<String> items, Integer selected) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DropdownSetupContinuation(textView, items, selected, null));
    }

    /** The range from {@code start} up to but not including {@code end}. */
    public static IntSpan until(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new IntSpan(range.getFirst(), range.getLast());
    }
}
