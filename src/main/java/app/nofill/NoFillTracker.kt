/*
 * Keeps one process-wide instance, made lazily with its own AdController. It exposes that
 * controller's loaded and no-fill sets, its error map and its pending job. blockScreenAfter waits,
 * checks again, and then adds the block screen over the current content.
 */
package app.nofill

import app.ads.AdFormat
import app.ads2.AdsInitializer
import app.startup2.AdController
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Tracks which ad formats loaded and which found no fill, through the [AdController] that decides
 * whether the block screen is due.
 */
class NoFillTracker private constructor(private val controller: AdController) {

    /** The last load result of each format. */
    @Suppress("UNCHECKED_CAST")
    val errors: MutableMap<AdFormat, NoFillEntry>
        get() = controller.loadedAds as MutableMap<AdFormat, NoFillEntry>

    /** The pending countdown to the block screen, if any. */
    var blockJob: Job?
        get() = controller.job
        set(value) {
            // The job is stored on the controller, so anything that reads controller.job sees the
            // same value.
            controller.job = value
        }

    fun noFillErrors(): Set<*> = controller.noFillAdTypes

    fun loadedAdFormats(): Set<*> = controller.loadedAdTypes

    fun shouldBlock(): Boolean = controller.shouldShowUnblock()

    /** Shows the block screen over the current activity if, after [delay], it is still due. */
    suspend fun blockScreenAfter(delay: Duration) {
        delay(delay)
        // The state may change during the delay, so it is checked again. A block screen that is
        // already shown is not added a second time.
        if (!shouldBlock() || isScreenBlocked()) return
        // Adding to android.R.id.content places the screen over the activity's whole content view.
        AdsInitializer.rootFragment.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BlockScreenFragment())
            .commit()
    }

    companion object {
        /**
         * by lazy makes the instance on first access and synchronizes that first access, so all
         * callers share one controller.
         */
        val instance: NoFillTracker by lazy { NoFillTracker(AdController()) }

        @JvmStatic
        fun isScreenBlocked(): Boolean = AdController.isBlockUserFragmentShown()
    }
}
