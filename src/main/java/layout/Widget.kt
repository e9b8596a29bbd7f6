package layout

import androidx.constraintlayout.core.widgets.ConstraintWidget

/** A widget of a constraint layout, with its sizing read under the names the layout code uses. */
open class Widget : ConstraintWidget() {
    /** How the width [0] and the height [1] are sized. */
    val dimensionBehaviours: Array<DimensionBehaviour>
        get() = mListDimensionBehaviors

    /** The resolved match-constraint defaults of the width [0] and the height [1]. */
    val matchConstraintDefaults: IntArray
        get() = mResolvedMatchConstraintDefault
}
