package overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import androidx.lifecycle.LifecycleOwner
import tutorial.TutorialDialogFragment
import app.tutorial.TutorialHolder
import app.tutorial.TutorialInputData
import app.tutorial.TutorialStorage
import app.tutorial.TutorialStore
import i0.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.fragment.app.Fragment as f0_2
import com.google.android.gms.internal.ads.pf_2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Default [ShareHost] implementation; extracts markers from a [View] and installs them as tutorials. */
class ShareController : ShareHost {
  private val helper = TutorialStorage()
  private val preferences = TutorialHolder.store
  @JvmField val pendingLoader = pf_2()

  /**
   * Captures [view], builds one item per marker and installs them under the given tutorial [id].
   *
   * @param id Identifier the installed tutorial is stored under.
   * @param view The [View] [markers] should be extracted from.
   * @param markers The list of builders determining what should be contained in the tutorial.
   * @return The installed items, or the failure that stopped the installation.
   */
  override suspend fun shareFiles(
    id: String,
    view: View,
    markers: List<Marker>
  ): Result<List<File>> = runCatching {
    // Runs before any capture so that a temp directory cleared on the first share never removes
    // files this share has just written.
    claimFirstRun()
    q_2.J(view)
    // Every referenced view is handled before the screenshot, so the capture reflects them all.
    markers.forEach { forEachView(view, it) }
    val screenshot = q_2.g0(view).getOrThrow()
    val items = markers.map { buildItem(view, screenshot, it) }
    // Loading writes files, so it is moved off the caller's dispatcher.
    val files = withContext(Dispatchers.IO, DrawLabelsLambda(items, this, null) as suspend CoroutineScope.() -> List<Bitmap>)
    helper.saveBitmaps(id, files).getOrThrow()
  }

  /**
   * Creates and shows a tutorial dialog configured with [feature].
   * Returns whether the dialog was shown.
   *
   * @see shareFiles
   */
  override suspend fun showShareDialog(
    host: f0_2,
    feature: FeatureSequence,
    fullScreen: Boolean
  ): Boolean {
    // Wait until the host is resumed.
    host.withResumed {}
    val id = feature.sequenceId
    // A second dialog under the same tag is rejected before any capture work is done.
    if (host.childFragmentManager.findFragmentByTag(id) as TutorialDialogFragment? != null)
      throw IllegalArgumentException("Dialog already shown")
    val view = when (fullScreen) {
      true -> host.requireActivity().window.decorView.let {
        if (it is ViewGroup) it.children.firstOrNull()
        else null
      } ?: throw IllegalArgumentException("Failed to find root view")
      else -> host.requireView()
    }
    val items = shareFiles(id, view, feature.features).getOrThrow()
    // Sharing suspends, so the host may have left the resumed state meanwhile; the check is
    // repeated before fragment transactions.
    if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
      throw IllegalArgumentException("Fragment in wrong state ${host.lifecycle.currentState}")
    val args = TutorialDialogFragment.getInstance(id, items, feature.title)
    var result = false
    if (host.isAdded) {
      val fragmentManager = host.childFragmentManager
      // Falls back to the host itself when it has no view lifecycle.
      val lifecycle = runCatching { host.viewLifecycleOwner }.getOrElse { host } as LifecycleOwner
      ((fragmentManager.findFragmentByTag(id) as TutorialDialogFragment?)?.apply {
        showDialog(fragmentManager, lifecycle, id)
      } ?: TutorialDialogFragment::class.java.getDeclaredConstructor().newInstance()
        .apply {
          arguments = args
          showDialog(fragmentManager, lifecycle, id)
        }).also { result = true }
    }
    return result
  }

  /**
   * Any failure, including the IllegalArgumentException cases of showShareDialog, is returned as a
   * failed Result instead of thrown.
   */
  override suspend fun showShareDialogSafely(
    host: f0_2,
    feature: FeatureSequence,
    fullScreen: Boolean
  ): Result<Unit> = runCatching<Unit> { showShareDialog(host, feature, fullScreen) }

  /** @return whether the [tutorial] should be displayed to the user */
  fun shouldShow(tutorial: String): Boolean = tutorial
    .takeUnless { it in preferences.shownKeys || it in (TutorialStore.getPreferences()
      .getStringSet("shouldShowSet", setOf()) ?: setOf()) }.let { it != null }

  /** Clears the temporary directory once per process, on the first share. */
  suspend fun claimFirstRun() { if (firstRun.get()) { firstRun.set(false); helper.clearTempDir().getOrThrow() } }

  /**
   * Builds the tutorial item for one [Marker]: a [BitmapMarker] supplies its own cursor,
   * a [ViewIdGroup] gets a transparent cursor covering the bounds of its views.
   *
   * @param view The base [View] the marker refers to.
   * @param screenshot Captured full [View].
   * @param marker Configuration to extract the necessary data from.
   * @return [TutorialInputData] defining the item.
   */
  private fun buildItem(
    view: View,
    screenshot: Bitmap,
    marker: Marker
  ): TutorialInputData = when (marker) {
    is BitmapMarker -> with(marker) {
      TutorialInputData(
        view,
        screenshot,
        centerPosition,
        description,
        customBitmap
      )
    }
    is ViewIdGroup -> {
      val root = view
      val children = marker.viewIds.map {
        // requireViewById throws when the id matches no descendant, and on older releases the null
        // check throws instead, so a marker naming an absent id fails the whole share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) view.requireViewById<View>(it)
        else view.findViewById<View>(it) ?: throw IllegalArgumentException(
          "ID does not reference a View inside this View"
        )
      }
      // Offsets are taken relative to the root view so that the cursor position lines up with the
      // screenshot of that root, not with the screen.
      val positions = children.map { v ->
        val pos1 = root.locate(); val pos2 = v.locate()
        val res1 = pos2.x - pos1.x; val res2 = pos2.y - pos1.y
        Rect(res1, res2, res1 + v.width, res2 + v.height)
      }
      // The union of all child bounds, so a group of views gets one cursor. With children at
      // (10,20,60,40) and (40,30,100,80) the union is (10,20,100,80), giving a 90x60 cursor
      // centred at (55,50).
      val calculateDims = Rect().apply {
        // minOf and maxOf throw on an empty list, so a ViewIdGroup with no ids fails here.
        left = positions.minOf { it.left }
        top = positions.minOf { it.top }
        right = positions.maxOf { it.right }
        bottom = positions.maxOf { it.bottom }
      }
      val res = Point(calculateDims.centerX(), calculateDims.centerY())
      // createBitmap throws when the union has zero width or height, as for a view that has not
      // been laid out.
      val cursor = Bitmap.createBitmap(
        calculateDims.width(),
        calculateDims.height(),
        Bitmap.Config.ARGB_8888
      )
      // The cursor is only a transparent box sized to the group; the highlight area comes from its
      // size and centre, not from its pixels.
      Canvas(cursor).drawColor(Color.TRANSPARENT)
      TutorialInputData(
        view,
        screenshot,
        res,
        marker.description,
        cursor
      )
    }
  }

  /** Looks up every view a [ViewIdGroup] references, then suspends on each of them in turn. */
  suspend fun forEachView(view: View, marker: Marker) {
    when (marker) {
      is ViewIdGroup -> {
        val foundViews = marker.viewIds.map {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) view.requireViewById<View>(it)
          else view.findViewById<View>(it) ?: throw IllegalArgumentException(
            "ID does not reference a View inside this View"
          )
        }
        foundViews.forEach { q_2.J(it) }
      }
      else -> Unit
    }
  }

  companion object {

    /** Whether no share has claimed the first run of this process yet. */
    private val firstRun = AtomicBoolean(true)
  }
}
