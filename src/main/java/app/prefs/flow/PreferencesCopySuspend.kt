package app.prefs.flow

import java.util.Collections
import java.util.LinkedHashMap

internal typealias PreferencesCopySuspend = suspend (state: PrefsState) -> Unit

/**
 * Changes made by next go into a LinkedHashMap copy, so the map of the given state keeps its
 * entries and their order.
 */
internal fun copyPreferences(
    next: PreferencesCopySuspend
): suspend (state: PrefsSnapshot) -> PrefsSnapshot = { state ->
    // The block works on a mutable copy, the given state stays untouched
    val copy = PrefsState(LinkedHashMap(Collections.unmodifiableMap((state as PrefsState).map)), false)
    next(copy)
    copy
}
