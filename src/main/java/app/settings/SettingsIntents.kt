/*
 * Helpers the settings screen uses to build outgoing intents and to show the default-zoom dialog.
 * The formatter extensions go from the screen's intentGenerator, which must be a CsvFormatter, to
 * the intent builders. Both createIntent variants fill the intent that createChooser2 hands them.
 * The zoom dialog reads and writes its value through the fragment's localStorage, which must be
 * the media AppSettings.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.address.LatLng2
import app.dialog.Positive
import app.dialog2.MapZoomDialogFragment
import app.export.CsvFormatter
import app.export.ExportRequest
import app.launch.AppLifecycleManager
import app.location.reader.LocationReaderController
import app.location3.ShareContent
import app.media.AppSettings
import app.nav.dialogs.SavedItemAdapter
import app.nav.dialogs.SavedItemPresenter
import com.google.android.material.slider.Slider
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment

/** The settings screen's intent builder, the CsvFormatter its intentGenerator is. */
val SettingsFragment.csvFormatter: CsvFormatter
    get() = intentGenerator as CsvFormatter

/** The app's own identity, as the store links need it. */
val CsvFormatter.appInfo: AppLifecycleManager
    get() = exporter as AppLifecycleManager

/** Opens the device's location settings. */
fun CsvFormatter.locationSettingsIntent(): Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

/** Hands [request]'s address to another app, in the chooser, with the request's action and flags. */
fun CsvFormatter.createIntent(request: ExportRequest): Intent = createChooser2 { intent: Intent ->
    intent.action = request.type.action
    // Uri.parse does not validate the string, so a malformed request.uri passes through unchanged.
    intent.data = Uri.parse(request.uri)
    // addFlags ORs into the flags already set, so any flags the builder set are kept.
    intent.addFlags(request.flags)
}

/** Shares the plain text that [content] gives, with its subject, through the chooser. */
fun CsvFormatter.createIntent(content: () -> ShareContent): Intent = createChooser2 { intent: Intent ->
    val shareContent = content()
    // content has already been called once for this intent, so the subject and text reflect the
    // moment of building.
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.subject)
    intent.putExtra(Intent.EXTRA_TEXT, shareContent.text)
}

/**
 * Shows the dialog that sets the default map zoom level over the router's fragment (the settings
 * screen): its map opens at the last fix (0, 0 before any) and the stored zoom; confirmed, the
 * slider's zoom is stored as the default. A dialog already under the tag is shown again. Nothing
 * is shown while the fragment is not added.
 */
fun SavedItemAdapter.showDefaultMapZoomDialog() {
    val fragment: Fragment = (this as SavedItemPresenter).fragment
    if (!fragment.isAdded) return
    // Both casts throw ClassCastException if the router's fragment is not the settings screen or
    // its storage is of another kind.
    val settings = (fragment as SettingsFragment).localStorage as AppSettings
    val manager = fragment.childFragmentManager
    // Without a view yet, the fragment itself is the owner.
    val owner: LifecycleOwner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)
    val latLng = LocationReaderController.instance?.currentLocation?.coordinate?.latLng ?: LatLng2(0.0, 0.0)
    // The zoom argument is read only when a new dialog is made. A dialog found under the tag keeps
    // the arguments it was created with.
    val dialog = manager.findFragmentByTag(MAP_ZOOM_DIALOG_TAG) as? MapZoomDialogFragment
        ?: MapZoomDialogFragment().apply { arguments = bundleOf("latLng" to latLng, "zoom" to settings.defaultMapZoomLevel) }
    // FragmentManager keeps one listener per request key. Registering again replaces the previous
    // listener, and the owner's destruction removes it, so repeated calls never stack listeners.
    manager.setFragmentResultListener(MAP_ZOOM_DIALOG_TAG, owner) { _, result ->
        val slider = dialog.dialog?.findViewById<Slider>(R.id.zoomSlider)
        // Only a Positive result, with the slider still found in the dialog, writes the value. Any
        // other action, or a missing dialog or slider, leaves the stored zoom unchanged.
        if (result.get("baseDialogAction") is Positive && slider != null) {
            // apply makes the new zoom visible in memory at once and writes it to disk later.
            settings.preferences.edit()
                .putFloat(settings.context.getString(R.string.settingsDefaultMapZoomLevel), slider.value).apply()
        }
    }
    dialog.showDialog(manager, owner, MAP_ZOOM_DIALOG_TAG)
}

/**
 * One string serves as both the fragment tag used to find the dialog and the result key of its
 * listener.
 */
private const val MAP_ZOOM_DIALOG_TAG = "MapZoomDialog"
