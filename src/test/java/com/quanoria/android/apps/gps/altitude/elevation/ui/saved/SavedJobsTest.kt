/*
 * Drives the saved-locations screen on the host JVM the way a user would. Each test first seeds
 * two locations with openSavedWithTwoLocations. It then reaches a job through the options menu, a
 * row's more popup or a dialog, and checks the result in the list's rendered rows, in started
 * intents, in exported files or straight in the locations table. That seeding helper sets the
 * activity field every other helper reads, so it must come first in each test. Database and file
 * work finish after the click returns, so checks poll with awaitOffMainThread instead of asserting
 * at once.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.saved

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.filter.storage.FilterRepository
import app.location3.LocationData
import app.location3.LocationDetail
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowPopupMenu

/** The saved screen's jobs, started from its menus, dialogs and list rows as the user starts them. */
@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedJobsTest {
    /**
     * Runs before every test with the same three tutorial keys, so each test starts from the same
     * state whatever order the tests run in.
     */
    @Before
    fun tutorialsNotWanted() = tutorialsNotWantedAgain("FrontViewTutorial", "MapViewTutorial", "StylePreviewTutorial")

    /**
     * Only openSavedWithTwoLocations assigns this, so calling any other helper first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** The chosen filters live in a process-wide object: each test leaves none behind. */
    @After
    fun clearFilters() = FilterRepository.saveDataFilters(emptySet())

    /**
     * The text "hike" must keep only Alpha (latitude 46.0), the row stored with the tags "hike",
     * and drop Summit.
     */
    @Test
    fun filterScreenKeepsOnlyTheMatchingLocationsUntilReset() {
        openSavedWithTwoLocations()
        // Leaving the filter screen must not fail on the main thread, where nothing else reports it.
        val failures = mutableListOf<Throwable>()
        // The previous handler is kept so the finally block can put it back even when filter's own
        // assertions throw, which keeps the collecting handler out of later tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> failures.add(error) }
        try {
            filter(R.id.textInput to "hike")
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing against an empty list, rather than asserting isEmpty, makes a failure print
        // the collected throwables.
        assertEquals(emptyList<Throwable>(), failures)
        assertEquals(listOf("46.000000"), latitudes())
        // One text filter was applied, so the label reads 1.
        assertEquals("Applied filters: 1", activity.findViewById<TextView>(R.id.numberOfFilters)!!.text.toString())

        // After reset the list refills later than the click, so the wait polls until both rows are
        // drawn again.
        activity.findViewById<View>(R.id.numberOfFiltersReset)!!.performClick()
        awaitOffMainThread { latitudes().size == 2 }
        // The default order puts Summit, saved during this test, above the older Alpha.
        assertEquals(listOf("45.832600", "46.000000"), latitudes())

        // An altitude range, both ends set, in the altitude unit (feet or metres): Summit is at
        // 4805 m, Alpha at 1000 m.
        filter(R.id.latitudeInput to "4000", R.id.longitudeInput to "20000")
        // In metres, 4000 to 20000 holds Summit's 4805 and not Alpha's 1000. In feet, Summit is
        // about 15764 and stays in, while Alpha is about 3281 and falls below 4000. So only Summit
        // remains in either unit.
        assertEquals(listOf("45.832600"), latitudes())
    }

    /** Types each text into its field of the filter screen and shows the results. */
    private fun filter(vararg fields: Pair<Int, String>) {
        // menu also advances the clock ten seconds, so any delayed step before the navigation has
        // already run when the next line checks the destination.
        menu(R.id.savedMenuFilter)
        // This check guarantees that screen() returns the filter fragment before its view is read.
        assertEquals(R.id.filterFragment, activity.navController.currentDestination?.id)
        val filter = screen().requireView()
        for ((field, text) in fields) filter.findViewById<EditText>(field)!!.setText(text)
        filter.findViewById<View>(R.id.showResultsButton)!!.performClick()
        // The wait ends only on exactly one row, so every call of filter must leave exactly one
        // match, or the test times out here.
        awaitOffMainThread { activity.navController.currentDestination?.id == R.id.savedFragment && latitudes().size == 1 }
    }

    @Test
    fun sortDialogOrdersTheList() {
        openSavedWithTwoLocations()
        // Newest first until the user chooses otherwise.
        assertEquals(listOf("45.832600", "46.000000"), latitudes())
        menu(R.id.savedMenuSort)
        // The sort dialog lives in the saved fragment's child manager. The delete confirmations
        // are looked up in its parent manager instead.
        val dialog = dialog(screen().childFragmentManager.findFragmentByTag("SortTypeDialog"))
        // Item 0 of the single-choice list is selected, but the order changes only once the
        // positive button is pressed.
        dialog.listView.performItemClick(null, 0, 0) // Name A to Z
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitOffMainThread { latitudes().first() == "46.000000" }
        // Alpha sorts before Summit, so 46.000000 moves to the top.
        assertEquals(listOf("46.000000", "45.832600"), latitudes())
    }

    @Test
    fun exportWritesEachFormatAndSharesTheFile() {
        // photo = true gives Alpha a JPEG file, so the jpg and zip formats have something to
        // write.
        openSavedWithTwoLocations(photo = true)
        // Two locations: the five formats, then the photos as they are and zipped.
        val formats = listOf("gpx" to "<name>Summit</name>", "kml" to "<name>Alpha</name>", "kmz" to "doc.kml",
            "csv" to "45.8326", "mygps" to "locations.json", "jpg" to "JFIF", "zip" to "alpha.jpg")
        // The list's index is what gets clicked, so its order must match the picker's item order,
        // and the count of seven checked below ties the two lengths together.
        formats.forEachIndexed { index, (extension, content) ->
            menu(R.id.savedMenuExportKml)
            val picker = dialog(screen().childFragmentManager.findFragmentByTag("ExportTypePickerDialog"))
            assertEquals(7, picker.listView.adapter.count)
            picker.listView.performItemClick(null, index, index.toLong())
            // nextStartedActivity below removes the intent it reads, so each loop waits for a
            // fresh one and never reads the previous format's share.
            awaitOffMainThread { shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("com.quanoria.android.apps.gps.altitude.elevation.provider", uri.authority)
            // The provider names the app's external files folder "external_files".
            val file = File(activity.getExternalFilesDir(null), uri.pathSegments.drop(1).joinToString("/"))
            assertTrue(file.name, file.name.endsWith(".$extension"))
            // ISO_8859_1 turns each byte into one char, so binary kmz, zip and jpg bytes decode
            // without replacement. ASCII markers such as the JFIF tag or an uncompressed zip entry
            // name like doc.kml or alpha.jpg can still be found.
            assertTrue("$extension holds $content", String(file.readBytes(), Charsets.ISO_8859_1).contains(content))
        }
    }

    @Test
    fun importReadsAPickedFileIntoTheLocationsTable() {
        openSavedWithTwoLocations()
        // The GPX holds a single waypoint named Lake at 47.5, 8.25, 500 m.
        importPicked("lake.gpx", "<?xml version=\"1.0\"?><gpx version=\"1.1\"><wpt lat=\"47.5\" lon=\"8.25\"><ele>500.0</ele>" +
            "<name>Lake</name></wpt></gpx>")
        // The table is filled before the list redraws, so the rows need a separate wait below.
        awaitOffMainThread { names().contains("Lake") }
        assertEquals(setOf("Summit", "Alpha", "Lake"), names())
        awaitOffMainThread { latitudes().size == 3 }
        // The list shows six decimals, so 47.5 appears as 47.500000.
        assertTrue(latitudes().contains("47.500000"))
    }

    @Test
    fun importOfAFileWithNoReadableEntrySaysSoAndLeavesTheTable() {
        openSavedWithTwoLocations()
        // The coordinates text "abc" cannot be read as a point, so the file yields no entries.
        importPicked("broken.kml", "<?xml version=\"1.0\"?><kml><Document><Placemark><name>Broken</name>" +
            "<Point><coordinates>abc</coordinates></Point></Placemark></Document></kml>")
        awaitOffMainThread { screen().childFragmentManager.findFragmentByTag("SimpleDialog") != null }
        val message = dialog(screen().childFragmentManager.findFragmentByTag("SimpleDialog"))
        assertEquals(activity.getString(R.string.noLocationsToImport),
            message.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The failed import leaves the two seeded rows unchanged.
        assertEquals(setOf("Summit", "Alpha"), names())
    }

    @Test
    fun removeAllAsksAndEmptiesTheTable() {
        openSavedWithTwoLocations()
        menu(R.id.savedMenuRemoveAll)
        dialog(screen().parentFragmentManager.findFragmentByTag("DeleteAllConfirmDialog"))
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the table and the list must be empty before the wait ends, since the list clears
        // after the table does.
        awaitOffMainThread { names().isEmpty() && latitudes().isEmpty() }
        assertEquals(emptySet<String>(), names())
        assertEquals(emptyList<String>(), latitudes())
    }

    @Test
    fun itemMenuEditsNameAndTags() {
        openSavedWithTwoLocations()
        // Position 1 is Alpha, the second row in the default newest-first order.
        moreMenu(1, R.id.savedMoreMenuRename)
        val dialog = dialog(screen().childFragmentManager.findFragmentByTag("NameTagsDialog"))
        assertEquals("Alpha", dialog.findViewById<EditText>(R.id.editName)!!.text.toString())
        dialog.findViewById<EditText>(R.id.editName)!!.setText("Matterhorn")
        dialog.findViewById<EditText>(R.id.editTags)!!.setText("alps")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitOffMainThread { names().contains("Matterhorn") }
        // In SQLite, concatenating with NULL gives NULL, so ifnull turns a missing tags value into
        // the text "null". Summit was saved without tags and shows as Summit|null.
        assertEquals(setOf("Summit|null", "Matterhorn|alps"), rows("name || '|' || ifnull(tags, 'null')"))
    }

    @Test
    fun itemMenuDeletesAfterConfirming() {
        openSavedWithTwoLocations()
        moreMenu(1, R.id.savedMoreMenuDelete)
        dialog(screen().parentFragmentManager.findFragmentByTag("DeleteConfirmDialog"))
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting on both the table and the row count makes sure the list has redrawn after the
        // delete.
        awaitOffMainThread { names() == setOf("Summit") && latitudes().size == 1 }
        assertEquals(setOf("Summit"), names())
        assertEquals(listOf("45.832600"), latitudes())
    }

    @Test
    fun itemMenuSharesTheLocation() {
        openSavedWithTwoLocations()
        moreMenu(1, R.id.savedMoreMenuShareReadings)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must carry Alpha's latitude, 46.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("46"))
    }

    @Test
    fun itemMenuShowsTheLocationOnTheMapAndBackReturnsToTheList() {
        openSavedWithTwoLocations()
        moreMenu(1, R.id.savedMoreMenuMaps)
        // The safe cast returns null while the saved screen is still current, so the wait also
        // covers the navigation to the map.
        awaitOffMainThread { (screen() as? MapFragment)?.mapManager?.selectedMarker != null }
        assertEquals("Alpha", ((screen() as MapFragment).mapManager.selectedMarker!!.info as LocationDetail).name)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOffMainThread { activity.navController.currentDestination?.id == R.id.savedFragment && latitudes().size == 2 }
        assertEquals(R.id.savedFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun photoEntriesShowOnlyWithAPhotoAndShareOrOpenIt() {
        openSavedWithTwoLocations(photo = true)
        // Passing null only opens the popup, so the visibility of its entries can be read. Alpha
        // at row 1 has a photo, and Summit at row 0 has none.
        assertTrue(moreMenu(1, null).menu.findItem(R.id.savedMoreMenuPreviewPhoto).isVisible)
        assertFalse(moreMenu(0, null).menu.findItem(R.id.savedMoreMenuSharePhoto).isVisible)

        moreMenu(1, R.id.savedMoreMenuSharePhoto)
        awaitOffMainThread { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", share.type)
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().endsWith("alpha.jpg"))

        moreMenu(1, R.id.savedMoreMenuPreviewPhoto)
        // After the idle in moreMenu, the preview destination is already current without waiting.
        assertEquals(R.id.previewFragment, activity.navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOffMainThread { activity.navController.currentDestination?.id == R.id.savedFragment && latitudes().size == 2 }
        moreMenu(1, R.id.savedMoreMenuEditPhoto)
        awaitOffMainThread { activity.navController.currentDestination?.id == R.id.stylePreviewFragment }
        assertEquals(R.id.stylePreviewFragment, activity.navController.currentDestination?.id)
    }

    /**
     * Starts the app with a GPS fix, saves the fix as "Summit" from the front screen and stores an
     * older "Alpha" (tagged "hike") through the app's DAO, then opens the saved screen.
     */
    private fun openSavedWithTwoLocations(photo: Boolean = false) {
        // startWithGpsFix returns the started activity, which every later helper works on.
        activity = startWithGpsFix()
        // The front screen's add action opens the naming dialog, and idle lets its fragment
        // attach.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.frontMenuAddLocation))
        idle()
        // single() fails unless exactly one dialog fragment is attached, so this finds the naming
        // dialog with no tag.
        val nameDialog = dialog(screen().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single())
        nameDialog.findViewById<EditText>(R.id.editName)!!.setText("Summit")
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This wait confirms the save finished before Alpha is inserted, so Summit is the newer
        // row.
        awaitOffMainThread { names().isNotEmpty() }
        // The photo as shown and the clear one it was made from.
        val (photoPath, clearPhotoPath) = listOf("alpha.jpg", "alpha_clear.jpg").map { name ->
            if (photo) File(activity.getExternalFilesDir(null), name).apply {
                // An 8×8 JPEG is enough to give the photo entries and exports a real file to work
                // with.
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.path else null
        }
        // runBlocking holds the test until the insert returns, so the row exists before the saved
        // screen loads.
        runBlocking {
            LocationDatabase.instance.locationDao().insert(LocationData(UUID.randomUUID().toString(), "Alpha",
                photoPath, null, clearPhotoPath, null, false, 46.0, 7.0, 1000L, 1000L, 1000.0, null, null, 5.0,
                null, null, null, null, "Gps", null, null, "hike", null))
        }
        // Choosing the saved tab in the bottom navigation opens the saved screen.
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.savedFragment
        // Two drawn rows show that both locations are loaded.
        awaitOffMainThread { latitudes().size == 2 }
    }

    /** Import from the menu: the picker returns a file named [name] holding [content]; Proceed is pressed. */
    private fun importPicked(name: String, content: String) {
        // The uri's authority is arbitrary. The shadow content resolver serves the registered
        // bytes when the app opens it.
        val picked = Uri.parse("content://picker/$name")
        shadowOf(activity.contentResolver).registerInputStream(picked, content.byteInputStream())
        menu(R.id.savedMenuImportKml)
        // This reads and removes the pick request. receiveResult then returns RESULT_OK with the
        // uri as data, as a document picker would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The confirm dialog appears only after the result is handled, so the test waits for it
        // before pressing Proceed.
        awaitOffMainThread { screen().parentFragmentManager.findFragmentByTag("ImportConfirmDialog") != null }
        dialog(screen().parentFragmentManager.findFragmentByTag("ImportConfirmDialog"))
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Runs only the main-looper tasks due now, without moving the clock as menu's idleFor does.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun menu(id: Int) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id))
        // An interstitial may come first (every few actions); the action goes on once it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }

    /** The screen in the navigation host. */
    private fun screen(): Fragment = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]

    /**
     * Both casts fail on a missing tag or a dialog of another kind, so a wrong tag ends the test
     * here.
     */
    private fun dialog(fragment: Fragment?): AlertDialog = (fragment as DialogFragment).dialog as AlertDialog

    /**
     * Host tests lay nothing out on their own. Measuring 1080 wide and laying out 20000 tall makes
     * the list bind every row, so childCount equals the number of shown rows.
     */
    private fun list(): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, 20000)
    }

    /** The latitudes of the list's rows, top to bottom. */
    private fun latitudes(): List<String> = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.latitude)!!.text.toString() }
    }

    /** Taps the more button of the row at [position] and then the entry [entry] (none when null). */
    private fun moreMenu(position: Int, entry: Int?): android.widget.PopupMenu {
        // Keeping the earlier popup lets the wait detect a new one instead of returning the
        // previous call's popup.
        val before = ShadowPopupMenu.getLatestPopupMenu()
        list().getChildAt(position).findViewById<View>(R.id.savedItemMoreButton)!!.performClick()
        awaitOffMainThread { ShadowPopupMenu.getLatestPopupMenu() !== before }
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        if (entry != null) {
            // A hidden entry can't be tapped by a user, so its visibility is asserted before it is
            // clicked.
            assertTrue(popup.menu.findItem(entry).isVisible)
            // The shadow hands over the listener the screen set, which is called directly as a tap
            // would.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(entry))
            idle()
        }
        return popup
    }

    /**
     * The column text goes into the SELECT as written, so callers may pass an expression. buildSet
     * removes duplicates and drops the row order.
     */
    private fun rows(column: String): Set<String> = LocationDatabase.instance.openHelper.readableDatabase
        .query("SELECT $column FROM locations").use { rows -> buildSet { while (rows.moveToNext()) add(rows.getString(0)) } }

    /**
     * Names are compared as a set, so the tests never depend on the order of rows in the table.
     */
    private fun names(): Set<String> = rows("name")
}
