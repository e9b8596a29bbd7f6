/*
 * Drives MainActivity's map screen through the bottom navigation, the more-menu popup, buttons and
 * raw touch events. The tests assert on the map controller's markers and camera, the
 * saved-locations table, started intents and stored preferences. The helpers form one path:
 * saveFromFront stores a named location through the front screen's dialog, and openMap selects the
 * map tab. awaitMap then waits until the controller reports the map ready with at least one
 * marker. openMapOnSaved and openMapOnSavedWithPhoto navigate to the map again, passing the saved
 * location as an argument. Database checks read the same tables the app writes.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.map

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import app.dialog2.PhotoDialog
import app.filter.storage.FilterRepository
import app.location3.LocationDetail
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.valueAfter
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import filters.AccuracyUnknown
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import tutorial.TutorialDialogFragment
import java.text.DateFormat
import java.time.Duration

/** The map screen's jobs, each started as the user starts it: bottom bar, menus, buttons, taps. */
@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapJobsTest {
    /**
     * Read on each access from the singleton's open helper, so the queries see rows the app has
     * written during the test.
     */
    private val database get() = LocationDatabase.instance.openHelper.readableDatabase

    /**
     * The tutorials that first visits show (the front's and the map's) were closed with "Do not show
     * again": their capture of the screen would otherwise run beside each test's own steps (and draw
     * a transition midway).
     */
    @Before
    fun tutorialsNotWanted() = tutorialsNotWantedAgain("FrontViewTutorial", "MapViewTutorial", "StylePreviewTutorial")

    @Test
    fun theMapMarksTheSavedLocationsAndTheFixAndZoomsToTheFixAtTheSettingsZoom() {
        // The default zoom is stored as a float preference before start, so the current-location
        // button should zoom to 9.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putFloat("settingsDefaultMapZoomLevel", 9f).commit()
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMap(activity)
        val controller = map.mapManager
        val googleMap = controller.getMapDelegate()
        // The saved location and the fix (the selection, highlighted with its own marker).
        assertEquals(listOf("Summit", null), controller.markers.values.map { (it.info as? LocationDetail)?.name })
        // The selected marker is the fix, not the saved location; both have latitude 45.8326
        // because Summit was saved from the same fix.
        assertEquals(45.8326, controller.selectedMarker!!.location().coordinates.latitude, 1e-9)
        assertTrue(googleMap.isMyLocationEnabled)

        // The camera is moved far away first, so the checks after the click pass only if the
        // button brought it back.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 3f))
        map.click(R.id.currentLocationButton)
        assertEquals(9f, googleMap.cameraPosition.zoom)
        assertEquals(45.8326, googleMap.cameraPosition.target.latitude, 1e-6)
        assertEquals(6.8652, googleMap.cameraPosition.target.longitude, 1e-6)
    }

    @Test
    fun theBottomPanelShowsEachValueOfTheSelectionUnderItsTitle() = LocalApiServer.start().use { server ->
        server.pointAppHere()
        val activity = startWithGpsFix()
        val map = openMap(activity)
        // The selection is the fix; the local server answers its ground elevation and geoid height.
        awaitOffMainThread { under(map, R.id.elevationTitle).endsWith(" ft") }
        // For the fix, the address stays a dash, and the distance from the fix to itself is 0 in
        // the imperial unit.
        assertEquals("-", under(map, R.id.addressTitle))
        assertEquals("45.832600", under(map, R.id.latitudeTitle))
        assertEquals("6.865200", under(map, R.id.longitudeTitle))
        assertEquals("0 mi", under(map, R.id.distanceTitle))
        // The date is only checked to parse in the default locale's date-time format, not for a
        // particular value.
        assertNotNull(DateFormat.getDateTimeInstance().parse(under(map, R.id.dateTitle)))
        // Above the geoid, as the fix read it, and the ground's elevation there, in the default unit
        // (feet under en_US).
        assertEquals("15586.58 ft", under(map, R.id.altitudeTitle))
        assertEquals("4861.88 ft", under(map, R.id.elevationTitle))
    }

    @Test
    fun theMapTypeButtonCyclesTheTypeAndTheNextMapOpensInIt() {
        val activity = startWithGpsFix()
        var map = openMap(activity)
        // The map opens in the normal type, and one press of the type button moves it to
        // satellite.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapManager.getMapDelegate().mapType)
        map.click(R.id.mapTypeButton)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapManager.getMapDelegate().mapType)

        // Leaving for the front tab and opening the map again makes the type come from the kept
        // choice, which must still be satellite.
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.frontFragment
        idle()
        map = openMap(activity)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapManager.getMapDelegate().mapType)
    }

    @Test
    fun savingTheFixFromTheMoreMenuStoresItUnderTheGivenName() {
        val activity = startWithGpsFix()
        val map = openMap(activity)
        map.click(R.id.moreButton)
        // The fix's more menu lists these five entries in this order; pickFromPopup picks an entry
        // by its position in this list.
        assertEquals(
            listOf("Save location", "Take photo", "Share location", "Navigate", "Navigate with compass"), popupTitles())
        pickFromPopup("Save location")
        nameInDialog(map, "Peak")
        // Waits until the row exists before reading it.
        awaitOffMainThread { database.query("SELECT id FROM locations").use { it.count > 0 } }
        // Exactly one row, holding the given name and the fix's coordinates.
        database.query("SELECT name, latitude, longitude FROM locations").use { rows ->
            assertTrue(rows.moveToNext())
            assertEquals("Peak", rows.getString(0))
            assertEquals(45.8326, rows.getDouble(1), 1e-9)
            assertEquals(6.8652, rows.getDouble(2), 1e-9)
            assertFalse(rows.moveToNext())
        }
        // The new location is drawn among the saved ones.
        awaitOffMainThread { map.mapManager.markers.values.any { (it.info as? LocationDetail)?.name == "Peak" } }
        assertTrue(map.mapManager.markers.values.any { (it.info as? LocationDetail)?.name == "Peak" })
    }

    @Test
    fun theFixsMoreMenuSharesItShowsItInAMapAppAndNavigatesToItWithTheCompass() {
        val activity = startWithGpsFix()
        val map = openMap(activity)
        map.click(R.id.moreButton)
        pickFromPopup("Share location")
        // The share comes wrapped in a chooser, and the inner intent is ACTION_SEND.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        map.click(R.id.moreButton)
        pickFromPopup("Navigate")
        // Navigate also starts a chooser; its inner intent carries a geo URI whose query holds the
        // fix's coordinates.
        val navigate = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("geo:0,0?q=45.8326,6.8652", navigate.dataString)

        map.click(R.id.moreButton)
        pickFromPopup("Navigate with compass")
        // The compass entry navigates inside the app instead of starting an activity.
        assertEquals(R.id.compassFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aPhotoOfTheFixTakenFromItsMoreMenuIsOfferedInThePhotoDialogAndSavedUnderItsName() {
        val application = RuntimeEnvironment.getApplication()
        // Robolectric's package manager is made to report a camera, and CAMERA is granted before
        // start, so the photo entry reaches the style preview.
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val activity = startWithGpsFix()
        val map = openMap(activity)
        map.click(R.id.moreButton)
        pickFromPopup("Take photo")
        assertEquals(R.id.stylePreviewFragment, activity.navController.currentDestination?.id)
        // The shutter is pressed only once the preview's list of styles is loaded.
        awaitOffMainThread { (shown(activity) as StylePreviewFragment).viewModel.stylesList.value.isNotEmpty() }
        // The shutter takes the picture, the texts are drawn on it and the map offers it.
        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        awaitOffMainThread { shown(activity).childFragmentManager.findFragmentByTag("PhotoDialog") != null }
        val dialog = shown(activity).childFragmentManager.findFragmentByTag("PhotoDialog") as PhotoDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the photo dialog opens the naming dialog tagged NameTagsPhotoDialog in the
        // same screen.
        idle()
        nameInDialog(shown(activity), "Peak photo", "NameTagsPhotoDialog")
        awaitOffMainThread { database.query("SELECT id FROM locations").use { it.count > 0 } }
        database.query("SELECT name, photo_path FROM locations").use { row ->
            assertTrue(row.moveToNext())
            assertEquals("Peak photo", row.getString(0))
            // The saved path is the output file of the photo dialog's draw result.
            assertEquals(dialog.drawResult.drawResult.outputFile.path, row.getString(1))
        }
    }

    @Test
    fun aSavedLocationsPhotoIsSharedFromItsMoreMenu() {
        val activity = startWithGpsFix()
        val map = openMapOnSavedWithPhoto(activity)
        map.click(R.id.moreButton)
        // With a photo on the saved location, the menu opens with the three photo entries.
        assertEquals(listOf("Preview photo", "Edit photo", "Share photo"), popupTitles().take(3))
        pickFromPopup("Share photo")
        var share: Intent? = null
        // share is assigned inside the wait because nextStartedActivity removes the intent it
        // returns; fetching it again afterwards would miss it.
        awaitOffMainThread { share = shadowOf(activity).nextStartedActivity; share != null }
        val send = share!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aSavedLocationsPhotoEditedFromItsMoreMenuIsOfferedInThePhotoDialogAndSavedOnItsRow() {
        val activity = startWithGpsFix()
        val map = openMapOnSavedWithPhoto(activity)
        // Reads the photo path of the first row, which is the only row in these tests.
        val photoPath = { database.query("SELECT photo_path FROM locations").use { it.moveToNext(); it.getString(0) } }
        // The path before editing, kept so the wait below can notice the change.
        val first = photoPath()
        map.click(R.id.moreButton)
        pickFromPopup("Edit photo")
        awaitOffMainThread { (shown(activity) as StylePreviewFragment).viewModel.stylesList.value.isNotEmpty() }
        // The shutter draws the texts on the photo and goes back to the map, which offers it.
        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        awaitOffMainThread { shown(activity).childFragmentManager.findFragmentByTag("PhotoDialog") != null }
        val dialog = shown(activity).childFragmentManager.findFragmentByTag("PhotoDialog") as PhotoDialog
        assertTrue(dialog.drawResult.drawResult.outputFile.exists())
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitOffMainThread { photoPath() != first }
        assertEquals(dialog.drawResult.drawResult.outputFile.path, photoPath())
        // Editing updates the existing row instead of adding a second one.
        assertEquals(1, database.query("SELECT id FROM locations").use { it.count })
    }

    @Test
    fun aSavedLocationsPhotoIsPreviewedFromItsMoreMenu() {
        val activity = startWithGpsFix()
        val map = openMapOnSavedWithPhoto(activity)
        map.click(R.id.moreButton)
        pickFromPopup("Preview photo")
        assertEquals(R.id.previewFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun tappingTheInfoWindowOfASavedLocationWithAPhotoOpensThePhoto() {
        val activity = startWithGpsFix()
        val mapView = openMapOnSavedWithPhoto(activity).bind.mapView
        // The selected location's window is open above its marker; drawing places it.
        mapView.draw(Canvas(Bitmap.createBitmap(mapView.width, mapView.height, Bitmap.Config.ARGB_8888)))
        val window = mapView.getChildAt(0)
        // texts gathers every TextView text inside the window; here that is only the saved name.
        assertEquals(listOf("Summit"), texts(window))
        // A press at the centre of the window counts as a tap on the info window.
        press(mapView, window.x + window.width / 2f, window.y + window.height / 2f)
        assertEquals(R.id.previewFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aSavedLocationIsRenamedFromItsMoreMenu() {
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMapOnSaved(activity)
        map.click(R.id.moreButton)
        pickFromPopup("Rename")
        nameInDialog(map, "Mont Blanc")
        // The rename is awaited by polling the name in the first row.
        awaitOffMainThread { database.query("SELECT name FROM locations").use { it.moveToNext() && it.getString(0) == "Mont Blanc" } }
        assertEquals("Mont Blanc", database.query("SELECT name FROM locations").use { it.moveToNext(); it.getString(0) })
    }

    @Test
    fun aSavedLocationIsExportedFromItsMoreMenu() {
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMapOnSaved(activity)
        map.click(R.id.moreButton)
        pickFromPopup("Export")
        val picker = (map.childFragmentManager.findFragmentByTag("ExportTypePickerDialog") as DialogFragment).dialog as AlertDialog
        picker.listView.performItemClick(null, 0, 0) // GPX
        awaitOffMainThread { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // The first path segment of the stream URI is dropped, and the rest is resolved under the
        // app's external files directory to reach the written file.
        val file = java.io.File(activity.getExternalFilesDir(null), uri.pathSegments.drop(1).joinToString("/"))
        assertTrue(file.readText().contains("<name>Summit</name>"))
    }

    @Test
    fun enteredCoordinatesBecomeTheSelection() {
        val activity = startWithGpsFix()
        val map = openMap(activity)
        map.click(R.id.searchLatLngButton)
        val dialog = (map.childFragmentManager.findFragmentByTag("LatLngDialog") as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.ddLatitudeEditText)!!.setText("46.5")
        dialog.findViewById<EditText>(R.id.ddLongitudeEditText)!!.setText("7.9")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Uses exact equality, so the entered 46.5 must reach the marker unchanged.
        awaitOffMainThread { map.mapManager.selectedMarker?.location()?.coordinates?.latitude == 46.5 }
        assertEquals(7.9, map.mapManager.selectedMarker!!.location().coordinates.longitude, 1e-9)
    }

    @Test
    fun anAddressTheGeocoderDoesNotKnowIsReportedNotFound() {
        // Robolectric's geocoder knows no place names, so the search ends in its not-found branch.
        val activity = startWithGpsFix()
        val map = openMap(activity)
        map.click(R.id.searchAddressButton)
        val dialog = (map.childFragmentManager.findFragmentByTag("AddressDialog") as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.editText)!!.setText("Zermatt")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitOffMainThread { map.childFragmentManager.findFragmentByTag("SimpleDialog") != null }
        // The not-found message is read from the arguments of SimpleDialog, not from its view.
        assertEquals("Location not found", map.childFragmentManager.findFragmentByTag("SimpleDialog")!!.requireArguments().getString("message"))
    }

    @Test
    fun theSelectedAndAllLocationsButtonsBringTheirMarkersIntoView() {
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMapOnSaved(activity)
        val googleMap = map.mapManager.getMapDelegate()
        // Entered coordinates add a second marker, away from the saved one.
        map.viewModel.selectItem(app.address.FormattedValue("46.5", "7.9"))
        // Two markers are expected: the saved one and the entered point, which is now the
        // selection.
        awaitOffMainThread { map.mapManager.markers.size == 2 && map.mapManager.selectedMarker?.location()?.coordinates?.latitude == 46.5 }
        // The camera is moved away, so the effect of each button shows in its position.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 3f))
        map.click(R.id.selectedLocationButton)
        assertEquals(46.5, googleMap.cameraPosition.target.latitude, 1e-6)
        // The selected-location button centres on the selection at zoom 14.
        assertEquals(14f, googleMap.cameraPosition.zoom)

        map.click(R.id.allLocationsButton)
        // The camera frames both: its centre lies between them.
        assertTrue(googleMap.cameraPosition.target.latitude in 45.8326..46.5)
        assertTrue(googleMap.cameraPosition.target.longitude in 6.8652..7.9)
        // Framing both markers needs a wider view than the single selection, so the zoom ends
        // below 14.
        assertTrue(googleMap.cameraPosition.zoom < 14f)
    }

    @Test
    fun aSavedLocationsMoreMenuOffersNoPhotoJobsWithoutAPhotoAndDeletesIt() {
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMapOnSaved(activity)
        map.click(R.id.moreButton)
        // Without a photo, no photo entries appear, and the list ends with Delete.
        assertEquals(
            listOf("Share location", "Rename", "Export", "Navigate", "Navigate with compass", "Delete"), popupTitles())
        pickFromPopup("Delete")
        // The confirm dialog is in the map's parent fragment manager, not in the map's own child
        // manager.
        val confirm = map.parentFragmentManager.findFragmentByTag("DeleteConfirmDialog") as DialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitOffMainThread { database.query("SELECT id FROM locations").use { it.count == 0 } }
        assertEquals(0, database.query("SELECT id FROM locations").use { it.count })
    }

    @Test
    fun aLongPressSelectsThePointAndTappingASavedMarkerSelectsItAndOpensItsInfoWindow() {
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMap(activity)
        val mapView = map.bind.mapView
        // Cast to the implementation so the test can read selectedLocation directly.
        val viewModel = map.viewModel as MapViewModelImpl
        // The selection before the long press is the fix; it is kept so the wait can notice a new
        // selection.
        val fix = viewModel.selectedLocation.value
        // Zoomed to the fix, the user presses long near the top of the map.
        map.click(R.id.currentLocationButton)
        // The press is 10 pixels from the top, north of the centred fix on a map facing north, so
        // the new point's latitude is larger than the fix's.
        press(mapView, mapView.width / 2f, 10f, long = true)
        awaitOffMainThread { viewModel.selectedLocation.value != fix }
        assertTrue(map.mapManager.selectedMarker!!.location().coordinates.latitude > 45.8326)
        // The user pans the map until the saved location is in the middle, then taps its marker.
        map.mapManager.getMapDelegate().moveCamera(CameraUpdateFactory.newLatLng(LatLng(45.8326, 6.8652)))
        // The tap lands 10 dp above the centre, on the marker's icon, which is drawn above its
        // anchor point; the display density converts dp to pixels.
        press(mapView, mapView.width / 2f, mapView.height / 2f - 10 * mapView.resources.displayMetrics.density)
        assertEquals("Summit", (map.mapManager.selectedMarker!!.info as LocationDetail).name)
        // After the tap, the open info window is the only text in the map view, and it holds the
        // saved name.
        assertEquals(listOf("Summit"), texts(mapView))
        // The tapped place is the screen's selection: the panel shows it and the more menu acts on it.
        awaitOffMainThread { under(map, R.id.latitudeTitle) == "45.832600" }
        assertEquals("45.832600", under(map, R.id.latitudeTitle))
        assertEquals("Summit", (viewModel.selectedLocation.value as LocationDetail).name)
    }

    @Test
    fun theFilterItemOpensTheFilterScreen() {
        val activity = startWithGpsFix()
        openMap(activity)
        // mapMenuFilter is sent as an options-menu selection, and one idle lets the navigation
        // finish.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.mapMenuFilter))
        idle()
        assertEquals(R.id.filterFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun anAppliedFilterIsCountedOnTheMapAndItsResetButtonClearsIt() {
        val activity = startWithGpsFix()
        saveFromFront(activity, "Summit")
        val map = openMap(activity)
        // The container for the filter count and its reset button; it stays hidden while no filter
        // is applied.
        val filters = map.requireView().findViewById<View>(R.id.numberOfFiltersContainer)!!
        assertEquals(View.GONE, filters.visibility)
        // "Contains photo", as the filter screen stores it: the saved location has none.
        FilterRepository.saveDataFilters(setOf(AccuracyUnknown.INSTANCE))
        // Saving through the repository alone updates the map, without passing through the filter
        // screen.
        awaitOffMainThread { filters.visibility == View.VISIBLE }
        assertEquals("Applied filters: 1", map.bind.statusText.text.toString())
        // Summit has no photo, so no saved-location marker remains under this filter.
        awaitOffMainThread { map.mapManager.markers.values.none { it.info is LocationDetail } }
        assertTrue(map.mapManager.markers.values.none { it.info is LocationDetail })

        // Reset empties the stored filters as well as hiding the count, and the saved marker comes
        // back.
        map.click(R.id.numberOfFiltersReset)
        awaitOffMainThread { filters.visibility == View.GONE }
        assertEquals(View.GONE, filters.visibility)
        assertTrue(FilterRepository.getFilters().isEmpty())
        awaitOffMainThread { map.mapManager.markers.values.any { it.info is LocationDetail } }
        assertTrue(map.mapManager.markers.values.any { it.info is LocationDetail })
    }

    /** A first visit shows the map's tutorial; closed, the help item shows it again, one page per step in order. */
    @Test
    fun theFirstVisitAndTheHelpItemShowTheMapTutorialOnePagePerStepInOrder() {
        // Only the front tutorial stays unwanted, so opening the map shows the map's tutorial as
        // on a first visit.
        tutorialsNotWantedAgain("FrontViewTutorial")
        val activity = startWithGpsFix()
        val map = openMap(activity)
        (tutorial(map).requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the first map tutorial is removed before asking for it again through the
        // menu.
        awaitOffMainThread { map.childFragmentManager.findFragmentByTag("MapViewTutorial") == null }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.mapMenuInfo))
        // The page files of the second showing come from its arguments under "files"; there are
        // thirteen.
        val pages = tutorial(map).requireArguments().getSerializable("files") as List<*>
        // Each page's name carries the index of its step.
        assertEquals((0 until 13).toList(), pages.map { (it as java.io.File).name.split("_")[2].toInt() })
    }

    /** The map's tutorial dialog, once it is on screen. */
    private fun tutorial(map: MapFragment): TutorialDialogFragment {
        // Waits until the fragment tagged MapViewTutorial is both present and showing, then
        // returns it.
        awaitOffMainThread(10) { (map.childFragmentManager.findFragmentByTag("MapViewTutorial") as TutorialDialogFragment?)?.dialog?.isShowing == true }
        return map.childFragmentManager.findFragmentByTag("MapViewTutorial") as TutorialDialogFragment
    }

    @Test
    fun theExpandButtonGivesTheMapTheWholeScreenAndKeepsThatChoice() {
        val activity = startWithGpsFix()
        val map = openMap(activity)
        assertEquals(View.VISIBLE, map.requireView().findViewById<View>(R.id.bottomContainer)!!.visibility)
        map.click(R.id.expandButton)
        // The transition runs on the wall clock and moves as its frames are drawn.
        val motionLayout = map.bind.motionLayout
        // A reused canvas the size of the motion layout; drawing into it each round lets the
        // transition advance.
        val frame = Canvas(Bitmap.createBitmap(motionLayout.width, motionLayout.height, Bitmap.Config.ARGB_8888))
        // At most 40 rounds of a 50 ms sleep plus 50 ms of looper time, so about two seconds of
        // wall time, stopping as soon as progress reaches 1.
        for (step in 0 until 40) {
            if (motionLayout.progress == 1f) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            motionLayout.draw(frame)
        }
        // At the end, the layout rests in the expanded state, the map fills its height, and the
        // choice is stored under settingsMapExpanded.
        assertEquals(R.id.mapExpanded, map.bind.motionLayout.currentState)
        assertEquals(map.bind.motionLayout.height, map.bind.mapView.height)
        assertEquals(View.GONE, map.requireView().findViewById<View>(R.id.bottomContainer)!!.visibility)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("settingsMapExpanded", false))
    }

    @Test
    @Config(qualifiers = "+night")
    fun inNightModeTheMapIsDrawnInTheDarkStyle() {
        val activity = startWithGpsFix()
        val mapView = openMap(activity).bind.mapView
        // The whole map view is drawn into a bitmap of its own size, so single pixels can be read.
        val bitmap = Bitmap.createBitmap(mapView.width, mapView.height, Bitmap.Config.ARGB_8888)
        mapView.draw(Canvas(bitmap))
        // A corner far from the markers shows the style's geometry colour.
        assertEquals(Color.parseColor("#212121"), bitmap.getPixel(1, 1))
    }

    /**
     * Runs the tasks already due on the main looper, once, without polling or sleeping.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the view with that id inside this fragment's view, then idles once.
     */
    private fun MapFragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The front screen's "Save location", named in its dialog, as the start test does it. */
    private fun saveFromFront(activity: MainActivity, name: String) {
        // frontMenuAddLocation opens the naming dialog in the front screen's child fragment
        // manager.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.frontMenuAddLocation))
        idle()
        val front = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        nameInDialog(front, name)
        // Returns only after the row is stored, so later steps find the location on the map.
        awaitOffMainThread { database.query("SELECT id FROM locations").use { it.count > 0 } }
    }

    /**
     * Fills editName in the dialog under tag and presses its positive button; the default tag is
     * the location naming dialog, and the photo path passes its own.
     */
    private fun nameInDialog(host: androidx.fragment.app.Fragment, name: String, tag: String = "NameTagsDialog") {
        val dialog = (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.editName)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The saved location shown on the map, as the saved list's "show on map" shows it. */
    private fun openMapOnSaved(activity: MainActivity): MapFragment {
        // This first opening of the map serves only to take the saved location from its marker;
        // single() requires exactly one saved marker.
        val saved = openMap(activity).mapManager.markers.values.map { it.info }.filterIsInstance<LocationDetail>().single()
        activity.navController.navigate(R.id.navigation_map, android.os.Bundle().apply { putParcelable("locationData", saved) })
        idle()
        return awaitMap(activity)
    }

    /** A location saved with a photo (stored as the photo screens store one), shown on the map. */
    private fun openMapOnSavedWithPhoto(activity: MainActivity): MapFragment {
        saveFromFront(activity, "Summit")
        val photo = java.io.File(activity.filesDir, "summit.jpg")
        // A 4 by 4 JPEG written to the files directory gives the row a real, readable photo.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Sets both photo paths on every row; only Summit exists at this point.
        LocationDatabase.instance.openHelper.writableDatabase.execSQL(
            "UPDATE locations SET photo_path = ?, clear_photo_path = ?", arrayOf(photo.path, photo.path))
        return openMapOnSaved(activity)
    }

    /** The bottom bar's map item; returns the map screen once its map is set up. */
    private fun openMap(activity: MainActivity): MapFragment {
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.mapFragment
        idle()
        return awaitMap(activity)
    }

    private fun awaitMap(activity: MainActivity): MapFragment {
        // As on the front screen, the map screen is the first child of the navigation host.
        val map = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as MapFragment
        // Readiness alone is not enough: the wait also needs at least one marker, so the fix or a
        // saved location has been drawn.
        awaitOffMainThread { map.mapManager.mapReady && map.mapManager.markers.isNotEmpty() }
        assertTrue(map.mapManager.mapReady)
        return map
    }

    /** The screen the navigation host shows. */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]

    /** The text shown below the title [titleId] in the map's bottom panel. */
    private fun under(map: MapFragment, titleId: Int) = valueAfter(map.requireView().findViewById<View>(titleId)!!)

    private fun popupList(): ListView {
        // Robolectric records the latest popup window the application showed, and the more menu's
        // popup is taken from there.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull(popup)
        // The popup's list is searched for at any depth inside its content view.
        return findList(popup.contentView)!!
    }

    private fun popupTitles(): List<String> = popupList().let { list ->
        (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    private fun pickFromPopup(title: String) {
        val list = popupList()
        // The position is the title's index among the adapter's entries; a title that is missing
        // gives -1.
        list.performItemClick(null, popupTitles().indexOf(title), 0)
        idle()
    }

    /**
     * Depth-first search that returns the first ListView found, or null if there is none.
     */
    private fun findList(view: View?): ListView? {
        if (view is ListView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects the text of every TextView under view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun press(view: View, x: Float, y: Float, long: Boolean = false) {
        // One timestamp serves as the down time of both events, so they form a single gesture.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // For a long press, the main looper's clock moves one second between down and up, which is
        // longer than the platform's long-press timeout.
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
