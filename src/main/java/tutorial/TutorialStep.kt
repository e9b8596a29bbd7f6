package tutorial

/** One tutorial hint: its text and the ids of the views it points at. */
data class TutorialStep(val text: String, val viewIds: List<Int>) {
    /**
     * Wraps a single view id in a one-element list.
     */
    constructor(text: String, viewId: Int) : this(text, listOf(viewId))
}
