/*
 * Collects unrelated helpers behind one class that implements many interfaces and holds no fields
 * of its own. The companion's static helpers are used from both Kotlin and Java. They pick
 * localized text out of JSON, give access to the app context and a lazily built Room database of
 * drawable styles, manage files in a raw photos folder, and convert stored distances. The instance
 * methods do the following: send a location request over a binder with feature-based fallbacks,
 * register encoders in pairs, wrap an asset-service binder, detect text direction, build two
 * screen tutorials as FeatureSequence lists, and save, load or copy style data. Most helpers need
 * AppLifecycleManager.instance to be set first, because each of them reaches it through
 * requireNotNull and fails with IllegalArgumentException while it is null.
 */
package app.tutorial2

import ab.p_2
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.location.Location
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.room.Room
import app.distance.DistanceUnit
import app.drawable.db.DrawableStyleDao
import app.drawable.db.getById
import app.drawable.db.getByDataListKey
import app.drawable.db.insert
import app.drawable.db.update
import app.drawable.mapper.DrawableStyleMapper
import app.drawable.model.DrawableStyle
import app.launch.AppLifecycleManager
import app.settings.SettingValue
import app.ui.ViewUtils
import app.units.LengthUnit
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase
import com.google.android.gms.internal.ads.p80
import com.google.android.gms.maps.MapView
import java.io.File
import java.util.Locale
import java.util.UUID
import jd.o_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import md.g_2
import nf.v0_2
import overlay.BitmapMarker
import overlay.FeatureSequence
import overlay.ViewIdGroup
import pb.g0_2
import sd.f_2
import u1.i_2
import xg.e0_2

/**
 * The class has no properties, so every instance behaves the same and differs from the others only
 * by identity.
 */
class TutorialProvider() : o_2, g_2, v0_2, f_2, p_2,
    zb.a_2, i_2, v2.b_2, wb.f_2, fg.g_2 {

    /**
     * Both arguments are ignored; this constructor only delegates to the no-argument one.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this()

    companion object {
        // ALPHA through NU are thirteen separate instances, each made with the no-argument
        // constructor, so picking one over another changes nothing but identity.
        @JvmField
        val ALPHA = TutorialProvider()

        @JvmField
        val BETA = TutorialProvider()

        @JvmField
        val GAMMA = TutorialProvider()

        @JvmField
        val DELTA = TutorialProvider()

        @JvmField
        val EPSILON = TutorialProvider()

        @JvmField
        val ZETA = TutorialProvider()

        @JvmField
        val ETA = TutorialProvider()

        @JvmField
        val THETA = TutorialProvider()

        @JvmField
        val IOTA = TutorialProvider()

        @JvmField
        val KAPPA = TutorialProvider()

        @JvmField
        val LAMBDA = TutorialProvider()

        @JvmField
        val MU = TutorialProvider()

        @JvmField
        val NU = TutorialProvider()

        @JvmStatic
        fun pickLocalizedValue(values: LinkedHashMap<String, String>): String {
            // Keys are reduced to their language code, so "EN" and "en" collide; when two keys
            // reduce to the same code, mapKeys keeps the later entry's value.
            val localizedValues = values.mapKeys { (k, _) ->
                Locale(k).language
            }
            // With entries {"EN": "Hi", "de": "Hallo"}, a German default locale gives "Hallo" and
            // a French one falls back to "Hi". Without any English entry, the fallback throws
            // IllegalArgumentException.
            return localizedValues[Locale.getDefault().language]
                ?: requireNotNull(localizedValues[Locale.ENGLISH.language])
        }

        @JvmStatic
        fun parseJsonToLocalized(jsonElement: JsonElement): Result<String> {
            // Every failure becomes a failed Result, not a throw: a non-object element, a value
            // that is an array or object, or a missing English entry. A JSON null value passes as
            // a primitive with the content "null".
            return runCatching {
                val values = jsonElement.jsonObject.mapValuesTo(LinkedHashMap()) { (_, v) ->
                    v.jsonPrimitive.content
                }
                pickLocalizedValue(values)
            }
        }

        /** [parseJsonToLocalized] for Java callers: the localized text; a failure is thrown. */
        @JvmStatic
        fun stringValue(jsonElement: JsonElement): java.io.Serializable =
            parseJsonToLocalized(jsonElement).getOrThrow()

        @JvmStatic
        fun getAppContext(): Context {
            // Throws IllegalArgumentException when AppLifecycleManager has no instance yet.
            return requireNotNull(AppLifecycleManager.instance).context
        }

        @JvmStatic
        fun getDrawableStyleDao(): DrawableStyleDao {
            // The database is built at most once per stored instance. After the first build, it is
            // kept in DrawableDatabase.instance, so later calls reuse it instead of opening the
            // file again.
            var database = DrawableDatabase.instance
            if (database == null) {
                database = Room.databaseBuilder(
                    requireNotNull(AppLifecycleManager.instance).context,
                    DrawableDatabase::class.java,
                    "text_photo_database2"
                ).build()
                DrawableDatabase.instance = database
            }
            // The cast is unchecked against the DAO type, so a different DAO class would fail here
            // with ClassCastException.
            return database.drawableDao() as DrawableStyleDao
        }

        @JvmStatic
        fun createFile(fileName: String): Result<File> {
            return kotlin.runCatching {
                val baseDirectory = getRawPhotosDirectory().getOrThrow()
                // An existing file of that name is reused as it is, not emptied. A name containing
                // separators points into subfolders, which are not created here.
                File(baseDirectory + File.separator + fileName).apply {
                    if (!exists()) {
                        val created = createNewFile()

                        if (!created) {
                            throw IllegalStateException("File does not exists")
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun getProviderAuthority(): String {
            // The application id is followed by a fixed suffix; for example, an appId of "a.b"
            // gives "a.b.text.photo.lib.provider".
            return "${requireNotNull(AppLifecycleManager.instance).appId}.text.photo.lib.provider"
        }

        // The "raw_photos" folder inside the app's external files directory, created when missing.
        @JvmStatic
        fun getRawPhotosDirectory(): Result<String> {
            // A missing external files directory fails with IllegalArgumentException. mapCatching
            // then turns a failed mkdirs into an IllegalStateException failure, so the caller only
            // ever sees a Result.
            return kotlin.runCatching {
                getAppContext().getExternalFilesDir(null)?.path
                    ?: throw IllegalArgumentException("BasePath is null")
            }.mapCatching { baseDirectory ->
                File(baseDirectory + File.separator + "raw_photos").apply {
                    if (!exists()) {
                        val created = mkdirs()

                        if (!created) {
                            throw IllegalStateException("Directory does not exists")
                        }
                    }
                }.path
            }
        }

        @JvmStatic
        fun getAppConfig(): AppLifecycleManager {
            // Same requirement as getAppContext: the lifecycle manager must already exist, or
            // IllegalArgumentException is thrown.
            return requireNotNull(AppLifecycleManager.instance)
        }

        // Converts the stored distance with the unit matching the selected length unit;
        // units without a counterpart give null.
        @JvmStatic
        fun convertDistance(
            value: SettingValue<*>,
            unit: SettingValue<*>,
        ): Double? {
            // A stored value that is not a Number makes the whole result null, whatever the unit
            // is.
            val number =
                runCatching { (value.read() as Number).toDouble() }.getOrNull()

            // If reading the unit fails, the code falls back to METER, and that ordinal then goes
            // through the same mapping below.
            return number?.let { distance ->
                val lengthUnit = runCatching { unit.read() as LengthUnit }.getOrNull()
                    ?: LengthUnit.METER
                val unitType = when (lengthUnit.ordinal) {
                    3 -> DistanceUnit.Foot
                    5 -> DistanceUnit.Kilometer
                    6 -> DistanceUnit.Meter
                    7 -> DistanceUnit.NauticalMile
                    8 -> DistanceUnit.Mile
                    else -> null
                }

                unitType?.convert(
                    distance,
                    DistanceUnit.Meter
                )
            }
        }
    }

    /**
     * Both casts are unchecked, so passing another client or result type throws ClassCastException
     * before any request is made.
     */
    override fun V(client: cb.k_2, result: Any?) {
        val requestResult = result as zb.i_2

        val locationSettingsClient = client as pb.n_2

        // One request object is built up front and written into the parcel by both feature-gated
        // paths; the plain fallback does not send it.
        val currentLocationRequest = rb.c_2(Long.MAX_VALUE, 0, false, null)

        // Uses the newest call the location service supports and falls back step by step
        var isLocationRequest: Boolean
        run {
            val features = locationSettingsClient.o()
            // A feature counts as present only if the list from o() holds an entry whose a equals
            // the name and whose r0() is at least 1. A null list counts as absent.
            isLocationRequest = if (features != null) {
                val feature =
                    features.firstOrNull { "location_updates_with_callback" == it.a }
                feature != null && feature.r0() >= 1L
            } else {
                false
            }
        }
        // The order matters: "location_updates_with_callback" is checked first, then
        // "get_last_location_with_request", and only when neither is present is the bare
        // transaction used.
        if (isLocationRequest) {
            val service = locationSettingsClient.s() as g0_2
            val callbackStub =
                pb.k_2(requestResult)
            val request = pb.p_2(
                4,
                null,
                callbackStub,
                null,
                null,
            )
            // The request and then the callback wrapper are written in this order into the parcel
            // from B3(), and the parcel is handed to g4 with code 90.
            val parcel = service.B3()
            pb.d_2.b(parcel, currentLocationRequest)
            pb.d_2.b(parcel, request)
            service.g4(parcel, 90)
        } else {
            var isGetCurrentLocation: Boolean
            run {
                val features = locationSettingsClient.o()
                isGetCurrentLocation = if (features != null) {
                    val feature =
                        features.firstOrNull { "get_last_location_with_request" == it.a }
                    feature != null && feature.r0() >= 1L
                } else {
                    false
                }
            }
            if (isGetCurrentLocation) {
                val service = locationSettingsClient.s() as g0_2
                val callbackStub =
                    pb.k_2(requestResult)
                // Here the callback stub is written as a raw strong binder after the request, and
                // the parcel goes out with code 82.
                val parcel = service.B3()
                pb.d_2.b(parcel, currentLocationRequest)
                parcel.writeStrongBinder(callbackStub)
                service.g4(parcel, 82)
            } else {
                // Neither feature is available: read a Location straight from transaction 7
                val service = locationSettingsClient.s() as g0_2
                val parcel = service.B3()
                val result = Parcel.obtain()
                try {
                    // readException rethrows an exception that the remote side wrote into the
                    // reply. When that happens, the reply parcel is recycled before rethrowing,
                    // and the request parcel is always recycled in finally.
                    service.b.transact(7, parcel, result, 0)
                    result.readException()
                } catch (e: RuntimeException) {
                    result.recycle()
                    throw e
                } finally {
                    parcel.recycle()
                }
                // The location may be null, and it is passed on to requestResult.b as it is. The
                // reply parcel is recycled only after the value has been read out of it.
                val location =
                    pb.d_2.a(result, Location.CREATOR) as Location?
                result.recycle()
                requestResult.b(location)
            }
        }
    }

    /**
     * Returns its argument unchanged.
     */
    override fun a(value: Int): Int {
        return value
    }

    override fun b(error: p80) {
        // Only logs the error's b field under the given tag; nothing is retried or rethrown.
        Log.e("UserMessagingPlatform",
            "Failed to load and cache a form, error=" + error.b)
    }

    suspend fun canShowConsentForm(): Result<Boolean> {
        // Always yields success(true) unless the context switch throws. Because runCatching
        // catches every Throwable, a cancellation also becomes a failed Result instead of
        // propagating.
        return runCatching {
            withContext(e0_2.b) {
                true
            }
        }
    }

    override fun d(
        string: String?,
        section: String?,
    ): String? {
        // Always null, whatever the arguments.
        return null
    }

    override fun e(task: zb.h_2): Any? {
        return null
    }

    fun configure(config: xe.a_2) {
        // The cast is unchecked, so a config that is not a ye.d_2 throws ClassCastException before
        // anything is registered.
        val builder = config as ye.d_2
        // Each of the 26 encoder objects below is registered for exactly two classes, one pair per
        // block.
        me.d_2.a.let { encoder ->
            builder.a(me.e2_2::class.java, encoder)
            builder.a(me.a0_2::class.java, encoder)
        }
        me.j_2.a.let { encoder ->
            builder.a(me.d2_2::class.java, encoder)
            builder.a(me.g0_2::class.java, encoder)
        }
        me.g_2.a.let { encoder ->
            builder.a(me.l1_2::class.java, encoder)
            builder.a(me.h0_2::class.java, encoder)
        }
        me.h_2.a.let { encoder ->
            builder.a(me.k1_2::class.java, encoder)
            builder.a(me.i0_2::class.java, encoder)
        }
        me.z_2.a.let { encoder ->
            builder.a(me.c2_2::class.java, encoder)
            builder.a(me.a1_2::class.java, encoder)
        }
        me.y_2.a.let { encoder ->
            builder.a(me.b2_2::class.java, encoder)
            builder.a(me.z0_2::class.java, encoder)
        }
        me.i_2.a.let { encoder ->
            builder.a(me.m1_2::class.java, encoder)
            builder.a(me.j0_2::class.java, encoder)
        }
        me.t_2.a.let { encoder ->
            builder.a(me.a2_2::class.java, encoder)
            builder.a(me.k0_2::class.java, encoder)
        }
        me.k_2.a.let { encoder ->
            builder.a(me.u1_2::class.java, encoder)
            builder.a(me.l0_2::class.java, encoder)
        }
        me.m_2.a.let { encoder ->
            builder.a(me.s1_2::class.java, encoder)
            builder.a(me.m0_2::class.java, encoder)
        }
        me.p_2.a.let { encoder ->
            builder.a(me.r1_2::class.java, encoder)
            builder.a(me.r0_2::class.java, encoder)
        }
        me.q_2.a.let { encoder ->
            builder.a(me.q1_2::class.java, encoder)
            builder.a(me.s0_2::class.java, encoder)
        }
        me.n_2.a.let { encoder ->
            builder.a(me.o1_2::class.java, encoder)
            builder.a(me.p0_2::class.java, encoder)
        }
        me.b_2.a.let { encoder ->
            builder.a(me.g1_2::class.java, encoder)
            builder.a(me.b0_2::class.java, encoder)
        }
        me.a_2.a.let { encoder ->
            builder.a(me.f1_2::class.java, encoder)
            builder.a(me.c0_2::class.java, encoder)
        }
        me.o_2.a.let { encoder ->
            builder.a(me.p1_2::class.java, encoder)
            builder.a(me.q0_2::class.java, encoder)
        }
        me.l_2.a.let { encoder ->
            builder.a(me.n1_2::class.java, encoder)
            builder.a(me.o0_2::class.java, encoder)
        }
        me.c_2.a.let { encoder ->
            builder.a(me.h1_2::class.java, encoder)
            builder.a(me.d0_2::class.java, encoder)
        }
        me.r_2.a.let { encoder ->
            builder.a(me.t1_2::class.java, encoder)
            builder.a(me.t0_2::class.java, encoder)
        }
        me.s_2.a.let { encoder ->
            builder.a(me.v1_2::class.java, encoder)
            builder.a(me.u0_2::class.java, encoder)
        }
        me.u_2.a.let { encoder ->
            builder.a(me.w1_2::class.java, encoder)
            builder.a(me.v0_2::class.java, encoder)
        }
        me.x_2.a.let { encoder ->
            builder.a(me.z1_2::class.java, encoder)
            builder.a(me.y0_2::class.java, encoder)
        }
        me.v_2.a.let { encoder ->
            builder.a(me.y1_2::class.java, encoder)
            builder.a(me.w0_2::class.java, encoder)
        }
        me.w_2.a.let { encoder ->
            builder.a(me.x1_2::class.java, encoder)
            builder.a(me.x0_2::class.java, encoder)
        }
        me.e_2.a.let { encoder ->
            builder.a(me.j1_2::class.java, encoder)
            builder.a(me.e0_2::class.java, encoder)
        }
        me.f_2.a.let { encoder ->
            builder.a(me.i1_2::class.java, encoder)
            builder.a(me.f0_2::class.java, encoder)
        }
    }

    // Wraps the binder of the asset module service, preferring a local implementation.
    override fun h(binder: IBinder?): Any? {
        // A null binder gives null instead of a wrapper.
        return if (binder == null) {
            null
        } else {
            val localInterface =
                binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
            // When the binder lives in the same process, its local object is returned directly;
            // otherwise the binder is wrapped in a new md.u_2.
            if (localInterface is md.w_2) localInterface else md.u_2(binder)
        }
    }

    // First-strong direction check over the first [count] characters:
    // 0 = right-to-left, 1 = left-to-right, 2 = not determined.
    override fun a(sequence: CharSequence, count: Int): Int {
        // State 2 means "not yet decided", and the loop stops at the first strong character. For
        // "12ab" with count 4, the digits leave the state at 2 and 'a' sets it to 1. A count of 0
        // returns 2, and a count past the sequence's length throws IndexOutOfBoundsException.
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            state = when (Character.getDirectionality(sequence[index])) {
                // Embedding and override marks count as strong here, just like ordinary letters.
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1

                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0

                else -> 2
            }
            index++
        }
        return state
    }

    // Styles stored under the given data list key.
    suspend fun loadDrawableStyles(key: String): List<DrawableStyle> {
        // Each stored entity is converted with DrawableStyleMapper.toModel, in the order the DAO
        // returns them.
        return getDrawableStyleDao()
            .getByDataListKey(key)
            .map {
                DrawableStyleMapper.toModel(it)
            }
    }

    suspend fun buildStyleEditorTutorial(fragment: Fragment): FeatureSequence? {
        // With no view, there is nothing to capture and no tutorial is built.
        val expectingRootContainer = fragment.view
            ?: return null

        // The first snapshot is the whole screen, the second the bottom toolbar alone.
        val clickBitmap =
            withContext(e0_2.b) {
                // drawToBitmap throws IllegalStateException if the view has not been laid out yet.
                expectingRootContainer.drawToBitmap()
            }
                ?: return null
        val bottomToolbarBitmap =
            withContext(e0_2.b) {
                // If the layout has no toolContainer, the whole tutorial is dropped and null is
                // returned.
                expectingRootContainer.findViewById<View>(R.id.toolContainer)?.drawToBitmap()
            }
                ?: return null

        // The first marker sits at the root's centre. The second is centred horizontally and
        // raised half the toolbar height plus 4 px from the bottom: for a 1080x1920 root and a 200
        // px toolbar, that is (540, 1816).
        val listMarker =
            listOf(
                BitmapMarker(
                    fragment.getString(R.string.photoEditorClickTut),
                    Point(
                        expectingRootContainer.width / 2, expectingRootContainer.height / 2
                    ),
                    clickBitmap
                ),
                BitmapMarker(
                    fragment.getString(R.string.photoBottomToolbarTut),
                    Point(
                        expectingRootContainer.width / 2,
                        expectingRootContainer.height - (bottomToolbarBitmap.height / 2) - 4
                    ),
                    bottomToolbarBitmap
                )
            )

        // The first string is the sequence's fixed key, and the second is its visible title.
        return FeatureSequence(
            "StyleEditorTutorial",
            fragment.getString(R.string.styleEditor),
            listMarker
        )
    }

    suspend fun buildMapViewTutorial(fragment: Fragment, isExpanded: Boolean, mapView: MapView): FeatureSequence? {
        // Any missing activity, window or decor view ends the build with null.
        val activity = fragment.activity ?: return null
        val window: Window = activity.window ?: return null
        val decorView: View = window.decorView
            ?: return null

        // Views are drawn on the main thread: drawn from another, the screen's fragments may
        // change under the drawing.
        val bitmap: Bitmap = withContext(Dispatchers.Main) {
            decorView.drawToBitmap()
        }
            ?: return null

        // The steps are shown in list order: 12 steps when expanded and 13 when collapsed, since
        // the bottom container step is added only in the collapsed layout.
        val listMapViewTutorial = buildList {
            if (isExpanded) {
                val message = fragment.getString(R.string.mapViewTut)
                // In expanded mode, the first step points at the map's on-screen centre with a 1x1
                // bitmap, instead of highlighting the view by its id.
                val markerBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                val rect = ViewUtils.getRectOnScreen(mapView)
                add(BitmapMarker(
                    message,
                    Point(rect.centerX(), rect.centerY()),
                    markerBitmap
                ))
            } else {
                add(ViewIdGroup(
                    fragment.getString(R.string.mapViewTut),
                    R.id.mapView
                ))
            }

            // The click step reuses the full decor snapshot, positioned at the map's on-screen
            // centre.
            val rect = ViewUtils.getRectOnScreen(mapView)
            add(BitmapMarker(
                fragment.getString(R.string.mapViewClickTut),
                Point(rect.centerX(), rect.centerY()),
                bitmap
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.locationContextMenuTut),
                R.id.moreButton
            ))

            // This step is skipped in expanded mode.
            if (!isExpanded) {
                add(ViewIdGroup(
                    fragment.getString(R.string.locationBottomContainerTut),
                    R.id.bottomContainer
                ))
            }

            add(ViewIdGroup(
                fragment.getString(R.string.zoomToYourLocationTut),
                R.id.currentLocationButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.zoomToSelectedLocationTut),
                R.id.selectedLocationButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.zoomToAllSavedLocationsTut),
                R.id.allLocationsButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.searchByLatLngTut),
                R.id.searchLatLngButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.searchByAddressTut),
                R.id.searchAddressButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.mapExpandTut),
                R.id.expandButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.mapTypeTut),
                R.id.mapTypeButton
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.mapFiltersTut),
                R.id.mapMenuFilter
            ))

            add(ViewIdGroup(
                fragment.getString(R.string.showHelpTut),
                R.id.mapMenuInfo
            ))
        }

        return FeatureSequence(
            "MapViewTutorial",
            fragment.getString(R.string.map),
            listMapViewTutorial
        )
    }

    /**
     * Whatever getById returns is passed straight to the mapper.
     */
    suspend fun loadDrawableStyleById(id: Long): DrawableStyle {
        return DrawableStyleMapper.toModel(
            getDrawableStyleDao()
                .getById(id)
        )
    }

    suspend fun copyUriToFile(uri: Uri): Result<File> {
        return runCatching {
            // A random UUID is used as the file name, so repeated copies never overwrite each
            // other.
            withContext(e0_2.b) {
                // The content behind the URI is copied into a new file in the raw photos folder;
                // a URI that cannot be opened fails through requireNotNull.
                val file = createFile(UUID.randomUUID().toString()).getOrThrow()
                // Both streams are closed by use, even when the copy throws, and any failure ends
                // up in the returned Result.
                requireNotNull(getAppContext().contentResolver.openInputStream(uri)).use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                file
            }
        }
    }

    // Updates a stored style (non-zero id) or inserts a new one and returns the saved style.
    suspend fun loadStyleForRequest(style: DrawableStyle): DrawableStyle {
        // An id of 0 marks a style that has never been stored.
        val saved = if (style.id != 0L) {
            getDrawableStyleDao()
                .update(DrawableStyleMapper.toEntity(style))
        } else {
            getDrawableStyleDao()
                .insert(DrawableStyleMapper.toEntity(style))
        }
        // The returned style is built from what the DAO helper returned, not from the argument
        // passed in.
        return DrawableStyleMapper.toModel(saved)
    }
}
