/*
 * Shows one preview photo in a zoomable view with a reload button. Once the view exists, it
 * collects the view model's photo state and reloads the image on every emission. A failed load
 * reveals the button, and a click on it launches ReloadImageJob. A fit flag records whether the
 * view sits at scale 1 and is refreshed on resume and on each matrix change.
 */
package app.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.base.DefaultDisplayMode
import app.base.DisplayMode
import app.image.loadBitmap
import photo.Photo
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlinx.coroutines.launch
import kotlin.math.abs

class PreviewSubFragment : BaseBindingFragment<PreviewViewModelBase>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private var binding: FragmentPreviewSubBinding? = null
    fun getBinding (): FragmentPreviewSubBinding {
        // Throws before onCreateView and after onDestroyBinding.
        return this.binding  ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun getViewModel(): PreviewViewModelBase {
        // Returns the model bound in onCreateView, not the ToggleViewModel below.
        return getBinding ().viewModel  ?: throw IllegalArgumentException("Required value was null.")
    }

    private val viewModel: ToggleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPreviewSubBinding.inflate(inflater, container, false)
        binding.viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[PreviewSettingsViewModel::class]
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        updateFitState ()
    }

    override fun getDisplayMode(): DisplayMode = DefaultDisplayMode

    override fun onClick (viewId: Int) {
        // Runs in the view lifecycle scope, so destroying the view cancels a pending reload.
        viewLifecycleOwner.lifecycleScope.launch {
            ReloadImageJob(viewId, this@PreviewSubFragment).run()
        }
    }

    override fun onDestroyBinding() {
        this.binding = null
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        collectFlow(getViewModel ().state, ImageStateCollector (this))


        getBinding ().reloadButton.setOnClickListener(this)
        getBinding ().photoView.attacher.setOnMatrixChangeListener {
            updateFitState ()
        }
    }

    fun updateFitState () {
        // onResume can run without a binding, and calling getBinding would throw.
        if (binding == null) {
            return
        }

        val scale: Float = getBinding ().photoView.scale
        // Counts as fit within 0.005 of 1: a scale of 1.004 gives true and 1.01 gives false.
        viewModel.flow.value = abs(scale - 1) < 0.005f
    }

    suspend fun loadPreviewImage (imageState: Photo?) {
        // Clears the old image and hides the button first, so a stale picture or button isn't
        // shown during the load.
        getBinding ().photoView.setImageDrawable(null)

        val reloadButtonView = getBinding ().reloadButton
        reloadButtonView.visibility = View.GONE

        val imageResult = imageState.loadBitmap ()
        imageResult.onSuccess { bitmap ->
            getBinding ().photoView.setImageBitmap(bitmap)
        }

        if (imageResult.exceptionOrNull() != null) {
            getBinding ().reloadButton.visibility = View.VISIBLE
        }
    }
}
