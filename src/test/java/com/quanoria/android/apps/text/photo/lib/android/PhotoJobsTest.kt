/*
 * Robolectric UI tests that drive MainActivity through the style preview, the style editor, the
 * saved list and the photo explorer. They check the results in the drawable and location SQLite
 * databases, in decoded bitmaps and in started intents. Each test starts from startWithGpsFix and
 * moves between screens by clicking views. It then waits with await, which polls the condition off
 * the main thread for up to ten seconds, or with idle, which drains the main looper. The preview
 * has to be open before the editor, and a photo has to be saved before the saved list has a row.
 * Texts are drawn white on a blue or camera picture, so hasWhite and whiteIn detect drawn texts by
 * their bright pixels.
 */
package com.quanoria.android.apps.text.photo.lib.android

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.camera.view.PreviewView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.PreferenceStore
import app.tutorial.TutorialStore
import app.tutorial2.TutorialProvider
import app.dialog2.PhotoDialog
import app.drawable.DynamicDataItem
import app.geom.TextItem
import app.styleeditor.StyleEditorViewModelImpl
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase
import com.quanoria.android.apps.text.photo.lib.android.ui.dialog.MColorPicker
import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowPopupMenu
import overlay.BitmapMarker
import overlay.FeatureSequence

/**
 * Native graphics mode makes Canvas drawing and Bitmap pixel reads real, which the pixel checks in
 * hasWhite and whiteIn depend on.
 */
@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoJobsTest {
    /**
     * Runs before each test, so that none of these tutorials covers the screens. The tests that
     * check a tutorial call it again with a shorter list, and the last check of the preview
     * tutorial test shows that the later call takes effect over this one.
     */
    @Before
    fun tutorialsNotWanted() = tutorialsNotWantedAgain("FrontViewTutorial", "StylePreviewTutorial", "StyleEditorTutorial")

    @Test
    fun aPickedPhotoGetsTheFixDrawnOnItAndIsSavedUnderItsName() {
        val activity = startWithGpsFix()
        val preview = openStylePreview(activity)
        // A first visit makes the nine placed styles and stores them.
        assertEquals(9, preview.viewModel.stylesList.value.size)
        // Queries the table directly, so the styles are shown to be stored and not only held in
        // the view model.
        assertEquals(9, count(DrawableDatabase.instance.openHelper.readableDatabase.query("SELECT id FROM drawable_style")))

        savePickedPhoto(activity, preview, "Summit photo")
        val database = LocationDatabase.instance.openHelper.readableDatabase
        // The save runs off the main thread after the name dialog's OK, so the row is awaited
        // before it is read.
        await { count(database.query("SELECT id FROM locations")) > 0 }
        database.query("SELECT name, latitude, photo_path, clear_photo_path FROM locations").use { row ->
            assertTrue(row.moveToNext())
            assertEquals("Summit photo", row.getString(0))
            // The latitude of the position set up by startWithGpsFix, the same value the pages
            // show as "45.832600 (LAT)".
            assertEquals(45.8326, row.getDouble(1), 1e-9)
            // The drawn photo carries the white texts; the clear one is the picked photo as it was.
            assertTrue(hasWhite(BitmapFactory.decodeFile(row.getString(2))))
            // The picked picture is solid blue, so its red and green stay far below 200 and no
            // pixel counts as white.
            assertFalse(hasWhite(BitmapFactory.decodeFile(row.getString(3))))
        }
    }

    @Test
    fun theSavedPhotoOpensInTheExplorerWhichSwapsToTheClearPhotoAndSharesIt() {
        val activity = startWithGpsFix()
        // savedPhotoRow saves a picked photo first and then opens the saved list on its row.
        savedPhotoRow(activity).itemView.findViewById<View>(R.id.savedItemMoreButton)!!.performClick()
        idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener directly with the menu item, which stands in for a click on
        // the item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.savedMoreMenuPreviewPhoto))
        await { activity.navController.currentDestination?.id == R.id.previewFragment }

        // The explorer shows the photo with the texts; "swap" shows the clear photo instead, and
        // "share" offers the photo to other apps.
        val shown = { (activity.findViewById<ImageView>(R.id.photoView)?.drawable as? BitmapDrawable)?.bitmap }
        // The bitmap is loaded off the main thread, so the image view has no BitmapDrawable at
        // first.
        await { shown() != null }
        assertTrue(hasWhite(shown()!!))
        // The options menu is driven by calling onMenuItemSelected with a RoboMenuItem that only
        // carries the id, so the activity has to route by id alone.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.swapPhoto))
        await { shown()?.let { !hasWhite(it) } == true }

        // Drains every intent started so far, so that the next started activity is the one the
        // share item starts.
        while (shadowOf(activity).nextStartedActivity != null) continue
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.previewMenuShare))
        // Peeks without consuming; the next line then takes the same intent.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real SEND intent in EXTRA_INTENT.
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        // A content URI, so other apps read the photo through a content provider and not through a
        // file path.
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun editPhotoFromTheSavedMoreMenuRedrawsTheClearPhotoAndSavesItToTheSameRow() {
        val activity = startWithGpsFix()
        savePickedPhoto(activity, openStylePreview(activity), "Summit photo")
        val database = LocationDatabase.instance.openHelper.readableDatabase
        // Queries again on each call and reads only the first row, which is the single saved
        // location.
        val photoPath = { database.query("SELECT photo_path FROM locations").use { it.moveToNext(); it.getString(0) } }
        await { count(database.query("SELECT id FROM locations")) > 0 }
        // The path before the edit, so that the rewrite can be seen as a change of path.
        val first = photoPath()
        savedRow(activity).itemView.findViewById<View>(R.id.savedItemMoreButton)!!.performClick()
        idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.savedMoreMenuEditPhoto))
        // The edit item puts the preview on screen with the stored clear photo as its selectedFile
        // argument, the same argument a gallery pick sets.
        await { activity.navController.currentDestination?.id == R.id.stylePreviewFragment && front(activity).arguments?.get("selectedFile") is File }

        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        // After the shutter the app lands on the saved screen, which shows its dialog over the
        // list.
        await { activity.navController.currentDestination?.id == R.id.savedFragment && dialogs(front(activity)).isNotEmpty() }
        // The user first corrects the address; the photo is offered again with it.
        (dialogs(front(activity)).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val address = dialogs(front(activity)).single().dialog as AlertDialog
        address.findViewById<EditText>(R.id.editCity)!!.setText("Chamonix")
        address.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the address dialog has been replaced by the single photo dialog.
        await { dialogs(front(activity)).singleOrNull()?.tag == "PhotoDialog" }
        (dialogs(front(activity)).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The redrawn photo is written under a new path, and the row now points to it.
        await { photoPath() != first }
        // Still one row: an edit updates its row and does not insert a new one.
        assertEquals(1, count(database.query("SELECT id FROM locations")))
        // The city typed into the address dialog is stored in the city_postcode column.
        assertEquals("Chamonix", database.query("SELECT city_postcode FROM locations").use { it.moveToNext(); it.getString(0) })
        assertTrue(hasWhite(BitmapFactory.decodeFile(photoPath())))
    }

    @Test
    fun aNewStyleNamedInTheDialogIsStoredAndShownOnItsOwnPage() {
        val activity = startWithGpsFix()
        val preview = openStylePreview(activity)
        activity.findViewById<View>(R.id.newStyleButton)!!.performClick()
        idle()
        // The name dialog belongs to the preview fragment's child manager, which is where
        // answerTextDialog looks.
        answerTextDialog(preview, "PhotoStyleNameDialog", "Mine")

        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // Ten pages, the nine placed styles and the new one, appear once the new style is stored.
        await { pager.adapter!!.itemCount == 10 }
        // The pager moves to the new style, the last page at index 9.
        assertEquals(9, pager.currentItem)
        val database = DrawableDatabase.instance.openHelper.readableDatabase
        // The name typed in the dialog is stored exactly once.
        assertEquals(1, count(database.query("SELECT id FROM drawable_style WHERE name = ?", arrayOf("Mine"))))
    }

    @Test
    fun aTappedSavedPhotoOpensFullScreenInTheExplorer() {
        val activity = startWithGpsFix()
        // Tapping the image of the row, not its more button, opens the explorer directly.
        savedPhotoRow(activity).itemView.findViewById<View>(R.id.savedItemImage)!!.performClick()
        await { activity.navController.currentDestination?.id == R.id.previewFragment }
        val shown = { (activity.findViewById<ImageView>(R.id.photoView)?.drawable as? BitmapDrawable)?.bitmap }
        await { shown() != null }
        assertTrue(hasWhite(shown()!!))
    }

    @Test
    fun theCameraTurnsAndItsShutterTakesAPictureThatTheFrontScreenDrawsOnAndShares() {
        // Must run before the activity starts, so that the front screen builds the camera preview.
        cameraAllowed()
        val activity = startWithGpsFix()
        val center = openStylePreview(activity).viewModel.stylesList.value.first()
        // The camera preview is the first child of its container.
        assertTrue(activity.findViewById<ViewGroup>(R.id.cameraPreviewContainer)!!.getChildAt(0) is PreviewView)
        // The button row, the lens button with it, stands on the phone's screen, each icon whole.
        val row = activity.findViewById<View>(R.id.changeCameraModeButton)!!.parent as ViewGroup
        for (button in (0 until row.childCount).map { row.getChildAt(it) as ImageView }) {
            // getLocationOnScreen fills [x, y]; only x is kept.
            val at = IntArray(2).also(button::getLocationOnScreen)[0]
            // Maps the drawable's bounds through the image matrix to get where the icon is drawn
            // inside the button's content area, which begins at paddingLeft.
            val icon = RectF(button.drawable.bounds).also(button.imageMatrix::mapRect)
            // Each button lies within the root view's width, and its icon is non-empty and within
            // the button's own width.
            assertTrue(at >= 0 && at + button.width <= row.rootView.width && !icon.isEmpty &&
                button.paddingLeft + icon.left >= 0 && button.paddingLeft + icon.right <= button.width)
        }
        // The lens button turns to the front camera, which later screens start with.
        activity.findViewById<View>(R.id.changeCameraModeButton)!!.performClick()
        // The choice is stored in the text-photo preferences, which later screens read.
        assertTrue(PreferenceStore.getTextPhotoPreferences().getBoolean("isCameraFront", false))

        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        await { dialogs(front(activity)).any { it is PhotoDialog } }
        // The drawn result names both the input picture and the output photo with the texts drawn
        // on it.
        val drawn = (dialogs(front(activity)).single() as PhotoDialog).drawResult.drawResult
        // The input file is the picture as taken, with no texts on it.
        assertFalse(hasWhite(BitmapFactory.decodeFile(drawn.inputFile.path)))
        // Each line of the default "Center" style stands apart on the 640x480 photo, in rows of its own.
        val photo = BitmapFactory.decodeFile(drawn.outputFile.path)
        // One flag per pixel row: each row is cut out as a bitmap one pixel high and tested for
        // white.
        val rows = (0 until photo.height).map { hasWhite(Bitmap.createBitmap(photo, 0, it, photo.width, 1)) }
        // Counts the bands of white rows by their first row. For example, flags F,T,T,F,T give the
        // pairs (F,T),(T,T),(T,F),(F,T), which count 2 bands. A white first row has no row above
        // it and is not counted.
        assertEquals(center.drawableTexts.size, rows.zipWithNext().count { (above, row) -> row && !above })

        // The photo dialog's "share" offers the drawn photo to other apps.
        while (shadowOf(activity).nextStartedActivity != null) continue
        ((dialogs(front(activity)).single() as PhotoDialog).dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun thePagesAndTheEditorDrawTheFixValuesAndTheEditorShowsItsTexts() {
        // Keeps the editor tutorial wanted, so that the editor shows it on its first visit.
        tutorialsNotWantedAgain("FrontViewTutorial", "StylePreviewTutorial")
        val activity = startWithGpsFix()
        openStylePreview(activity)
        // A page draws the fix's values, and a style keeps one row per item.
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // Pages draw off the main thread, so the test waits for a DrawableViewImpl that has texts.
        await { drawableViews(pager).any { it.texts.isNotEmpty() } }
        assertTrue("45.832600 (LAT)" in drawableViews(pager).first { it.texts.isNotEmpty() }.texts.map { it.text })
        val database = DrawableDatabase.instance.openHelper.readableDatabase
        // Counts every text row of every stored style; each item keeps a row whether it is on or
        // off.
        assertEquals(90, count(database.query("SELECT id FROM drawable_text")))

        activity.findViewById<View>(R.id.editStyleButton)!!.performClick()
        await { activity.navController.currentDestination?.id == R.id.styleEditorFragment }
        // The editor's texts stay on screen over the photo, with the same values.
        val editor = (front(activity) as StyleEditorFragment).drawableView
        // isShown with a positive width means the view is laid out and visible, not only attached.
        assertTrue(editor.isShown && editor.width > 0)
        assertTrue("45.832600 (LAT)" in editor.texts.map { it.text })

        // The editor's first visit shows its tutorial, two pages; Help shows it again.
        val tutorial = { front(activity).childFragmentManager.findFragmentByTag("StyleEditorTutorial") as DialogFragment? }
        await { tutorial()?.dialog?.isShowing == true }
        assertEquals(2, tutorial()!!.dialog!!.findViewById<ViewPager2>(R.id.imagePager)!!.adapter!!.itemCount)
        (tutorial()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { tutorial() == null && "StyleEditorTutorial" in TutorialStore.getPreferences().getStringSet("shouldShowSet", null)!! }
        // Help shows the tutorial again even though its tag is stored.
        activity.findViewById<View>(R.id.infoButton)!!.performClick()
        await { tutorial()?.dialog?.isShowing == true }
        // Its second step shows the bottom toolbar alone.
        var steps: FeatureSequence? = null
        // Builds the steps inside the fragment's lifecycle coroutine scope; steps stays null until
        // that coroutine finishes, which is why it is awaited.
        front(activity).lifecycleScope.launch { steps = TutorialProvider.MU.buildStyleEditorTutorial(front(activity)) }
        await { steps != null }
        val toolbar = activity.findViewById<View>(R.id.toolContainer)!!
        // The second step's marker bitmap is as tall as the bottom toolbar, so that step shows the
        // toolbar alone.
        assertEquals(toolbar.height, (steps!!.features[1] as BitmapMarker).customBitmap.height)
    }

    @Test
    fun theEditorSavesATextAddedToTheChosenStyleIntoTheStylesDatabase() {
        val activity = startWithGpsFix()
        openStylePreview(activity)
        // The pager offers one page per style; the third is chosen.
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // One page per placed style.
        assertEquals(9, pager.adapter!!.itemCount)
        // Index 2 is the third page; the editor then edits that page's style.
        pager.currentItem = 2
        idle()
        activity.findViewById<View>(R.id.editStyleButton)!!.performClick()
        await { activity.navController.currentDestination?.id == R.id.styleEditorFragment }

        activity.findViewById<View>(R.id.addTextButton)!!.performClick()
        idle()
        // The static text dialog belongs to the editor, which front returns at this point.
        answerTextDialog(front(activity), "StaticTextDialog", "Base camp")
        idle()
        // Save stores the edit off the main thread and returns to the preview.
        activity.findViewById<View>(R.id.saveButton)!!.performClick()

        val database = DrawableDatabase.instance.openHelper.readableDatabase
        await { count(database.query("SELECT id FROM drawable_text WHERE text = ?", arrayOf("Base camp"))) > 0 }
        // The chosen page's style took it, and the editor went back to the preview.
        database.query("SELECT s.name FROM drawable_text t JOIN drawable_style s ON s.id = t.style_id WHERE t.text = ?", arrayOf("Base camp")).use {
            assertTrue(it.moveToNext())
            assertEquals("Bottom Center", it.getString(0))
        }
        await { activity.navController.currentDestination?.id == R.id.stylePreviewFragment }
    }

    @Test
    fun addDataAColourAndAFontFromTheirDialogsChangeTheSelectedText() {
        val activity = startWithGpsFix()
        openStylePreview(activity)
        val editor = openEditor(activity)
        val view = editor.drawableView
        val latitude = view.texts.first { it.text == "45.832600 (LAT)" }
        // The latitude text is drawn at first.
        assertTrue(whiteIn(view, latitude) > 0)
        // A tap selects the latitude; "delete" turns it off, so it is no longer drawn.
        val rect = latitude.activeParameters.rotatedRect.rectData
        // Taps the midpoint of the top-left and bottom-right corners, the centre of the rectangle
        // even when it is rotated.
        tap(view, (rect.topLeft.offsetX + rect.bottomRight.offsetX) / 2, (rect.topLeft.offsetY + rect.bottomRight.offsetY) / 2)
        assertEquals(setOf(latitude), view.selectedTexts)
        activity.findViewById<View>(R.id.deleteTextButton)!!.performClick()
        // Delete turns the item off but keeps it in the list, so it can be offered again.
        assertFalse(latitude.enabled)
        assertEquals(0, whiteIn(view, latitude))

        // "Add data" offers the item that is off; picking it turns it on, selected and drawn.
        activity.findViewById<View>(R.id.addDataButton)!!.performClick()
        val data = shownDialog(editor, "DynamicTextsDialog")
        // Finds the dynamic data item with the latitude's key and takes its title, which is what
        // the dialog lists.
        val title = editor.viewModel.dynamicDataList.map { it as DynamicDataItem }.single { it.key == latitude.key }.text
        // Clicks the one list position whose adapter item equals that title; single fails if none
        // or more than one match.
        data.listView.performItemClick(null, (0 until data.listView.adapter.count).single { data.listView.adapter.getItem(it) == title }, 0)
        idle()
        assertTrue(latitude.enabled)
        assertEquals(setOf(latitude), view.selectedTexts)
        assertTrue(whiteIn(view, latitude) > 0)

        // The colour picker's wheel and its OK colour the selected text.
        activity.findViewById<View>(R.id.colorButton)!!.performClick()
        val colours = shownDialog(editor, "ColorPickerDialog")
        val wheel = colours.findViewById<MColorPicker>(R.id.colorPicker)!!
        // Taps halfway out along the wheel's radius to the right of its centre, a point whose
        // colour is not white.
        tap(wheel, wheel.width / 2f + wheel.wheelRadius / 2f, wheel.height / 2f)
        assertTrue(wheel.color != Color.WHITE)
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The OK copies the wheel's colour onto the selected text.
        assertEquals(wheel.color, latitude.color)

        // The font dialog's "bold" makes it bold.
        activity.findViewById<View>(R.id.textStyleButton)!!.performClick()
        // Clicks the list position equal to Typeface.BOLD, which works because the dialog's
        // positions follow the Typeface style constants.
        shownDialog(editor, "FontDialog").listView.performItemClick(null, Typeface.BOLD, 0)
        idle()
        assertEquals(Typeface.BOLD, latitude.textStyle)
    }

    @Test
    fun discardLeavesTheEditorUnsavedAndDeleteRemovesTheStyle() {
        val activity = startWithGpsFix()
        openStylePreview(activity)
        var editor = openEditor(activity)
        activity.findViewById<View>(R.id.addTextButton)!!.performClick()
        idle()
        answerTextDialog(editor, "StaticTextDialog", "Base camp")
        idle()
        // The first close takes the selection off; the next one asks about the unsaved text.
        activity.findViewById<View>(R.id.closeButton)!!.performClick()
        activity.findViewById<View>(R.id.closeButton)!!.performClick()
        // The negative button discards the unsaved text and leaves the editor.
        shownDialog(editor, "UnsavedStylesChangesDialog").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { activity.navController.currentDestination?.id == R.id.stylePreviewFragment }
        val database = DrawableDatabase.instance.openHelper.readableDatabase
        assertEquals(0, count(database.query("SELECT id FROM drawable_text WHERE text = ?", arrayOf("Base camp"))))

        editor = openEditor(activity)
        // The cast to the implementation gives access to the edited style's id.
        val style = (editor.viewModel as StyleEditorViewModelImpl).drawableStyle.id
        // The style has text rows before it is deleted.
        assertTrue(count(database.query("SELECT id FROM drawable_text WHERE style_id = ?", arrayOf(style))) > 0)
        activity.findViewById<View>(R.id.deleteStyleButton)!!.performClick()
        shownDialog(editor, "DeleteStyleDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete runs off the main thread: the nine placed styles go down to eight.
        await { count(database.query("SELECT id FROM drawable_style")) == 8 }
        await { activity.navController.currentDestination?.id == R.id.stylePreviewFragment }
        assertEquals(0, count(database.query("SELECT id FROM drawable_style WHERE id = ?", arrayOf(style))))
        // The style's texts are deleted with it.
        assertEquals(0, count(database.query("SELECT id FROM drawable_text WHERE style_id = ?", arrayOf(style))))
    }

    @Test
    fun aFirstVisitAndHelpShowThePreviewsTutorialUntilNotWantedAgain() {
        // Leaves only the front tutorial not wanted, so the preview shows its own tutorial on the
        // first visit.
        tutorialsNotWantedAgain("FrontViewTutorial")
        val activity = startWithGpsFix()
        val preview = openStylePreview(activity)
        val tutorial = { preview.childFragmentManager.findFragmentByTag("StylePreviewTutorial") as DialogFragment? }
        await { tutorial()?.dialog?.isShowing == true }
        (tutorial()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { tutorial() == null }

        activity.findViewById<View>(R.id.infoButton)!!.performClick()
        await { tutorial()?.dialog?.isShowing == true }
        // One page per step.
        assertEquals(5, tutorial()!!.dialog!!.findViewById<ViewPager2>(R.id.imagePager)!!.adapter!!.itemCount)
        // The first step's page carries its label, drawn on grey.
        val first = BitmapFactory.decodeFile((tutorial()!!.requireArguments().getSerializable("files") as List<*>)[0].toString())
        // Reads every pixel of the page into one array, row by row.
        val pixels = IntArray(first.width * first.height).also { first.getPixels(it, 0, first.width, 0, 0, first.width, first.height) }
        // An opaque grey with equal red, green and blue channels of 0x44.
        assertTrue(pixels.any { it == 0xFF444444.toInt() })
        (tutorial()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Not again stores the preview tutorial next to the front one, and the set holds exactly
        // these two.
        await { TutorialStore.getPreferences().getStringSet("shouldShowSet", null) == setOf("FrontViewTutorial", "StylePreviewTutorial") }
    }

    @Test
    fun backFromTheEditorThePreviewShowsTheEditedStyleAndTheShutterDrawsWithIt() {
        cameraAllowed()
        val activity = startWithGpsFix()
        val preview = openStylePreview(activity)
        // The id of the ninth style, the one the last page shows.
        val edited = preview.viewModel.stylesList.value[8].id
        activity.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 8
        idle()
        activity.findViewById<View>(R.id.editStyleButton)!!.performClick()
        await { activity.navController.currentDestination?.id == R.id.styleEditorFragment }
        // Saves with no change; this only leaves the editor for the preview.
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        // The preview's view is created again, so the test waits until its pager exists.
        await { activity.navController.currentDestination?.id == R.id.stylePreviewFragment && activity.findViewById<View>(R.id.pager) != null }

        // The pager comes back on the edited style's page and not on the first page.
        assertEquals(8, activity.findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        await { dialogs(front(activity)).any { it is PhotoDialog } }
        // The shutter draws with the style of the current page.
        assertEquals(edited, (dialogs(front(activity)).single() as PhotoDialog).drawResult.drawResult.styleId)
    }

    @Test
    fun leavingTheStylePreviewWhileItsStylesStillLoadFailsNothing() {
        val activity = startWithGpsFix()
        val failures = mutableListOf<Throwable>()
        // Keeps the previous handler, so that it can be restored whatever the outcome.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Records exceptions thrown on any thread, including the main looper, where they would
        // otherwise go unreported in the test.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> failures.add(error) }
        try {
            activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
            // Idles the looper until the preview's pager appears, at most 100 times, and stops
            // there so that the styles load is still running.
            repeat(100) { if (activity.findViewById<View>(R.id.pager) == null) idle() }
            // Back before the first visit's styles are stored: the load is cancelled with the view.
            activity.onBackPressedDispatcher.onBackPressed()
            await { activity.navController.currentDestination?.id == R.id.frontFragment }
            // Nothing fails on the main thread, where nothing else reports it.
            assertFalse(awaitOffMainThread(3) { failures.isNotEmpty() })
        } finally {
            // Restores the previous handler, so that later tests report failures as usual.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /**
     * Picks a blue picture from the gallery on the open style preview, takes it on with the
     * shutter and saves the drawn photo from the front screen's photo dialog under [name].
     */
    /** Saves a picked photo of the fix and returns its row in the saved list. */
    private fun savedPhotoRow(activity: MainActivity): RecyclerView.ViewHolder {
        // The location row is written off the main thread after the name dialog.
        savePickedPhoto(activity, openStylePreview(activity), "Summit photo")
        // Waits for the row before the list is opened, so that its first row is this photo.
        await { count(LocationDatabase.instance.openHelper.readableDatabase.query("SELECT id FROM locations")) > 0 }
        return savedRow(activity)
    }

    /** The first row of the saved list, once the saved screen shows it. */
    private fun savedRow(activity: MainActivity): RecyclerView.ViewHolder {
        // Selecting the item of the bottom navigation opens the saved screen, as a tap on it
        // would.
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.savedFragment
        // Returns null until the list has bound and laid out its first row.
        val row = { activity.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0) }
        await { row() != null }
        return row()!!
    }

    /**
     * Needs the preview open. It feeds a picked blue picture back as the result of the gallery
     * intent, presses the shutter, accepts the photo dialog and names the photo. It returns
     * without waiting for the location row, so callers await it.
     */
    private fun savePickedPhoto(activity: MainActivity, preview: StylePreviewFragment, name: String) {
        // Written to the activity's cache directory before the pick, so that the returned file URI
        // points to a real file.
        val picked = bluePicture(activity)
        activity.findViewById<View>(R.id.selectFromGalleryButton)!!.performClick()
        idle()
        // The gallery button starts an activity for a result; the shadow hands that intent back
        // here instead of opening it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Delivers RESULT_OK with the picture's file URI, as a gallery would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The preview stores the picked picture as a File under the selectedFile argument.
        await { preview.arguments?.get("selectedFile") is File }

        // The shutter passes the picked photo on with the style; the front screen draws the fix
        // on it and offers it in the photo dialog, whose "save" asks for a name.
        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        await { dialogs(front(activity)).isNotEmpty() }
        // The photo dialog is shown by the front screen, where the shutter led.
        assertEquals(R.id.frontFragment, activity.navController.currentDestination?.id)
        (dialogs(front(activity)).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Save replaces the photo dialog with the name dialog, which is then the only dialog.
        val nameDialog = dialogs(front(activity)).single().dialog as AlertDialog
        nameDialog.findViewById<EditText>(R.id.editName)!!.setText(name)
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    }

    /**
     * Needs the style preview open. It waits until the editor's drawable view is laid out and its
     * texts are loaded, so callers can read its texts and positions at once.
     */
    private fun openEditor(activity: MainActivity): StyleEditorFragment {
        activity.findViewById<View>(R.id.editStyleButton)!!.performClick()
        await { activity.navController.currentDestination?.id == R.id.styleEditorFragment }
        val editor = front(activity) as StyleEditorFragment
        await { editor.drawableView.width > 0 && editor.drawableView.texts.isNotEmpty() }
        return editor
    }

    /** Writes [text] into the text dialog that [owner] shows under [tag] and presses its OK. */
    private fun answerTextDialog(owner: Fragment, tag: String, text: String) {
        // There is no wait: the dialog must already be shown, or the cast fails.
        val dialog = (owner.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.editText)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The dialog that the editor shows under [tag], once it is on screen. */
    private fun shownDialog(editor: StyleEditorFragment, tag: String): AlertDialog {
        // Unlike answerTextDialog, this looks in the editor's parent fragment manager, where the
        // editor's own dialogs are added.
        val dialog = { (editor.parentFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog as? AlertDialog }
        await { dialog()?.isShowing == true }
        return dialog()!!
    }

    /** The white pixels that [view], drawn as the screen draws it, has inside [text]'s rect. */
    private fun whiteIn(view: DrawableViewImpl, text: TextItem): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Takes all four corners because the rectangle can be rotated; their minima and maxima
        // give its bounding box.
        val corners = text.activeParameters.rotatedRect.rectData.let { listOf(it.topLeft, it.topRight, it.bottomLeft, it.bottomRight) }
        val xs = corners.map { it.offsetX.toInt() }
        val ys = corners.map { it.offsetY.toInt() }
        var white = 0
        // Scans 2 pixels in from each side of the box, so edges and neighbouring strokes are left
        // out. For example, x corners from 100 to 160 scan x from 102 to 157.
        for (x in xs.min() + 2 until xs.max() - 2) for (y in ys.min() + 2 until ys.max() - 2) {
            val pixel = bitmap.getPixel(x, y)
            // A pixel counts as white when all three channels are above 200.
            if (Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) > 200) white++
        }
        return white
    }

    /**
     * Sends a down and an up at the same point and time, which the view takes as a tap, then runs
     * the handlers it posts.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * From the front screen the shutter opens the style preview. The test waits for its styles,
     * which a first visit creates and stores.
     */
    private fun openStylePreview(activity: MainActivity): StylePreviewFragment {
        activity.findViewById<View>(R.id.takePhotoButton)!!.performClick()
        await { activity.navController.currentDestination?.id == R.id.stylePreviewFragment }
        val preview = front(activity) as StylePreviewFragment
        await { preview.viewModel.stylesList.value.isNotEmpty() }
        return preview
    }

    /** The phone has a camera, and the user allowed the app to use it. */
    private fun cameraAllowed() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * A solid blue 240x160 JPEG at quality 95; each call overwrites the same cache file.
     */
    private fun bluePicture(activity: Activity): File {
        val file = File(activity.cacheDir, "blue.jpg")
        val bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    /**
     * Only red and green are checked, so white or yellow pixels count but blue ones do not. It
     * returns at the first match.
     */
    private fun hasWhite(bitmap: Bitmap): Boolean {
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) {
            val pixel = bitmap.getPixel(x, y)
            if (Color.red(pixel) > 200 && Color.green(pixel) > 200) return true
        }
        return false
    }

    /**
     * Walks the view tree depth first and collects every DrawableViewImpl, such as those in the
     * pager's pages.
     */
    private fun drawableViews(view: View): List<DrawableViewImpl> = when (view) {
        is DrawableViewImpl -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { drawableViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first fragment the activity holds, then the first child of that one, which the tests
     * treat as the screen on display.
     */
    private fun front(activity: MainActivity): Fragment =
        activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]

    /**
     * Only dialog fragments added to this fragment's child manager; dialogs added through a parent
     * manager are not found here.
     */
    private fun dialogs(fragment: Fragment) = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * Reads the row count and closes the cursor.
     */
    private fun count(cursor: android.database.Cursor) = cursor.use { it.count }

    /**
     * Runs every task queued on the main looper, including tasks posted by the tasks it runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Work off the main thread (database, drawing): waits up to ten seconds for its result. */
    private fun await(done: () -> Boolean) {
        // Fails the test with an AssertionError when the condition is not met within ten seconds.
        if (!awaitOffMainThread(10, done)) throw AssertionError("not done in ten seconds")
    }
}
