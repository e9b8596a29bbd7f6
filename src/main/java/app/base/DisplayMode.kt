/*
 * Window mode contract. DefaultDisplayMode keeps the bars, and BaseBindingFragment shows them on
 * resume.
 */
package app.base

/** How a screen uses the window: [fullScreen] hides the system bars while it is shown. */
interface DisplayMode {
    val fullScreen: Boolean
}

/** The window as the app shows it elsewhere, with its system bars. */
object DefaultDisplayMode : DisplayMode {
    override val fullScreen = false
}
