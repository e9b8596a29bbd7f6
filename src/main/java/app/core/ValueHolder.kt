/*
 * Bundles many unrelated roles into one object with three untyped slots (first, second, third):
 * each constructor fills the slots and sets kind, and each method reads the slots by casting them
 * to the types its role needs. The roles cover SystemIdInfo row access through a Room database,
 * correcting camera output sizes, lifecycle event dispatch, ViewModel lookup, menu provider
 * registration, constraint widget measuring, location detail formatting, a sorted location list
 * and completing futures or callbacks. A method called on a holder built for a different role
 * casts the wrong object and throws ClassCastException. toString, onFailure and release branch on
 * kind. Only copyValues and addCameras synchronize, both on the object in first.
 */
package app.core

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.internal.ads.qi
import com.google.android.gms.internal.ads.y01

import camera.ExcludedSizesContainer
import cameracore.CameraUnavailableError
import cameracore.CaptureOutcome
import cameracore.InitException
import cameracore.RequestCancelledError
import cameracore.SurfaceResult
import capture.CaptureListener
import capture.CaptureRequestConfig
import checks.StateChecks
import completer.CancellationFuture
import completer.FutureCompleter
import completer.FutureResolver
import androidx.room.RoomDatabase as Database
import dbaccess.EntityInserter
import androidx.room.SharedSQLiteStatement as SharedStatement
import executors.ExecutorUtil
import extras.EmptyExtras
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableExtras
import app.location.details.LocationDetailsMapper as LocationFormatter
import fragment.FragmentViewOwner
import androidx.fragment.app.Fragment as HostedFragment
import function.ResultConsumer
import future.CancellableFuture
import futures.ResultCallback
import inputmethod.ContentInfoSource
import app.model.parcel.DataItem as InfoItem
import keys.ExtraKey
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour as SizeBehaviour
import layout.Widget
import layout.WidgetContainer
import measure.MeasureResult
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer as WidgetMeasurer
import androidx.core.view.MenuProvider as AppMenuProvider
import androidx.core.view.MenuProvider as MenuItemProvider
import menuhost.ObserverBinding
import menuhost.ProviderObserver
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPager
import dbsupport.Queries as QueryPool
import quirk.DeviceQuirkRegistry
import quirk.ExcludedSizesQuirk
import quirk.ExtraSizesQuirk
import runtime.BackendContext
import scheduling.DelayConfig
import serial.SequentialExecutor
import session.CameraSource
import session.CaptureSession
import session.EventDispatchRunnable
import runtime.RuntimeChecks as QueryHelper
import androidx.constraintlayout.core.PriorityGoalRow as GoalRow
import solver.SolverSlot
import androidx.sqlite.db.SupportSQLiteStatement as Statement
import app.media.LocalStorage
import taskexec.TaskRunner
import tasks.IndexedRunnable
import app.location3.LocationInfo as LocationData
import com.google.android.datatransport.Priority as EventPriority
import cursorutil.CursorColumns
import util.PostingExecutor
import util.ScheduledHandlerFuture
import widget.ScrollChangeListener
import workdb.IdDeleteStatement
import workdb.IdInsertAdapter
import workdb.SystemIdRecord

import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

import kotlin.reflect.KClass

// Multi-purpose holder: [kind] selects which role the three slots play.
class ValueHolder : ContentInfoSource, ResultCallback, FutureResolver, ScrollChangeListener, TaskRunner {
    /**
     * Set by every constructor. toString, onFailure and release branch on it; every other method
     * relies on the slot layout that the constructor gave.
     */
    var kind: Int = 0

    /**
     * Generic slots whose meaning depends on kind; a method casts each slot to the type that its
     * role's constructor stored.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    companion object {
        @JvmField
        var instance: ValueHolder? = null
    }

    /**
     * Fills the slots according to kind alone. The final else branch gives a lock object, a
     * LinkedHashMap and a HashSet, which is the layout copyValues and addCameras expect.
     */
    constructor(kind: Int){
        this.kind = kind

        // Three growable lists, as insertSortedLocation needs: it inserts by index into all of
        // them.
        if (kind == 28){
            this.first = java.util.ArrayList<Any?>()
            this.second = java.util.ArrayList<Any?>()
            this.third = java.util.ArrayList<Any?>()
        } else if (kind == 20){
            // Immutable empty lists, so any attempt to add to them throws
            // UnsupportedOperationException.
            this.first = java.util.Collections.emptyList<Any>()
            this.second = java.util.Collections.emptyList<Any>()
        } else if (kind == 25 || kind == 26){
            // these kinds start with empty slots
        } else {
            // A plain Object used only as the monitor for copyValues and addCameras; the map in
            // second is the data that monitor guards.
            this.first = Any()
            this.second = java.util.LinkedHashMap<Any, Any>()
            this.third = java.util.HashSet<Any>()
        }
    }

    /**
     * Rotates the arguments: ValueHolder(k, a, b, c) stores first = b, second = c, third = a.
     */
    constructor(kind: Int, arg1: Any?, arg2: Any?, arg3: Any?){
        this.kind = kind

        this.first = arg2
        this.second = arg3
        this.third = arg1
    }

    /**
     * Stores the arguments in the order given, unlike the other four-argument constructor.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind:Int){
        this.kind = kind

        this.first = arg1
        this.second = arg2
        this.third = arg3
    }

    /**
     * Kind 17 maps the intent's data URI to first, its action to second and its MIME type to
     * third; toString prints these three fields for this kind.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 17)

    /**
     * Kind 1. findLastKnownLocation reads the LocationManager from second; third starts as a new
     * DaylightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 1
        this.third = DaylightState()
        this.first = context
        this.second = locationManager
    }

    /**
     * Kind 24, used by buildLocationItems and resolveLabel, which read the Context from first and
     * the formatter from third.
     */
    constructor(context: Context, localStorage: LocalStorage, formatter: LocationFormatter) {
        this.kind = 24
        this.first = context
        this.second = localStorage
        this.third = formatter
    }

    /**
     * Kind 15. Handler() with no argument binds to the calling thread's Looper, so this
     * constructor must run on a thread that has one. third starts null, which postLifecycleEvent
     * treats as "nothing pending".
     */
    constructor(provider: LifecycleOwner) {
        this.kind = 15
        this.first = LifecycleRegistry(provider)
        this.second = Handler()
    }

    /**
     * Kind 16, the layout getViewModel reads: store in first, factory in second, default creation
     * extras in third.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: Extras) {
        this.kind = 16
        this.first = store
        this.second = factory
        this.third = extras
    }

    /**
     * Kind 21. insertSystemIdInfo casts second to EntityInserter and deleteByWorkSpecId casts
     * third to SharedStatement; both objects share the database in first.
     */
    constructor(database: Database) {
        this.kind = 21
        this.first = database
        this.second = IdInsertAdapter(this, database, 2)
        this.third = IdDeleteStatement(this, database, 2)
    }

    /**
     * Kind 11 leaves first null; for this kind toString reads first as a SolverSlot.
     */
    constructor(fields: GoalRow, pad: GoalRow) {
        this.kind = 11
        this.third = fields
        this.second = pad
    }

    /**
     * Kind 3. second is null when no ExtraSizesQuirk is registered, and filterSupportedSizes then
     * adds no extra sizes. third carries the camera id that getExcludedSupportedSizes matches
     * against.
     */
    constructor(cameraId: String) {
        this.kind = 3
        this.second = DeviceQuirkRegistry.get(ExtraSizesQuirk::class.java) as ExtraSizesQuirk?
        this.first = cameraId
        this.third = ExcludedSizesContainer(cameraId)
    }

    constructor(service: qi, context: Context, uri: Uri) {
        this.kind = 29
        this.first = service
        this.second = context
        this.third = uri
    }

    /**
     * Kind 22. executeOnBackground submits work to the SequentialExecutor in first; second holds a
     * handler on the main looper.
     */
    constructor(service: ExecutorService) {
        this.kind = 22
        this.second = Handler(Looper.getMainLooper())
        this.third = PostingExecutor(1, this)
        this.first = SequentialExecutor(service)
    }

    constructor(adapter: FragmentPager, fragment: HostedFragment, holder: FrameLayout) {
        this.kind = 18
        this.first = fragment
        this.second = holder
        this.third = adapter
    }

    /**
     * Kind 13. first is run after every removeMenuProvider. The CopyOnWriteArrayList lets
     * onMenuItemSelected iterate a snapshot while providers are removed. third maps each provider
     * to its ObserverBinding.
     */
    constructor(task: Runnable) {
        this.kind = 13
        this.first = task
        this.second = java.util.concurrent.CopyOnWriteArrayList<Any?>()
        this.third = HashMap<Any, Any?>()
    }

    /**
     * Kind 12. collectMatchConstraintWidgets refills the list in first; every measureChild call
     * reuses the single MeasureResult in second; applyWidgetMeasure lays out the container in
     * third.
     */
    constructor(container: WidgetContainer){
        this.kind = 12
        this.first = java.util.ArrayList<Any?>()
        this.second = MeasureResult()
        this.third = container
    }

    override fun getLinkUri(): Uri? {
        return this.third as Uri?
    }

    /**
     * For the Intent constructor this is the intent's data URI.
     */
    override fun getContentUri(): Uri? {
        return this.first as Uri?
    }

    override fun requestPermission() {
    }

    /**
     * Kind 17 lists only the fields that are non-null. For example, with uri U, no action and type
     * T, the result is "NavDeepLinkRequest{ uri=U mimetype=T }".
     */
    override fun toString(): String {
        if (this.kind == 17){
            var res = "NavDeepLinkRequest{"
            val uri = this.first as Uri?
            if (uri != null) {
                res += " uri="
                res += uri.toString()
            }

            val action = this.second as String?
            if (action != null) {
                res += " action="
                res += action
            }

            val mimetype = this.third as String?
            if (mimetype != null) {
                res += " mimetype="
                res += mimetype
            }

            return "$res }"
        }

        // Prints strengths[0] through strengths[8], so the slot's array needs at least nine
        // entries. When first is null, the result is "[ ] null".
        if (this.kind == 11){
            val sData = this.first as SolverSlot?

            var res = "[ "

            if(sData != null) {
                for (i in 0 until 9) {
                    res += "${sData.strengths[i]} "
                }
            }

            return "$res] ${this.first}"
        }

        // Every other kind falls back to the default Object representation.
        return super.toString()
    }

    /**
     * Builder-style setter: null is rejected with the message "Null priority". The value goes into
     * third, which buildContext requires.
     */
    fun setPriority(priority: EventPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        } else {
            this.third = priority as Any?
        }
    }

    /**
     * Binds the single placeholder to the id, or to null. A null id never matches, because SQL `=
     * NULL` is never true, so the method returns null. Only the first row is read and further rows
     * are ignored; no rows also gives null. Column positions are looked up by name before the row
     * is read.
     */
    fun findSystemIdInfo(workSpecId: String?) : SystemIdRecord? {
        val _tmpSql = "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"

        val _statement = QueryPool.acquire(1, _tmpSql)

        if (workSpecId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, workSpecId)
        }

        (this.first as Database).assertNotMainThread()

        val _cursor = QueryHelper.query(this.first as Database, _statement, false)

        try {
            val _cursorIndexOfWorkSpecId = CursorColumns.requireColumnIndex(_cursor, "work_spec_id")
            val _cursorIndexOfSystemId = CursorColumns.requireColumnIndex(_cursor, "system_id")
            val _result: SystemIdRecord?

            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String? = _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpSystemId: Int = _cursor.getInt(_cursorIndexOfSystemId)
                _result = SystemIdRecord(_tmpWorkSpecId, _tmpSystemId)
            } else {
                _result = null
            }

            return _result
        } finally {
            // Both cleanups run in the finally block, so the cursor is closed and the pooled
            // statement released even when a column lookup or read throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * "-" marks a missing value and is replaced with the localized "no" string plus the lowercased
     * label for value, lowercased in the default locale. For example, if those strings are "No"
     * and "Street", the result is "No street". Any other prefix is returned unchanged. first must
     * be a Context.
     */
    fun resolveLabel(value: Int, prefix: String): String {
        var prefix = prefix
        if (prefix == "-") {
            prefix = (this.first as Context).getString(R.string.no) + " " +
                    (this.first as Context).getString(value).lowercase(Locale.getDefault())
        }

        return prefix
    }

    /**
     * Copies the map's values while holding the same lock addCameras uses. The LinkedHashSet keeps
     * the map's iteration order and drops repeated values: {a→X, b→Y, c→X} gives [X, Y].
     */
    fun copyValues(): java.util.LinkedHashSet<Any?> {
        synchronized(this.first as Any) {
            return java.util.LinkedHashSet((this.second as MutableMap<Any?, Any?>).values)
        }
    }

    /**
     * Collects the name of every null slot before throwing, so one message lists all that are
     * missing. For example, with only first set the message is "Missing required properties:
     * maxAllowedDelay flags". Non-null slots must be a Long, a Long and a Set.
     */
    fun buildConfig(): DelayConfig {
        val paddingString = (if (this.first == null) " delta" else "") +
                (if (this.second == null) " maxAllowedDelay" else "") +
                (if (this.third == null) " flags" else "")

        if (paddingString.isNotEmpty()) {
            throw java.lang.IllegalStateException("Missing required properties:$paddingString")
        }

        return DelayConfig(this.first as Long, this.second as Long, this.third as Set<Any?>)
    }

    /**
     * Only first and third are required; second, the byte array, may stay null. With neither
     * required slot set, the message reads "Missing required properties: backendName priority".
     */
    fun buildContext(): BackendContext {
        val missingFields = (if (this.first == null) " backendName" else "") +
                (if (this.third == null) " priority" else "")
        if (missingFields.isNotEmpty()) {
            throw java.lang.IllegalStateException("Missing required properties:$missingFields")
        }

        return BackendContext(this.first as String?, this.second as ByteArray?, this.third as EventPriority)
    }

    override fun getDescription(): ClipDescription? {
        return this.second as ClipDescription?
    }

    /**
     * Always null for every kind.
     */
    override fun unwrap(): Any? {
        return null
    }

    /**
     * Passes the views in first and second, either of which may be null, to
     * ScrollIndicators.update together with the scrolled view.
     */
    override fun bindScrollView(view: NestedScrollView) {
        ScrollIndicators.update(view, (this.first) as View?, (this.second) as View?)
    }

    /**
     * sizes must be non-null, because the !! throws otherwise. The method copies sizes, appends
     * device-specific extras when an ExtraSizesQuirk exists, and then removes every excluded size.
     * android.util.Size compares by width and height, so [1920x1080, 4000x3000] minus [4000x3000]
     * leaves [1920x1080]. An empty result is logged, not rejected.
     */
    fun filterSupportedSizes(sizes: Array<Size?>?, i: Int): Array<Size?> {
        var extraSupportedSizes: MutableList<Size?> =
            java.util.Arrays.asList(*sizes!!).toMutableList()

        if (this.second != null) {
            // Extras are appended after the original sizes without checking for duplicates.
            val extraSizeTemps = this.getExtraSupportedResolutions(i)

            if (extraSizeTemps.isNotEmpty()) {
                for (extraSupportedResolution in extraSizeTemps) {
                    extraSupportedSizes.add(extraSupportedResolution)
                }
            }
        }

        val defaultExcludedRes = this.getExcludedSupportedSizes(i)

        if (!defaultExcludedRes.isEmpty()) {
            extraSupportedSizes.removeAll(defaultExcludedRes)
        }

        if (extraSupportedSizes.isEmpty()) {
            y01.D("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
        }

        return extraSupportedSizes.toTypedArray()
    }

    /**
     * Only one brand and model pair, and only format code 34, gets the six extra sizes; every
     * other case returns an empty array.
     */
    private fun getExtraSupportedResolutions(i: Int): Array<Size?> {
        var sizes = arrayOf<Size?>()

        if (i == 34 && "motorola".equals(Build.BRAND, ignoreCase = true)
            && "moto e5 play".equals(Build.MODEL, ignoreCase = true)) {
            sizes = arrayOf(Size(1920, 1080), Size(1440, 1080), Size(1280, 720), Size(960, 720),
                Size(864, 480), Size(720, 480))
        }

        return sizes
    }

    /**
     * Returns an empty list when no ExcludedSizesQuirk is registered. Otherwise the device checks
     * run in order and the first match wins, even if that branch adds nothing. For example, on the
     * first listed device, camera "0" with format 256 excludes 4160x3120 and 4000x3000, while
     * camera "1" gets an empty list. An unmatched device is logged and gets an immutable empty
     * list.
     */
    private fun getExcludedSupportedSizes(i: Int): List<Size> {
        // The cast comes before the quirk check, so third must hold an ExcludedSizesContainer even
        // when the quirk is absent.
        val container = third as ExcludedSizesContainer

        if (DeviceQuirkRegistry.get(ExcludedSizesQuirk::class.java) == null) {
            val tags = java.util.ArrayList<Size>()

            return tags
        }

        val brand = Build.BRAND
        val cameraId = container.cameraId

        // Brand and device names are compared case-insensitively.
        return if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
            val rawContrast = java.util.ArrayList<Size>()

            if (cameraId == "0" && i == 256) {
                rawContrast.add(Size(4160, 3120))
                rawContrast.add(Size(4000, 3000))
            }
            rawContrast
        } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
            val recommendedEntries = java.util.ArrayList<Size>()

            if (cameraId == "0" && i == 256) {
                recommendedEntries.add(Size(4160, 3120))
                recommendedEntries.add(Size(4000, 3000))
            }

            recommendedEntries
        } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
            val tags = java.util.ArrayList<Size>()

            if (cameraId == "0" && (i == 34 || i == 35)) {
                tags.add(Size(720, 720))
                tags.add(Size(400, 400))
            }

            tags
        } else if (ExcludedSizesQuirk.isWideExclusionDevice()) {
            val tags = java.util.ArrayList<Size>()

            if (cameraId == "0") {
                if (i == 34) {
                    tags.add(Size(4128, 3096))
                    tags.add(Size(4128, 2322))
                    tags.add(Size(3088, 3088))
                    tags.add(Size(3264, 2448))
                    tags.add(Size(3264, 1836))
                    tags.add(Size(2048, 1536))
                    tags.add(Size(2048, 1152))
                    tags.add(Size(1920, 1080))
                } else if (i == 35) {
                    tags.add(Size(4128, 2322))
                    tags.add(Size(3088, 3088))
                    tags.add(Size(3264, 2448))
                    tags.add(Size(3264, 1836))
                    tags.add(Size(2048, 1536))
                    tags.add(Size(2048, 1152))
                    tags.add(Size(1920, 1080))
                }
            } else if (cameraId == "1" && (i == 34 || i == 35)) {
                tags.add(Size(3264, 2448))
                tags.add(Size(3264, 1836))
                tags.add(Size(2448, 2448))
                tags.add(Size(1920, 1920))
                tags.add(Size(2048, 1536))
                tags.add(Size(2048, 1152))
                tags.add(Size(1920, 1080))
            }

            tags
        } else if (ExcludedSizesQuirk.isNarrowExclusionDevice()) {
            val tags = java.util.ArrayList<Size>()

            if (cameraId == "0") {
                if (i == 34) {
                    tags.add(Size(4128, 3096))
                    tags.add(Size(4128, 2322))
                    tags.add(Size(3088, 3088))
                    tags.add(Size(3264, 2448))
                    tags.add(Size(3264, 1836))
                    tags.add(Size(2048, 1536))
                    tags.add(Size(2048, 1152))
                    tags.add(Size(1920, 1080))
                } else if (i == 35) {
                    tags.add(Size(2048, 1536))
                    tags.add(Size(2048, 1152))
                    tags.add(Size(1920, 1080))
                }
            } else if (cameraId == "1" && (i == 34 || i == 35)) {
                tags.add(Size(2576, 1932))
                tags.add(Size(2560, 1440))
                tags.add(Size(1920, 1920))
                tags.add(Size(2048, 1536))
                tags.add(Size(2048, 1152))
                tags.add(Size(1920, 1080))
            }

            tags
        } else if ("REDMI".equals(brand, ignoreCase = true) && "joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
            val tags = java.util.ArrayList<Size>()

            if (cameraId == "0" && i == 256) {
                tags.add(Size(9280, 6944))
            }

            tags
        } else {
            y01.D("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.")
            java.util.Collections.emptyList()
        }
    }

    /**
     * Ignores result; the success path for each kind lives in release.
     */
    override fun onSuccess(result: Any?) {
        release()
    }

    /**
     * Kind 2 throws. Kind 5 checks that t is a RequestCancelledError and reports SurfaceResult
     * code 1, where release reports 0. Kind 9 forwards the error to its completer. Kind 4 cancels
     * the future on cancellation and otherwise completes with null. Any other kind clears the
     * session's active future and cancels every pending request.
     */
    override fun onFailure(t: Throwable) {
        if (this.kind == 2) {
            // This should never be reached
            throw java.lang.IllegalStateException("Future should never fail. Did it get completed by GC?", t)
        } else if (this.kind == 5) {
            val cancelled = t is RequestCancelledError
            StateChecks.checkState(
                "Camera surface session should only fail with request cancellation. Instead failed due to:\n$t",
                cancelled
            )

            (this.first as ResultConsumer).accept(SurfaceResult(1, this.second as Surface?))
        } else if (this.kind == 9) {
            (this.first as FutureCompleter).setException(t)
        } else if (this.kind == 4) {
            val success: Boolean
            // A cancellation cancels the future in second without interrupting it; any other error
            // completes the completer in first with null. The check receives whether that call
            // returned true.
            if (t is RequestCancelledError) {
                success = (this.second as CancellableFuture).cancel(false)
            } else {
                success = (this.first as FutureCompleter).set(null)
            }
            StateChecks.checkState(null, success)
        } else {
            (this.third as CaptureSession).activeFuture = null
            // The list is cleared after the loop, so each pending config gets exactly one
            // cancelRequest call; the list must be mutable.
            if (!(this.first as List<*>).isEmpty()) {
                for (config in (this.first as MutableList<CaptureRequestConfig>)) {
                    (this.second as CaptureListener).cancelRequest(config)
                }
                (this.first as MutableList<CaptureRequestConfig>).clear()
            }
        }
    }

    /**
     * Each kind's success action: kind 4 completes with null and checks that set returned true;
     * kind 5 reports code 0 with the surface; kind 9 completes with the outcome held in second;
     * kind 2 releases the Surface before its SurfaceTexture; any other kind only clears the
     * session's active future.
     */
    fun release() {
        if (this.kind == 4) {
            StateChecks.checkState(null, (this.first as FutureCompleter).set(null))
        } else if (this.kind == 5) {
            (this.first as ResultConsumer).accept(SurfaceResult(0, this.second as Surface?))
        } else if (this.kind == 9) {
            (this.first as FutureCompleter).set(this.second as CaptureOutcome?)
        } else if (this.kind == 2) {
            (this.first as Surface).release()
            (this.second as SurfaceTexture).release()
        } else {
            (this.third as CaptureSession).activeFuture = null
        }
    }

    /**
     * Builder-style setter; buildContext later requires first to be non-null.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        } else {
            this.first = backendName
        }
    }

    override fun executeOnBackground(fn: Runnable){
        (first as SequentialExecutor).execute(fn)
    }

    /**
     * If the completer has a cancellation future, an IndexedRunnable bound to this holder is added
     * to it as a listener with ExecutorUtil.directExecutor(). The completer is then stored in
     * third's completerRef. The returned tag is "HandlerScheduledFuture-" followed by second's
     * toString, so second must be a Callable and third a ScheduledHandlerFuture.
     */
    override fun scheduleFuture(completer: FutureCompleter): Any {
        val value = IndexedRunnable(5, this)
        val executor = ExecutorUtil.directExecutor()
        val listenableFuture: CancellationFuture? = completer.cancellationFuture

        if (listenableFuture != null) {
            listenableFuture.addListener(value, executor)
        }

        (third as ScheduledHandlerFuture).completerRef.set(completer)

        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * Works under the lock on first. The LinkedHashSet drops duplicate ids but keeps their order,
     * and put replaces any camera already stored under an id. A CameraUnavailableError is rethrown
     * as InitException; cameras added before the error stay in the map.
     */
    @Throws(InitException::class)
    fun addCameras(targetRepo: CameraSource) {
        synchronized(first as Any) {
            try {
                val cameraIds = targetRepo.availableCameraIds
                for (id in java.util.LinkedHashSet(cameraIds)) {
                    y01.i(
                        "CameraRepository",
                        "Added camera: $id"
                    )
                    val camera = targetRepo.getCamera(id)
                    (second as MutableMap<String, Any?>).put(id, camera)
                }
            } catch (e: CameraUnavailableError) {
                throw InitException(e)
            }
        }
    }

    /**
     * Minimum sizes are zeroed around setWidth and setHeight and then restored, with a negative
     * saved minimum restored as 0 (for example, -5 becomes 0). The layout runs on the container in
     * third, not on the widget argument.
     */
    fun applyWidgetMeasure(widget: WidgetContainer, pass: Int, width: Int, height: Int) {
        var tempLeft = widget.minWidth
        var tempTop = widget.minHeight

        widget.minWidth = 0
        widget.minHeight = 0

        widget.setWidth(width)
        widget.setHeight(height)

        widget.minWidth = if (tempLeft < 0) 0 else tempLeft
        widget.minHeight = if (tempTop < 0) 0 else tempTop

        val container: WidgetContainer = this.third as WidgetContainer
        container.pass = pass
        container.layout()
    }

    /**
     * Loads the shared MeasureResult from the child's behaviours and size, lets the callback
     * measure, and copies the measured size and baseline back. needsSolverPass is reset to false
     * first, so the return value reflects only this callback.
     */
    fun measureChild(n: Int, child: Widget, callback: WidgetMeasurer): Boolean {
        val _context = second as MeasureResult

        _context.horizontalBehaviour = child.dimensionBehaviours[0]
        _context.verticalBehaviour = child.dimensionBehaviours[1]
        _context.horizontalDimension = child.getWidth()
        _context.verticalDimension = child.getHeight()

        _context.needsSolverPass = false
        _context.measureStrategy = n

        val horizontalBehavior = _context.horizontalBehaviour === SizeBehaviour.MATCH_CONSTRAINT
        val verticalBehavior = _context.verticalBehaviour === SizeBehaviour.MATCH_CONSTRAINT
        val horizontalDimension = horizontalBehavior && child.dimensionRatio > 0f
        val verticalDimension = verticalBehavior && child.dimensionRatio > 0f

        // Example: horizontal MATCH_CONSTRAINT with dimensionRatio 1.5 and
        // matchConstraintDefaults[0] == 4 is handed to the callback as FIXED; a ratio of 0 leaves
        // MATCH_CONSTRAINT.
        if (horizontalDimension && child.matchConstraintDefaults[0] == 4) {
            _context.horizontalBehaviour = SizeBehaviour.FIXED
        }
        if (verticalDimension && child.matchConstraintDefaults[1] == 4) {
            _context.verticalBehaviour = SizeBehaviour.FIXED
        }

        callback.measure(child, _context)

        child.setWidth(_context.measuredWidth)
        child.setHeight(_context.measuredHeight)

        child.hasBaseline = _context.measuredHasBaseline
        child.baselineDistance = _context.measuredBaseline

        // The final flag depends only on the measured baseline: true only when it is greater than
        // 0.
        child.hasBaseline = (_context.measuredBaseline > 0)

        // Restored to 0 after every measurement, so the next call starts from the strategy it sets
        // itself.
        _context.measureStrategy = 0

        return (second as MeasureResult).needsSolverPass
    }

    /**
     * initialize() runs before lifecycleRegistry is read. Any earlier binding for the same
     * listener is removed and its observer detached from its lifecycle, so at most one binding per
     * listener remains in third.
     */
    fun replaceLifecycleObserver(listener: AppMenuProvider, owner: FragmentViewOwner){
        owner.initialize()
        val lifecycle: LifecycleRegistry? = owner.lifecycleRegistry

        val wrapper = ProviderObserver(this, listener)

        val prev = (third as MutableMap<Any?, ObserverBinding?>).remove(listener)
        if (prev != null) {
            prev.observer?.let { prev.lifecycle?.removeObserver(it) }
            prev.observer = null
        }

        (third as MutableMap<Any?, ObserverBinding?>).put(
            listener,
            ObserverBinding(lifecycle, wrapper)
        )
    }

    /**
     * Keeps three parallel lists sorted ascending by latitude, then longitude: labels in first,
     * latitudes in third, longitudes in second. The scan stops at the first entry with a greater
     * latitude, or an equal latitude and a greater longitude, so equal pairs go after existing
     * ones. Example: latitudes [10, 20] and longitudes [5, 5]; inserting (20, 3) stops at index 1.
     */
    fun insertSortedLocation(bestProviderLabel: String, lat: Double, lon: Double){
        var idx = 0
        // The count comes from first only; the three lists must stay the same length, and they do
        // as long as this method is the only writer.
        var total = (first as List<String>).size
        var currentLat: Double
        var currentLon: Double

        while (idx < total) {
            currentLat = (third as List<Double>).get(idx)
            currentLon = (second as List<Double>).get(idx)

            if (lat < currentLat) {
                break
            } else if (lat == currentLat && lon < currentLon) {
                break
            }

            idx += 1
        }

        (first as MutableList<String>).add(idx, bestProviderLabel)
        (third as MutableList<Double>).add(idx, lat)
        (second as MutableList<Double>).add(idx, lon)
    }

    /**
     * A runnable left from the previous call is run inline before it is replaced, so third only
     * ever holds the latest one. The new runnable goes to the front of the handler's queue, ahead
     * of messages already waiting.
     */
    fun postLifecycleEvent(event: Lifecycle.Event){
        val prevObserver: EventDispatchRunnable? = third as EventDispatchRunnable?

        prevObserver?.run()

        val nextObserver = EventDispatchRunnable(first as LifecycleRegistry, event)

        (third) = nextObserver
        (second as Handler).postAtFrontOfQueue(nextObserver)
    }

    /**
     * Removing a provider that is not registered leaves the list and the map unchanged, but the
     * task in first still runs.
     */
    fun removeMenuProvider(menuProvider: MenuItemProvider) {
        (second as java.util.concurrent.CopyOnWriteArrayList<MenuItemProvider?>).remove(menuProvider)

        var prev = (third as MutableMap<Any?, ObserverBinding?>).remove(menuProvider)

        if (prev != null) {
            prev.observer?.let { prev.lifecycle?.removeObserver(it) }
            prev.observer = null
        }

        (first as Runnable).run()
    }

    /**
     * Providers are asked in registration order; the first one that returns true stops the loop,
     * and false means none handled the item.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean {
        for (menuProvider: MenuItemProvider in this.second as java.util.concurrent.CopyOnWriteArrayList<MenuItemProvider>){
            if (menuProvider.onMenuItemSelected(item)) {
                return true
            }
        }

        return false
    }

    /**
     * Rebuilds the list from scratch on each call; a child is included when either axis is
     * MATCH_CONSTRAINT. The container's dependency graph is then marked for rebuild.
     */
    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        (first as ArrayList<Widget?>).clear()

        for (idx in 0 until container.children.size) {
            var widget = container.children[idx] as Widget

            if (widget.dimensionBehaviours[0] === SizeBehaviour.MATCH_CONSTRAINT || widget.dimensionBehaviours[
                    1
                ] === SizeBehaviour.MATCH_CONSTRAINT
            ) {
                (first as ArrayList<Widget?>).add(widget)
            }
        }

        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Formats the location once and builds ten items in a fixed order, each with a key, display
     * text and label. The address fields go through resolveLabel, so a "-" value is shown as a
     * phrase such as "No street" built from the localized strings.
     */
    fun buildLocationItems(locationData: LocationData): List<InfoItem> {
        val _tmp = (third as LocationFormatter).format(locationData)

        return y01.v(arrayOf(
            InfoItem(
                "latitude",
                "${_tmp.latitude} (LAT)",
                (first as Context).getString(R.string.latitude)
            ),
            InfoItem(
                "longitude",
                "${_tmp.longitude} (LONG)",
                (first as Context).getString(R.string.longitude)
            ),
            InfoItem(
                "altitude",
                "${(first as Context).getString(R.string.altitude)}: ${_tmp.altitude}",
                (first as Context).getString(R.string.altitude)
            ),
            InfoItem(
                "elevation",
                "${(first as Context).getString(R.string.elevation)}: ${_tmp.elevation}",
                (first as Context).getString(R.string.elevation)
            ),
            InfoItem(
                "read_date",
                _tmp.readDate,
                (first as Context).getString(R.string.locationReadDate)
            ),
            InfoItem(
                "provider",
                "${(first as Context).getString(R.string.locationProvider)}: ${_tmp.source}",
                (first as Context).getString(R.string.locationProvider)
            ),
            InfoItem(
                "street",
                resolveLabel(R.string.street, _tmp.street),
                (first as Context).getString(R.string.street)
            ),
            InfoItem(
                "city",
                resolveLabel(R.string.city, _tmp.city),
                (first as Context).getString(R.string.city)
            ),
            InfoItem(
                "state",
                resolveLabel(R.string.state, _tmp.state),
                (first as Context).getString(R.string.state)
            ),
            InfoItem(
                "country",
                resolveLabel(R.string.country, _tmp.country),
                (first as Context).getString(R.string.country)
            )
        ))
    }

    /**
     * Runs the insert inside a transaction. setTransactionSuccessful is reached only if the insert
     * does not throw, and endTransaction in finally then commits or rolls back.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdRecord) {
        (first as Database).assertNotMainThread()
        (first as Database).beginTransaction()
        try {
            (second as EntityInserter).insert(systemIdInfo)
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
        }
    }

    /**
     * Returns null when the provider is disabled, or when any exception is thrown, for example a
     * SecurityException without location permission; the exception is logged. getLastKnownLocation
     * may itself return null.
     */
    fun findLastKnownLocation(provider: String): Location? {
        try {
            return if ((second as LocationManager).isProviderEnabled(provider)) {
                (second as LocationManager).getLastKnownLocation(provider)
            } else {
                null
            }
        } catch (e: Exception) {
            Log.d(
                "TwilightManager",
                "Failed to get last known location",
                e
            )

            return null
        }
    }

    /**
     * The shared statement is bound, executed in a transaction and released only after
     * endTransaction, even when execution throws.
     */
    fun deleteByWorkSpecId(workSpecId: String?) {
        (first as Database).assertNotMainThread()
        val _stmt: Statement = (this.third as SharedStatement).acquire()

        if (workSpecId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, workSpecId)
        }

        (first as Database).beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
            (this.third as SharedStatement).release(_stmt)
        }
    }

    /**
     * An existing model of the requested type is reused, and an OnRequeryFactory is told about it.
     * A missing key gives isInstance false, so a new model is created. The extras are copied
     * before VIEW_MODEL_KEY is added, which leaves third unchanged. Only an Error from create
     * triggers the retry with EmptyExtras.INSTANCE; exceptions propagate.
     */
    fun getViewModel(key: String, modelType: KClass<out ViewModel>): ViewModel {
        val _tmp = (first as ViewModelStore).get(key)
        if (modelType.isInstance(_tmp)) {
            val factory = second as ViewModelProvider.Factory?
            if (factory is ViewModelProvider.OnRequeryFactory) {
                val vm = _tmp!!
                factory.onRequery(vm)
            }
            return _tmp!!
        } else {
            val extras = MutableExtras(third as Extras)
            extras.set(
                ExtraKey.VIEW_MODEL_KEY,
                key
            )

            var created: ViewModel
            try {
                created = (second as ViewModelProvider.Factory).create(modelType.java as Class<ViewModel>, extras)
            } catch (ignored: Error) {
                created = (second as ViewModelProvider.Factory).create(modelType.java as Class<ViewModel>, EmptyExtras.INSTANCE)
            }

            // Storing the new model replaces any model under the same key, and the store clears
            // the old one.
            (first as ViewModelStore).put(key, created)

            return created
        }
    }
}
