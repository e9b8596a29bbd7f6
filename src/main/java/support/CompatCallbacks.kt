/*
 * Gathers many unrelated callback and helper roles behind one class whose single untyped delegate
 * field decides which role an instance can serve. Each method casts delegate to the type it needs,
 * so calling a method on an instance built for another role fails at that cast. The integer
 * constructor picks the delegate by code: a font map, an insets builder, a quirk, a set, an
 * options bundle or a Rect. The other constructors store the delegate they are given or derive it
 * from their argument. The options-bundle path checks and fills the target class, name and kind
 * before toTypeSnapshot or getMutableConfig read it, and the font methods share selectBestMatch
 * and record each created typeface in the delegate map.
 */
package support

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.CancellationSignal
import android.os.Parcel
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.core.impl.MutableConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.internal.TargetConfig
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import api.ApiClient
import api.RemoteCallback
import api.ServiceClient

import adsutil.AdExecutors
import adsutil.Digests
import adsutil.JsonWritable

import appopen.AppOpenAdapter

import appset.AppSetCallbackBinder
import appset.AppSetServiceClient
import appset.AppSetServiceProxy

import cameracompat.CharacteristicsCompat

import cameraconfig.ConfigBuilder
import cameraconfig.UseCaseOptions
import cameraconfig.UseCaseSettings

import camerasession.SessionController
import camerasession.SessionOpener
import camerasession.SessionStates

import checks.Checks

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.google.android.gms.internal.ads.bs
import com.google.android.gms.internal.ads.di_2
import com.google.android.gms.internal.ads.g01
import com.google.android.gms.internal.ads.hi
import com.google.android.gms.internal.ads.jj
import com.google.android.gms.internal.ads.m00
import com.google.android.gms.internal.ads.p80
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.tk1
import com.google.android.gms.internal.ads.u90
import com.google.android.gms.internal.ads.y01

import common.AdKind
import common.AdRequestData
import common.ParcelWriter

import connection.ConnectionHandler
import connection.ConnectionListener

import converters.Converters

import core.GenerateTask
import core.InsetsBuilderApi20
import core.InsetsBuilderApi29
import core.InsetsBuilderApi30

import data.LocationDao
import db.dao.LocationDaoImpl

import db.RoomCalls

import app.address.Altitude
import app.address.Coordinates
import domain.DefaultLocationSource
import domain.Position
import app.address.SatelliteInfo

import dynamicrange.DynamicRangesApi33
import dynamicrange.DynamicRangesBase

import extractors.EntryStyleReader

import flags.FlagRegistry

import fontcompat.FontStyleReader
import fontcompat.TypefaceCompatHelper

import fontfiles.FileStyleReader

import fontprovider.FontFileInfo

import fonts.FontFamilyEntry
import fonts.FontFileEntry

import menus.MenuHost

import model.Address
import model.LocationEntity
import model.PhotoPaths
import model.SavedLocation

import popup.MenuClickListener

import quirkflags.LookupQuirk

import quirks.CompatQuirk
import quirks.QuirkRegistry
import quirks.WorkaroundQuirk

import quirkset.QuirkSet

import requests.AdResponse

import signals.InfoCallback

import tasks.TaskSource

import textviews.TextViewHelper

import timezone.Timestamps

import tracking.TrackingHost

import util.FontFiles
import util.LocationsQuery

import java.io.IOException
import java.io.InputStream
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

open class CompatCallbacks :
    MenuBuilder.Callback,
    FutureCallback<Void>,
    ConfigBuilder,
    OnApplyWindowInsetsListener,
    PAGAppOpenAdInteractionListener,
    JsonWritable,
    g01,
    r71,
    RemoteCallback,
    ConnectionListener {

    /**
     * The only state in the class; every method depends on what was stored here at construction,
     * and it can be null when a quirk lookup finds nothing.
     */
    var delegate: Any? = null

    /**
     * Any code not listed falls to the else branch and gets an empty Rect, so toPixelX and
     * toPixelY on such an instance map every fraction to 0.
     */
    constructor(screenSize: Int) {
        when (screenSize) {
            12 -> {
                delegate = ConcurrentHashMap<Long, FontFamilyEntry>()
            }
            14 -> {
                // Checks the newest level first: SDK 30 and above gets the API 30 builder, 29 gets
                // the API 29 one, and anything lower gets the API 20 one.
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    this.delegate = InsetsBuilderApi30()
                } else if (android.os.Build.VERSION.SDK_INT >= 29) {
                    this.delegate = InsetsBuilderApi29()
                } else {
                    this.delegate = InsetsBuilderApi20()
                }
            }
            6 -> {
                this.delegate = QuirkRegistry.get(WorkaroundQuirk::class.java) as WorkaroundQuirk?
            }
            7 -> {
                delegate = QuirkRegistry.get(CompatQuirk::class.java) as CompatQuirk?
            }
            8 -> {
                delegate = LinkedHashSet<Any?>()
            }
            9 -> {
                // Starts from a fresh empty bundle, so initConfiguration always fills in both the
                // target class and the target name.
                initConfiguration(MutableOptionsBundle.create())
            }
            else -> {
                delegate = Rect()
            }
        }
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(dao: LocationDao) {
        this.delegate = dao
    }

    constructor(quirks: QuirkSet) {
        // Stores null when the set holds no such quirk.
        this.delegate = quirks.get(LookupQuirk::class.java) as LookupQuirk?
    }

    constructor(textView: TextView) {
        Checks.checkNotNull(textView, "textView cannot be null")
        delegate = TextViewHelper(textView)
    }

    constructor(configuration: MutableOptionsBundle) {
        initConfiguration(configuration)
    }

    /**
     * Sets delegate first so the later casts in this method read the same bundle. It then rejects
     * a bundle that already names a different target class and makes sure the class, name and kind
     * options are set.
     */
    private fun initConfiguration(configuration: MutableOptionsBundle) {
        delegate = configuration
        val x = TargetConfig.OPTION_TARGET_CLASS
        var clazz: Any? = null
        try {
            // An IllegalArgumentException from the lookup is treated as the option being unset,
            // which leaves clazz null.
            clazz = configuration.retrieveOption(x)
        } catch (e: IllegalArgumentException) {
        }
        val clazz2 = clazz as Class<*>?

        if (clazz2 != null && clazz2 != ConfiguredUseCase::class.java) {
            throw IllegalArgumentException(
                "Invalid target class configuration for $this: $clazz2",
            )
        }
        (this.delegate as MutableOptionsBundle).insertOption(TargetConfig.OPTION_TARGET_CLASS, ConfiguredUseCase::class.java)

        var id: Any? = null
        val bundle: OptionsBundle = this.delegate as MutableOptionsBundle
        val y = TargetConfig.OPTION_TARGET_NAME
        try {
            id = bundle.retrieveOption(y)
        } catch (e: IllegalArgumentException) {
        }
        // A name that is already present is kept. Otherwise a random UUID suffix gives each
        // configuration its own name, in the form canonical-name-uuid.
        if (id == null) {
            val newId = ConfiguredUseCase::class.java.getCanonicalName() + "-" + UUID.randomUUID()
            (this.delegate as MutableOptionsBundle).insertOption(TargetConfig.OPTION_TARGET_NAME, newId)
        }
        // The kind option is written on every call, whatever the passed bundle already held.
        configuration.insertOption(UseCaseOptions.OPTION_KIND, 2)
    }

    /**
     * Needs the bundle delegate, so it only works on instances built with code 9 or with the
     * bundle constructor.
     */
    final override fun toTypeSnapshot(): UseCaseSettings {
        return UseCaseSettings(OptionsBundle.from(delegate as MutableOptionsBundle))
    }

    /**
     * Returns the live bundle itself, so edits made through it show up in later toTypeSnapshot
     * calls.
     */
    final override fun getMutableConfig(): MutableConfig {
        return delegate as MutableOptionsBundle
    }

    /**
     * Builds the transaction parcel by hand. It writes the interface token, then an int 1, then a
     * length-prefixed block that is opened and closed at once, then the binder that will complete
     * taskSource. Flags 0 make this a two-way call, and readException rethrows any error reported
     * in the reply.
     */
    final override fun accept(apiClient: ApiClient?, result: Any?) {
        val client: ServiceClient = apiClient as AppSetServiceClient
        val taskSource = result as TaskSource
        val service = client.getService() as AppSetServiceProxy
        val callbackBinder = AppSetCallbackBinder(taskSource)
        val request = Parcel.obtain()
        request.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        request.writeInt(1)
        ParcelWriter.finishVariableData(request, ParcelWriter.beginVariableData(request, 20293))
        request.writeStrongBinder(callbackBinder)
        val reply = Parcel.obtain()
        try {
            service.remote.transact(1, request, reply, 0)
            reply.readException()
        } finally {
            request.recycle()
            reply.recycle()
        }
    }

    /**
     * The elapsed time is now minus startString, so startString must be a wall-clock millisecond
     * timestamp. For example, a start of 1000 and a current time of 1500 logs 500.
     */
    final override fun a(eventId: Int, startString: Long, finishString: String?) {
        val j = (this.delegate as TrackingHost).tracker
        val currTime = System.currentTimeMillis()
        j.logEvent(eventId, currTime - startString, null, null, finishString)
    }

    @Throws(IOException::class)
    final override fun writeTo(writer: JsonWriter) {
        writer.name("params").beginObject()
        val body = delegate as ByteArray
        val length = body.size
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        var encoded: String? = Base64.encodeToString(body, 0)
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            encoded = Digests.hash(encoded, "MD5")
            // If hashing yields null, neither body nor bodydigest is written and only bodylength
            // appears.
            if (encoded != null) {
                writer.name("bodydigest").value(encoded)
            }
        }
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    /**
     * Picks the entry closest to the requested style and creates the typeface through the shared
     * helper. It caches the result under a resource uid built with 0 as the fourth argument, then
     * records which family produced it in the delegate map, which only an instance built with code
     * 12 holds.
     */
    open fun createFromFontInfo(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        style: Int
    ): Typeface? {
        // Returns null only when the family has no entries, because selectBestMatch keeps the
        // first item whenever there is at least one.
        val bestEntry = selectBestMatch(entry.entries, style, EntryStyleReader(12, this)) as FontFileEntry?
            ?: return null

        val typeface =
            TypefaceCompatHelper.impl.createFromResources(
                context,
                resources,
                bestEntry.resourceId,
                bestEntry.fileName,
                style,
            )

        if (typeface != null) {
            val key =
                TypefaceCompatHelper.createResourceUid(
                    resources,
                    bestEntry.resourceId,
                    bestEntry.fileName,
                    0,
                    style,
                )
            TypefaceCompatHelper.cache.put(key, typeface)
        }

        // A failed reflective lookup yields 0, and 0 is never stored. A typeface without a
        // readable native handle is therefore still returned, but it is not mapped to its family.
        val typefaceId = typeface?.let { getTypefaceNativeInstance(it) } ?: 0L

        if (typefaceId != 0L) {
            (delegate as ConcurrentHashMap<Long, FontFamilyEntry>)[typefaceId] = entry
        }

        return typeface
    }

    /**
     * Reads the private native_instance field by reflection. A missing or inaccessible field is
     * logged and returns 0, which createFromFontInfo treats as having no id.
     */
    private fun getTypefaceNativeInstance(typeface: Typeface): Long {
        val instance: Long
        try {
            val field = Typeface::class.java.getDeclaredField("native_instance")
            field.isAccessible = true
            instance = (field.get(typeface) as Number).toLong()
        } catch (e: NoSuchFieldException) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
            return 0
        } catch (e: IllegalAccessException) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
            return 0
        }
        return instance
    }

    /**
     * Returns null only for an empty array; otherwise it returns the item with the lowest score.
     */
    open fun findBestFontFile(style: Int, files: Array<FontFileInfo>): FontFileInfo? {
        val file = selectBestMatch(
            allItems = files,
            style = style,
            styleReader = FileStyleReader(12, this),
        )
        return file
    }

    open fun createFromFontFiles(
        context: Context,
        files: Array<FontFileInfo>,
        style: Int
    ): Typeface? {
        // Returning early on an empty array is what lets the non-null assertion below hold, since
        // with at least one file selectBestMatch always returns an item.
        if (files.size < 1) {
            return null
        }

        val file = findBestFontFile(style, files)
        var inputStream: InputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(file!!.uri)
            return createFromInputStream(context, inputStream)
        } catch (e: IOException) {
            return null
        } finally {
            // The stream is closed here on every exit: success, an IOException, or a null result
            // from createFromInputStream.
            FontFiles.closeQuietly(inputStream)
        }
    }

    open fun createFromInputStream(context: Context, inputStream: InputStream?): Typeface? {
        // Copies the stream into a temp file because Typeface.createFromFile takes a path. The
        // file is deleted in finally whether creation succeeds or not.
        val tempFile = FontFiles.getTempFile(context) ?: return null

        try {
            if (!FontFiles.copyStreamToFile(tempFile, inputStream)) {
                return null
            }

            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    open fun createFromResources(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Takes the same temp-file route as createFromInputStream, copying the raw resource into
        // the file and deleting it afterwards.
        val tempFile = FontFiles.getTempFile(context) ?: return null

        try {
            if (!FontFiles.copyResourceToFile(tempFile, resources, id)) {
                return null
            }

            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Measures the same way as a: the current wall-clock millis minus startString is logged as a
     * duration.
     */
    final override fun c(eventId: Int, startString: Long) {
        val j = (this.delegate as TrackingHost).tracker
        val currTime = System.currentTimeMillis()
        j.logDuration(eventId, currTime - startString)
    }

    /**
     * Does its work only when the insets differ from the last ones seen; Objects.equals also
     * handles the null stored before the first call. In that case it records the insets, draws the
     * status bar background only for a positive top inset, and lets the layout skip drawing when
     * there is neither that background nor a view background.
     */
    final override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val y0 = delegate as CoordinatorLayout
        var applied = insets
        if (!Objects.equals(y0.mLastInsets, insets)) {
            y0.mLastInsets = insets
            y0.mDrawStatusBarBackground =
                insets.systemWindowInsetTop > 0
            y0.setWillNotDraw(!y0.mDrawStatusBarBackground && y0.background == null)
            if (!insets.isConsumed) {
                val childCount = y0.childCount
                // Children are offered the insets in index order. Each fitting child with a
                // behavior receives the result of the previous one, and the loop stops as soon as
                // one of them consumes the insets.
                for (j in 0 until childCount) {
                    val child = y0.getChildAt(j)
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (child.fitsSystemWindows && behavior != null) {
                        @Suppress("UNCHECKED_CAST")
                        applied = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(y0, child, applied)
                        if (applied.isConsumed) {
                            break
                        }
                    }
                }
            }
            // Layout is requested whenever the insets changed, even if they were already consumed
            // on arrival. Unchanged insets are returned as they are, with no relayout.
            y0.requestLayout()
        }
        return applied
    }

    final override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * Returns true only when the host has a listener, after passing the item id to that listener's
     * callback. Otherwise it returns false, reporting the item as unhandled.
     */
    final override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val host = delegate as MenuHost

        if (host.listener as MenuClickListener? != null) {
            val clickCallback = (host.listener as MenuClickListener).clickCallback
            clickCallback(item.itemId)
            return true
        }
        return false
    }

    final override fun onConnectionSuspended(cause: Int) {
        (delegate as ConnectionHandler).onConnectionSuspended(cause)
    }

    final override fun onConnected() {
        (delegate as ConnectionHandler).onConnected()
    }

    /**
     * Reads every row of locations through RoomCalls.execute and maps each entity to a
     * SavedLocation. An empty table yields an empty list, and the CancellationSignal is local, so
     * nothing here ever cancels it.
     */
    suspend fun fetchLocations(): List<SavedLocation> {
        val dao = delegate as LocationDao
        val daoImpl = dao as LocationDaoImpl
        val query = Converters.acquireQuery(
            0,
            "SELECT `locations`.`id` AS `id`, `locations`.`name` AS `name`, `locations`.`photo_path` AS `photo_path`, `locations`.`cloud_photo_name` AS `cloud_photo_name`, `locations`.`clear_photo_path` AS `clear_photo_path`, `locations`.`cloud_clear_photo_name` AS `cloud_clear_photo_name`, `locations`.`synced` AS `synced`, `locations`.`latitude` AS `latitude`, `locations`.`longitude` AS `longitude`, `locations`.`save_date` AS `save_date`, `locations`.`location_read_date` AS `location_read_date`, `locations`.`altitude` AS `altitude`, `locations`.`altitude_accuracy` AS `altitude_accuracy`, `locations`.`altitude_api` AS `altitude_api`, `locations`.`horizontal_accuracy` AS `horizontal_accuracy`, `locations`.`city_postcode` AS `city_postcode`, `locations`.`state` AS `state`, `locations`.`country` AS `country`, `locations`.`street_with_building_number` AS `street_with_building_number`, `locations`.`raw_provider` AS `raw_provider`, `locations`.`number_of_satellites` AS `number_of_satellites`, `locations`.`number_of_used_satellites` AS `number_of_used_satellites`, `locations`.`tags` AS `tags`, `locations`.`notification_radius` AS `notification_radius` FROM `locations`",
        )
        val signal = CancellationSignal()
        val callable = LocationsQuery(daoImpl, query, 2)
        val locationsEntities =
            RoomCalls.execute(daoImpl.database, false, signal, callable) as Iterable<LocationEntity>

        return locationsEntities.map { entity ->
            val coordinates = Coordinates(entity.latitude, entity.longitude)
            // Both dates go through Timestamps.fromEpochMillis, so the stored dates are read as
            // epoch milliseconds.
            val readDate = Timestamps.fromEpochMillis(entity.locationReadDate)
            // An unconvertible provider falls back to the default source
            val source = Converters.toLocationSource(entity.rawProvider) ?: DefaultLocationSource
            val position = Position(coordinates, readDate, entity.horizontalAccuracy, source)
            val photo = PhotoPaths(entity.photoPath, entity.cloudPhotoName)
            val altitudeValue = entity.altitude
            // Altitude is null whenever the stored altitude is null; an accuracy value alone never
            // creates one.
            val altitude = if (altitudeValue != null) {
                Altitude(altitudeValue.toDouble(), entity.altitudeAccuracy)
            } else {
                null
            }
            val address = Address(entity.cityPostcode, entity.state, entity.country, entity.streetWithBuildingNumber)
            val saveDate = Timestamps.fromEpochMillis(entity.saveDate)
            val clearPhoto = PhotoPaths(entity.clearPhotoPath, entity.cloudClearPhotoName)
            var satellites: SatelliteInfo? = null
            val total = entity.numberOfSatellites
            // Satellite info needs both counts. For example, a total of 12 with a null used count
            // gives null.
            if (total != null) {
                val used = entity.numberOfUsedSatellites
                if (used != null) {
                    satellites = SatelliteInfo(total.toInt(), used.toInt())
                }
            }
            // The constructor is positional: the clear photo comes before the photo, and the
            // position comes before the altitude.
            SavedLocation(
                entity.id,
                entity.name,
                clearPhoto,
                photo,
                entity.synced,
                saveDate,
                entity.tags,
                entity.notificationRadius,
                satellites,
                position,
                altitude,
                entity.altitudeApi,
                address,
            )
        }
    }

    /**
     * Does nothing when the adapter has no callback. Otherwise it reports the open first and then
     * the impression.
     */
    final override fun onAdShowed() {
        if ((delegate as AppOpenAdapter).callback != null) {
            (delegate as AppOpenAdapter).callback.onAdOpened()
            (delegate as AppOpenAdapter).callback.reportAdImpression()
        }
    }

    final override fun onAdDismissed() {
        if ((delegate as AppOpenAdapter).callback != null) {
            (delegate as AppOpenAdapter).callback.onAdClosed()
        }
    }

    final override fun onAdClicked() {
        if ((delegate as AppOpenAdapter).callback != null) {
            (delegate as AppOpenAdapter).callback.reportAdClicked()
        }
    }

    /**
     * d and p both lock on the same handler object, so results and failures arriving on different
     * threads reach W0 one at a time.
     */
    final override fun d(result: Any?) {
        val handler: tk1 = delegate as u90
        val response = result as AdResponse
        synchronized(handler) {
            handler.W0(m00(9, response))
        }
    }

    final override fun p(ad: Throwable) {
        val handler: tk1 = delegate as u90
        val message = ad.message
        synchronized(handler) {
            handler.W0(p80(message, 1))
        }
    }

    /**
     * Stops the opener under the session lock first. The session is then released only when its
     * state ordinal is one of three listed values and the failure is not a cancellation; in every
     * other case only the opener is stopped.
     */
    final override fun onFailure(exc: Throwable) {
        val session = delegate as SessionController
        synchronized(session.lock) {
            (session.openerHolder.opener as SessionOpener).stop()
            val state = SessionStates.ordinal(session.state)
            if ((state == 3 || state == 5 || state == 6) && exc !is CancellationException) {
                y01.E("CaptureSession", "Opening session with fail ".plus(SessionStates.name(session.state)), exc)
                session.releaseSession()
            }
        }
    }

    final override fun onSuccess(result: Void?) {
    }

    /**
     * Maps a fraction across the delegate Rect. For example, left 100, width 200 and x 0.25 give
     * round(50 + 100) = 150, and fractions outside 0..1 land outside the rect.
     */
    fun toPixelX(x: Float): Int {
        return Math.round(x * (delegate as Rect).width() + (delegate as Rect).left)
    }

    /**
     * Same mapping on the vertical axis, using the rect's top and height.
     */
    fun toPixelY(y: Float): Int {
        return Math.round(y * (delegate as Rect).height() + (delegate as Rect).top)
    }

    companion object {
        // Scores each item by distance from the requested weight (400 or 700) and italic flag; lowest score wins
        @JvmStatic
        fun <T> selectBestMatch(
            allItems: Array<T>,
            style: Int,
            styleReader: FontStyleReader<T>
        ): T? {
            // Weight differences count double against the italic mismatch. With style 3 (700
            // italic), a 600 italic item scores 200 while a 700 upright item scores 1, so the
            // upright one wins.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val targetItalic = (style and 2) != 0
            var best: T? = null
            var bestScore = Int.MAX_VALUE
            for (item in allItems) {
                val score = Math.abs(styleReader.weightOf(item) - targetWeight) * 2 +
                    (if (styleReader.isItalic(item) == targetItalic) 0 else 1)
                // The strict comparison keeps the earliest item when two items tie.
                if (best == null || bestScore > score) {
                    best = item
                    bestScore = score
                }
            }
            return best
        }

        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CharacteristicsCompat): CompatCallbacks {
            val d0Compat =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val profiles =
                        characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                    if (profiles != null) {
                        Checks.checkState(
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                        )
                        CompatCallbacks(
                            delegate = DynamicRangesApi33(
                                profiles,
                            ),
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

            return d0Compat ?: DynamicRangesBase.DEFAULT
        }

        @JvmStatic
        fun generateSignals(context: Context, request: AdRequestData, callback: InfoCallback) {
            val format = AdKind.BANNER
            hi.a(context)
            if (jj.j.m() as Boolean) {
                val flag: di_2 = hi.V9
                if (FlagRegistry.instance.store.get(flag) as Boolean) {
                    AdExecutors.background.execute(GenerateTask(context, format, request, null, callback, 2))
                    return
                }
            }
            bs(context, format, request.payload, null, 0).r(callback)
        }
    }
}
