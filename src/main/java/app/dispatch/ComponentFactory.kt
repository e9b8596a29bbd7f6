package app.dispatch

import android.os.Build
import androidx.lifecycle.o1_2
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdShowResult
import app.ads2.AdShowController
import app.preview.export.ImageExporter
import app.countdown.CountdownAdDialog
import app.countdown.LockedFeatureDialog
import app.countdown.RewardDialog
import app.drawable.db.DrawableDao
import app.events.Events
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import app.startup2.HostActivity
import app.gate.GateController
import app.dalleza.GpsConnectionGuideFragment
import app.dalleza.problem.LocationProblem
import db.dao.LocationDaoImpl
import app.navigation.NavBackStackEntryState
import app.navigation.NavController
import app.navigation.NavControllerViewModel
import app.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import presentation.PresentationController
import app.preview.PreviewSubFragment
import app.ref.DatabaseRef
import app.room.SharedStatement
import app.scheduling.ScheduledJob
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperConfig
import app.state.StateSaver
import app.data.Analytics as Tracker
import app.util.ViewUtils
import app.viewmodel.ViewModelLookup
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase_Impl
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment
import com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase_Impl
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import com.google.android.gms.internal.measurement.z5_2
import java.io.File

/**
 * kind decides which payload type is cast and what is produced. A kind paired with any other
 * payload type fails with ClassCastException.
 */
class ComponentFactory(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val inst = (payload as FileDataStore).produceFile() as File
            val name = inst.absolutePath
            // The lock makes the check and the add one step, so two stores opened at once on the
            // same path cannot both pass. Paths are compared in absolute form.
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
        1 -> ViewUtils.obtainViewModel(payload as o1_2)
        2 -> { val c = payload as NavController; NavInflater(c.context, c.navigatorProvider) }
        3 -> {
            val host = payload as NavHostFragment
            val context = host.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val n: NavController = NavHostController(context)
            // Moves the observer from the previous lifecycle owner to the host, so that it stays
            // registered with only one owner.
            if (host != n.lifecycleOwner) {
                val prev = n.lifecycleOwner
                val l = n.lifecycleObserver
                prev?.t()?.b(l)
                n.lifecycleOwner = host
                host.lifecycleRegistry.addObserver(l)
            }
            val viewModelStore = host.viewModelStore
            val current = n.viewModel
            val factory = NavControllerViewModel.FACTORY
            val extras = EmptyCreationExtras
            val o = ViewModelLookup(viewModelStore, factory, extras)
            val tq = NavControllerViewModel::class
            val existing = o.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:${
                    tq.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }", tq
            ) as NavControllerViewModel
            // The view model may be swapped only while the back stack is empty, that is, before
            // any graph is set.
            if (current != existing) {
                check(n.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                val o2 = ViewModelLookup(viewModelStore, factory, extras)
                val tq2 = NavControllerViewModel::class
                n.viewModel = o2.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:${
                        tq2.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    }", tq2
                ) as NavControllerViewModel
            }
            val hContext = host.requireContext()
            val hFm = host.childFragmentManager
            n.navigatorProvider.addNavigator(DialogFragmentNavigator(hContext, hFm))
            val xContext = host.requireContext()
            val xFm = host.childFragmentManager
            n.navigatorProvider.addNavigator(
                FragmentNavigator(
                    xContext,
                    xFm,
                    if (host.fragmentId != 0 && host.fragmentId != -1) host.fragmentId else R.id.nav_host_fragment_container
                )
            )
            // consumeRestoredStateForKey returns null on a fresh start, which skips the whole
            // restore block. The state is handed out only once.
            val bundle = host.savedStateRegistryController.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (bundle != null) {
                // The class loader must be set before reading the parcelables, so that app classes
                // inside the bundle can be unmarshalled.
                bundle.classLoader = context.classLoader
                n.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                n.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val backStack = n.savedBackStacks
                backStack.clear()
                val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                // These are parallel lists paired by index. backStackIds must have at least as
                // many entries as backStackDestIds. If either is missing, no mapping is restored.
                if (backStackDestIds != null && backStackIds != null) {
                    var index = 0
                    while (index < backStackDestIds.size) {
                        n.backStackMap[backStackDestIds[index]] = backStackIds[index]
                        index++
                    }
                }
                val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (id in backStackStates) {
                        val states = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (states != null) {
                            // The deque is sized to the saved entry count and filled in saved
                            // order.
                            val deque = ArrayDeque<NavBackStackEntryState>(
                                states.size
                            )
                            for (j in states) deque.addLast(j as NavBackStackEntryState)
                            backStack[id] = deque
                        }
                    }
                }
                n.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            host.savedStateRegistryController.savedStateRegistry
                .registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateSaver(3, n))
            val bundle2 = host.savedStateRegistryController.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (bundle2 != null) {
                host.graphId = bundle2.getInt("android-support-nav:fragment:graphId")
            }
            host.savedStateRegistryController.savedStateRegistry
                .registerSavedStateProvider("android-support-nav:fragment:graphId", StateSaver(4, host))
            // A restored graph id takes priority over the argument graph id. When both are 0, no
            // graph is set here.
            if (host.graphId != 0) {
                n.setGraph((n.navInflater.value as NavInflater).inflate(host.graphId), null)
            } else {
                val bundle3 = host.arguments
                val graphId = bundle3?.getInt("android-support-nav:fragment:graphId") ?: 0
                val args = bundle3?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    n.setGraph((n.navInflater.value as NavInflater).inflate(graphId), args)
                }
            }
            n
        }
        4 -> {
            val c = payload as SharedStatement
            val sql = c.createQuery()
            val db = c.database
            // Compiling is refused on the main thread and inside a suspending transaction. Both
            // asserts run before the writable database is opened.
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            db.openHelper.writableDatabase.compileStatement(sql)
        }
        5 -> {
            val g = payload as OpenHelperConfig
            // The no-backup directory is used only for a named database on API 23 or later with
            // the flag set. A null name is passed through unchanged.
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
            // Write-ahead logging is applied the same way on both paths.
            factory.setWriteAheadLoggingEnabled(g.writeAheadLoggingEnabled)
            factory
        }
        9 -> resolveInstance()
        10 -> LocationDaoImpl(payload as LocationDatabase_Impl)
        14 -> {
            val f = payload as PreviewSubFragment
            // Returns the parent fragment. If there is none, the message tells an unattached
            // fragment apart from one attached directly to its host.
            f.parentFragment ?: run {
                check(f.context != null) { "Fragment $f is not attached to any Fragment or host" }
                throw IllegalStateException("Fragment $f is not a child Fragment, it is directly attached to ${f.context}")
            }
        }
        15 -> { val c = payload as DrawableDatabase_Impl; DrawableDao(c) }
        18 -> (payload as Array<Any?>).iterator()
        19 -> payload
        12 -> { runSideEffect(); Unit }
        13 -> { runSideEffect(); Unit }
        17 -> { runSideEffect(); Unit }
        8 -> {
            val c = payload as HostActivity
            LockedFeatureDialog.Companion.dismiss(c)
            // Dismisses every rewarded success dialog by its tag. Dismissing a tag that is not
            // showing is part of this same call.
            RewardDialog.Companion.let { d ->
                d.dismiss(c, "FeatureRewardedSuccessDialog")
                d.dismiss(c, "RewardedInterstitialAdSuccessDialog")
                d.dismiss(c, "RemoveAdsRewardedSuccessDialog")
            }
            CountdownAdDialog.Companion.dismiss(c)
            Unit
        }
        6 -> { (payload as AdShowController).loader.load(); Unit }
        16 -> (payload as ImageExporter).settings.preferences().getBoolean("isCameraFront", false)
        7 -> resolveInstance()
        11 -> { MapFragment.updateMapControls(payload as MapFragment, false); Unit }
        else -> { val c = payload as ScheduledJob; z5_2.g(c, c.delegate) }
    }

    fun resolveInstance(): AdShowResult? {
        // kind 7 passes the GateController state, and every other kind the PresentationController
        // store. The result is null when no AdShowController instance exists.
        return if (kind == 7) {
            val ctrl = AdShowController.instance
            ctrl?.tryShow((payload as GateController).state)
        } else {
            val ctrl = AdShowController.instance
            ctrl?.tryShow((payload as PresentationController).store)
        }
    }

    fun runSideEffect() {
        when (kind) {
            12 -> (payload as SavedFragment).viewModel.reload()
            13 -> {
                val viewModel = (payload as GpsConnectionGuideFragment).viewModel
                val problem = LocationProblem.NoInternetConnection
                viewModel.recheckConnection()
            }
            else -> {
                val fragment = payload as StyleEditorFragment
                // A non-empty selection logs the event. An empty one clears the selected text in
                // the view model. Tool visibility is updated in both cases.
                if (fragment.textEditor.selectedTexts.isNotEmpty()) {
                    Events.log(Tracker.instance, "PE_TextSelected")
                }
                if (fragment.textEditor.selectedTexts.isEmpty()) {
                    fragment.viewModel.selectText(null)
                }
                StyleEditorFragment.updateToolVisibility(fragment)
            }
        }
    }
}
