/*
 * Gives BasicMeasure.Measure's two behaviour fields and its measuredNeedsSolverPass flag other
 * property names. Each accessor goes straight to the inherited field, so nothing is stored here,
 * and a value written under either name reads back under the other.
 */
package measure

import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

/** What a widget is measured with and the measured result, under the names the layout code uses. */
class MeasureResult : BasicMeasure.Measure() {
    var horizontalBehaviour: DimensionBehaviour?
        get() = horizontalBehavior
        set(value) {
            horizontalBehavior = value
        }

    var verticalBehaviour: DimensionBehaviour?
        get() = verticalBehavior
        set(value) {
            verticalBehavior = value
        }

    /** Whether the measured size needs another solver pass. */
    var needsSolverPass: Boolean
        get() = measuredNeedsSolverPass
        set(value) {
            measuredNeedsSolverPass = value
        }
}
