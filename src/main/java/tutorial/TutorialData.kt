package tutorial

/** A screen's tutorial: the key it is remembered under once shown, its title and its steps in order. */
data class TutorialData(val key: String, val title: String, val steps: List<TutorialStep>)
