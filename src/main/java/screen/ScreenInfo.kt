package screen

/** How a screen is reported in the analytics. */
interface ScreenInfo {
    /** The name the screen view is logged under. */
    val name: String
}

/** A screen reported under a fixed [name]. */
data class NamedScreen(override val name: String) : ScreenInfo
