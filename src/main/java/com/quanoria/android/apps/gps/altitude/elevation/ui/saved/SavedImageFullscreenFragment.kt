/*
 * Shows one saved location's photo full screen and shares it from the menu. The caller builds the
 * argument bundle with createArguments. The view setup and the menu handler each read that entry
 * back and resolve the photo's local path to an existing file through the file manager. Sharing
 * waits on the shared action gate first.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.base.ui.lib.android.util.safeGetString
import com.quanoria.android.apps.base.ui.lib.android.util.sendIntent
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorMessage
import com.quanoria.android.apps.gps.altitude.elevation.R
import databinding.FragmentSavedFullscreenBinding
import app.media.MediaFileManager as FileManager
import fragment.BaseFragment
import gate.ActionGate
import image.load
import app.export.FileFormatter as IntentGenerator
import kotlinx.coroutines.launch
import app.location3.LocationDetail as SavedLocationData
import javax.inject.Inject

class SavedImageFullscreenFragment : BaseFragment() {

    override val screenTag: String = "SavedFullscreenView"
    override val menuRes: Int? = R.menu.saved_fullscreen_menu

    @Inject
    lateinit var intentGenerator: IntentGenerator
    @Inject
    lateinit var fileManager: FileManager
    private lateinit var viewDB: FragmentSavedFullscreenBinding
    companion object {
        /**
         * The key must match the one read in onViewCreated and onMenuItemClick, or both of them
         * throw.
         */
        fun createArguments(savedLocationData: SavedLocationData): Bundle {
            return bundleOf("savedLocationData" to savedLocationData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDB = FragmentSavedFullscreenBinding.inflate(inflater, container, false)
        viewDB.lifecycleOwner = viewLifecycleOwner
        return viewDB.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment has no arguments or the entry is missing or not a
        // SavedLocationData, so the fragment must be created through createArguments.
        val savedLocationData = requireNotNull(requireArguments().get("savedLocationData") as? SavedLocationData) {
            "Bundle.getValue returned null"
        }

        // When the photo has no local path or the file lookup fails, null is passed to load.
        viewDB.image.load(savedLocationData.photoPath.local?.let { fileManager.toExistingFile(it).getOrNull() })
    }

    override fun onMenuItemClick(itemId: Int) {
        // Runs in the fragment's lifecycle scope, so a click still waiting on the gate is
        // cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            // Waits for the shared gate before handling the click.
            requireNotNull(ActionGate.instance).await()
            val savedLocationData = requireNotNull(requireArguments().get("savedLocationData") as? SavedLocationData) {
                "Bundle.getValue returned null"
            }
            val file = fileManager.toExistingFile(savedLocationData.photoPath.local.toString()).getOrNull()
            // Only the share item is handled; other item ids do nothing.
            when (itemId) {
                R.id.savedFullscreenMenuShare -> {
                    if (file != null) {
                        sendIntent(intentGenerator.createPhotoIntent(savedLocationData, file))
                    } else {
                        // Reached when the stored path does not resolve to an existing file.
                        showErrorMessage(safeGetString(R.string.failedToLoadImage))
                    }
                }
            }
        }
    }
}
