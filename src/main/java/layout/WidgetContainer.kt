/*
 * A constraint-layout root whose Kotlin properties also push their values into the container's own
 * state.
 */
package layout

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer

/** The root widget of a constraint layout, holding its children. */
class WidgetContainer : ConstraintWidgetContainer() {
    /** The measure pass the next [layout] runs in. */
    @set:JvmName("assignPass")
    var pass: Int = 0
        set(value) {
            field = value
            // The backing field and the container's pass are updated together. On the JVM the
            // setter is named assignPass, because a setter named setPass would clash with the
            // inherited setPass(int).
            setPass(value)
        }

    val dependencyGraph = GraphState()

    inner class GraphState {
        /** Set to have the dependency graph of the children built again before the next measure. */
        var needsRebuild: Boolean = false
            set(value) {
                field = value
                if (value) {
                    // Only true invalidates the graph; setting false just records the value.
                    invalidateGraph()
                }
            }
    }
}
