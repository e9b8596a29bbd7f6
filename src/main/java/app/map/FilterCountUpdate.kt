/*
 * Updates the map screen for a new set of applied filters. The status text shows the count, and
 * the content layout is visible when any filter is active and gone when none is. The
 * FilterCountUpdate class is the collector that receives each set and casts it to Set<*>.
 */
package app.map

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapFragment.FilterCountUpdate(activeFilters: Set<*>) {
    // If the fragment is detached, context is null and the status text is set to null.
    bind.statusText.text = context?.getString(R.string.appliedNFilters, activeFilters.size)
    val contentLayout = bind.contentLayout
    val visibility = if (activeFilters.isEmpty()) ConstraintSet.GONE else ConstraintSet.VISIBLE
    // The content layout's direct parent must be a MotionLayout, or this cast throws.
    val motionLayout = contentLayout.parent as MotionLayout
    val motionScene = motionLayout.constraintSetIds
    // The visibility has to be set in every constraint set, otherwise MotionLayout overrides it.
    for (constraintSetId in motionScene) {
        val constraintSet = motionLayout.getConstraintSet(constraintSetId)
        // Ids that have no constraint set are skipped.
        if (constraintSet != null) {
            constraintSet.getConstraint(contentLayout.id).propertySet.visibility = visibility
            constraintSet.applyTo(motionLayout)
        }
    }
}

/** [FilterCountUpdate] as the collector the map screen observes the applied filters with. */
class FilterCountUpdate(private val fragment: MapFragment, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? =
        suspend { fragment.FilterCountUpdate(value as Set<*>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
