/*
 * Acts as a small command object: invoke switches on kind, casts payload to the type that kind
 * expects, and either builds something (a file, a ViewModel, a compiled statement, an open helper,
 * a DAO, an iterator) or runs an action and returns Unit. A payload of the wrong type for its kind
 * fails the cast with ClassCastException. Kinds 7 and 9 go through resolveInstance, and kinds 12,
 * 13 and 17 go through runSideEffect, and both of those branch on kind again. There is no shared
 * state apart from the set of active store files.
 */
package app.dispatch

import android.os.Build
import androidx.lifecycle.ViewModelStoreOwner as o1_2
import app.ads.AdShowResult
import app.ads2.AdShowController
import app.ads5.InterstitialManager
import app.preview.export.ImageExporter
import app.countdown.CountdownAdDialog
import app.countdown.LockedFeatureDialog
import app.countdown.RewardDialog
import app.drawable.db.DrawableDao
import app.events.Events
import androidx.fragment.app.FragmentActivity as HostActivity
import app.gate.GateController
import app.dalleza.GpsConnectionGuideFragment
import app.dalleza.LocationViewModel
import app.dalleza.problem.LocationProblem
import db.dao.LocationDaoImpl
import presentation.PresentationController
import app.preview.PreviewSubFragment
import app.ref.DatabaseRef
import app.room.SharedStatement
import app.scheduling.ScheduledJob
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperConfig
import app.data.Analytics as Tracker
import app.util.ViewUtils
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase_Impl
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment
import com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase_Impl
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import com.google.android.gms.internal.measurement.z5_2
import java.io.File

class ComponentFactory(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0 produces the store's file and records its absolute path. The check and the
            // add sit in one synchronized block, so a second store on the same path fails with
            // IllegalStateException instead of both registering.
            val inst = (payload as FileDataStore).produceFile() as File
            val name = inst.absolutePath
            synchronized(FileDataStore.activeFilesLock) {
                val d = FileDataStore.activeFiles
                check(!d.contains(name)) {
                    "There are multiple DataStores active for the same file: $inst. You " +
                        "should either maintain your DataStore as a singleton or confirm that " +
                        "there is no two DataStore's active on the same file (by confirming " +
                        "that the scope is cancelled)."
                }
                d.add(name)
            }
            inst
        }
        // Kind 1 obtains a ViewModel for the given ViewModelStoreOwner through ViewUtils.
        1 -> ViewUtils.obtainViewModel(payload as o1_2)
        4 -> {
            val c = payload as SharedStatement
            val sql = c.createQuery()
            val db = c.database
            // Kind 4 builds the statement's SQL and then runs both database assertions before it
            // compiles that SQL against the writable database.
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            db.openHelper.writableDatabase.compileStatement(sql)
        }
        5 -> {
            val g = payload as OpenHelperConfig
            // The no-backup path is used only on API 23 or later, with a non-null name and the
            // flag set. For example, name "a.db" becomes the absolute path of
            // noBackupFilesDir/a.db. Otherwise the bare name, possibly null, goes to the helper.
            val factory = if (Build.VERSION.SDK_INT >= 23 && g.name != null && g.useNoBackupDirectory) {
                OpenHelper(
                    g.context,
                    File(g.context.noBackupFilesDir, g.name).absolutePath,
                    DatabaseRef(null),
                    g.callback,
                    g.allowDataLossOnRecovery
                )
            } else {
                OpenHelper(g.context, g.name, DatabaseRef(null), g.callback, g.allowDataLossOnRecovery)
            }
            // The write-ahead-logging flag is applied to whichever helper was built.
            factory.setWriteAheadLoggingEnabled(g.writeAheadLoggingEnabled)
            factory
        }
        9 -> resolveInstance()
        10 -> LocationDaoImpl(payload as LocationDatabase_Impl)
        14 -> {
            val f = payload as PreviewSubFragment
            // Kind 14 returns the parent fragment. Without one it throws IllegalStateException,
            // with the message depending on whether the fragment has a context at all.
            f.parentFragment ?: run {
                check(f.context != null) { "Fragment $f is not attached to any Fragment or host" }
                throw IllegalStateException("Fragment $f is not a child Fragment, it is directly attached to ${f.context}")
            }
        }
        15 -> { val c = payload as DrawableDatabase_Impl; DrawableDao(c) }
        // Kind 18 returns an iterator over the array payload, and kind 19 returns the payload
        // itself.
        18 -> (payload as Array<Any?>).iterator()
        19 -> payload
        // Kinds 12, 13 and 17 all return Unit once runSideEffect has run.
        12 -> { runSideEffect(); Unit }
        13 -> { runSideEffect(); Unit }
        17 -> { runSideEffect(); Unit }
        8 -> {
            val c = payload as HostActivity
            // Kind 8 dismisses the locked-feature dialog, the three reward dialogs by their tags,
            // and the countdown dialog, in that order.
            LockedFeatureDialog.dismiss(c)
            run {
                RewardDialog.dismiss(c, "FeatureRewardedSuccessDialog")
                RewardDialog.dismiss(c, "RewardedInterstitialAdSuccessDialog")
                RewardDialog.dismiss(c, "RemoveAdsRewardedSuccessDialog")
            }
            CountdownAdDialog.dismiss(c)
            Unit
        }
        // Kind 6 asks the interstitial manager's loader to request an ad.
        6 -> { (payload as InterstitialManager).loader.requestAd(); Unit }
        // Kind 16 reads the stored "isCameraFront" flag, which defaults to false when it is
        // absent.
        16 -> (payload as ImageExporter).settings.sharedPreferences().getBoolean("isCameraFront", false)
        7 -> resolveInstance()
        // Kind 11 calls updateControlsState(false) on the map fragment.
        11 -> { (payload as MapFragment).updateControlsState(false); Unit }
        else -> { val c = payload as ScheduledJob; z5_2.g(c, c.delegate) }
    }

    /**
     * Returns null when AdShowController.instance is null. Otherwise it calls tryShow with the
     * GateController state for kind 7, or with the PresentationController store for any other
     * kind, which here is 9.
     */
    fun resolveInstance(): AdShowResult? {
        return if (kind == 7) {
            val ctrl = AdShowController.instance
            ctrl?.tryShow((payload as GateController).state)
        } else {
            val ctrl = AdShowController.instance
            ctrl?.tryShow((payload as PresentationController).store)
        }
    }

    /**
     * Kind 12 refreshes the saved list's view model and kind 13 asks the location view model to
     * retry. Any other kind, which here is 17, runs the style editor branch.
     */
    fun runSideEffect() {
        when (kind) {
            12 -> (payload as SavedFragment).viewModel.refresh()
            13 -> {
                val viewModel = (payload as GpsConnectionGuideFragment).getViewModel() as LocationViewModel
                val problem = LocationProblem.NoInternetConnection
                viewModel.retryIfNoInternet()
            }
            else -> {
                val fragment = payload as StyleEditorFragment
                // A non-empty selection logs the event. An empty one closes the open tab in the
                // view model. Tool visibility is updated in both cases.
                if (fragment.drawableView.selectedTexts.isNotEmpty()) {
                    Events.log(Tracker.instance, "PE_TextSelected")
                }
                if (fragment.drawableView.selectedTexts.isEmpty()) {
                    fragment.viewModel.setTabIndex(null)
                }
                StyleEditorFragment.updateToolVisibility(fragment)
            }
        }
    }
}
