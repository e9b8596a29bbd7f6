package com.quanoria.android.apps.text.photo.lib.android.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.camera2.CameraController as PreviewCallbacks
import app.preview.export.PreviewContainerHandler
import camera.PreviewHelper
import camera.PreviewListener
import com.quanoria.android.apps.gps.altitude.elevation.R
import app.ui.binding.CameraPagerBindingBase as TextPhotoFragmentStylePreviewBinding
import dialog.PhotoStyleNameDialog
import extensions.createPermissionHandler
import extensions.findNavControllerOrNull
import java.io.File
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import app.drawable.CameraMode as PhotoPreviewSource
import app.drawable.DynamicItem as Style
import permissions.PermissionHandler
import request.StyleRequestLoader
import screen.BaseFragment
import screen.NamedScreen
import screen.ScreenInfo
import app.stylepreview.StylePagerAdapter
import app.stylepreview.StylePreviewViewModel
import app.stylepreview.OverlayViewModel as StylePreviewViewModelImpl
import app.stylepreview.showHelpCoroutine
import app.stylepreview.tutorialCoroutine
import overlay.FeatureSequence
import overlay.ViewIdGroup
import styling.StyleDispatcher

/**
 * Shows a camera or library preview beside a pager of styles; the selected file lives in the
 * fragment arguments so it is read back on every refresh.
 */
class StylePreviewFragment : BaseFragment<StylePreviewViewModel>(), PreviewListener {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    private var permissionHandler: PermissionHandler? = null
    private lateinit var previewContainerHandler: PreviewContainerHandler
    private var binding: TextPhotoFragmentStylePreviewBinding? = null
    private val viewModelCallbacks = PreviewCallbacks(this)
    private val previewHelper = PreviewHelper(this, viewModelCallbacks)
    internal val dispatcher = StyleDispatcher()

    override val viewModel: StylePreviewViewModel
        get() = requireNotNull(requireBinding().viewModel)

    override val analyticsScreen: ScreenInfo
        get() = NamedScreen("StylePreviewView")

    // Loads the style request for this fragment and hands it to the dispatcher
    private suspend fun loadStyleSuspend(): Result<Unit> = runCatching {
        val request = requireNotNull(StyleRequestLoader.load(this))
        dispatcher.dispatch(this, request, false).getOrThrow()
    }.onFailure { if (it is CancellationException) throw it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextPhotoFragmentStylePreviewBinding.inflate(inflater, container, false).also {
            it.viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[StylePreviewViewModelImpl::class.java]
            it.lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModelCallbacks.release()
    }

    override fun clearBindings() {
        // Cleared with the binding so helper callbacks cannot reach a destroyed view.
        previewHelper.listener = null
        binding = null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        previewHelper.listener = this
        // Both buttons share one background drawable object, so setting alpha on one also changes
        // the other.
        requireBinding().takePhotoButton.background = requireBinding().selectFromGalleryButton.background
        requireBinding().takePhotoButton.background.alpha = 100
        requireBinding().selectFromGalleryButton.background.alpha = 100
        requireBinding().newStyleButton.background.alpha = 100
        requireBinding().editStyleButton.background.alpha = 100
        requireBinding().changeCameraModeButton.background.alpha = 100
        requireBinding().closeButton.background.alpha = 100

        val handler = createPermissionHandler()
        permissionHandler = handler
        previewContainerHandler = PreviewContainerHandler(
            handler,
            requireBinding().cameraPreviewContainer,
            requireBinding().background,
            viewModelCallbacks
        )

        // One page per style; each new list of styles gets pages of its own, on the page shown.
        launchWhenStarted(viewModel.stylesList) { styles ->
            // A new view's first pages get the page the pager restores, so only later lists set it.
            val page = requireBinding().pager.adapter?.let { requireBinding().pager.currentItem }
            requireBinding().pager.adapter = StylePagerAdapter(this, styles, viewModel.dynamicData.dynamicDataList)
            page?.let { requireBinding().pager.setCurrentItem(it, false) }
        }
        // A style just made becomes the page shown.
        launchWhenStarted(viewModel.selectedStyleEvents) { style ->
            requireBinding().pager.setCurrentItem(viewModel.stylesList.value.indexOfFirst { it.id == (style as Style).id }, false)
        }
        launchWhenStarted(viewModel.stylesList) { requireBinding().pager.adapter?.notifyDataSetChanged() }
        requireBinding().pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onStyleSelected(position)
            }
        })

        requireBinding().changeCameraModeButton.setOnClickListener { previewHelper.switchCamera() }
        launchWhenStarted(viewModel.currentStyleItem) { style ->
            requireBinding().editStyleButton.isEnabled = style != null
        }
        requireBinding().selectFromGalleryButton.setOnClickListener { previewHelper.pickFromLibrary() }
        requireBinding().newStyleButton.setOnClickListener { previewHelper.testStyle() }
        requireBinding().editStyleButton.setOnClickListener { previewHelper.openEditor() }
        requireBinding().closeButton.setOnClickListener { previewHelper.hideStyle() }
        requireBinding().infoButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { showHelpCoroutine(this@StylePreviewFragment) } }
        launchWhenStarted(viewModel.previewUpdates) { refreshPreview() }

        // Load the styles on first creation
        if (savedInstanceState == null) {
            // Reads the pager position only after loading ends, so the first selected style
            // matches whatever page is showing then.
            val onStylesLoaded = { viewModel.onStyleSelected(requireBinding().pager.currentItem) }
            viewLifecycleOwner.lifecycleScope.launch {
                // A failed load is held in the returned Result and ignored, so onStylesLoaded
                // still runs and selects from the current list.
                loadStyleSuspend()
                onStylesLoaded()
            }
        }
        requireBinding().takePhotoButton.setOnClickListener { previewHelper.capture() }
        requireBinding().selectFromGalleryButton.setOnClickListener { previewHelper.togglePreviewSource() }
        // Renaming a style can change what the preview shows, so a result from the name dialog
        // triggers a refresh.
        PhotoStyleNameDialog.setResultListener(this, "PhotoStyleNameDialog") { refreshPreview() }
        // Runs after every listener is set so the camera icons match the source chosen before
        // recreation.
        refreshPreview()
        // A first visit shows the screen's tutorial until it is not wanted again.
        viewLifecycleOwner.lifecycleScope.launch { tutorialCoroutine(this@StylePreviewFragment) }
    }

    /** Shows the screen's tutorial, one step per control; a failure is returned, not thrown. */
    suspend fun showHelp(): Result<Unit> = dispatcher.tutorialStore.showShareDialogSafely(this, FeatureSequence(
        "StylePreviewTutorial", getString(R.string.textPhotoTitle), listOf(
            ViewIdGroup(getString(R.string.newStyleTut), R.id.newStyleButton),
            ViewIdGroup(getString(R.string.editStyleTut), R.id.editStyleButton),
            ViewIdGroup(getString(R.string.takePhotoTut), R.id.takePhotoButton),
            ViewIdGroup(getString(R.string.pickFromGalleryTut), R.id.selectFromGalleryButton),
            ViewIdGroup(getString(R.string.showHelpTut), R.id.infoButton)
        )
    ), false)

    override fun onResume() {
        super.onResume()
        // Re-select the style of the current page
        viewModel.onStyleSelected(requireBinding().pager.currentItem)
    }

    /**
     * Handles the result of selecting a file by either storing it and refreshing the preview or passing it on together with the current style.
     * @param file The selected file, or null if nothing was selected.
     * @param selectThenContinue true if the file should be stored and shown in the preview; false if it should be passed on directly.
     */
    fun saveSelectedFile(file: File?, selectThenContinue: Boolean) {
        file ?: return // Do nothing if there's no file
        if (selectThenContinue) {
            // Store the file and refresh the preview
            requireArguments().putAll(bundleOf("selectedFile" to file))
            refreshPreview()
        } else {
            // Pass the file on with the current style
            openStyleEditorWithFile(file)
        }
    }

    /**
     * Refreshes the preview UI based on the current preview source.
     */
    private fun refreshPreview() {
        // A missing or non-File entry passes null, clearing the selected file.
        previewContainerHandler.showState(requireArguments()["selectedFile"] as? File)
        // With a photo source the camera-switch button hides and the other button offers the
        // camera; otherwise it offers the library.
        when (previewContainerHandler.currentState) {
            is PhotoPreviewSource -> {
                requireBinding().changeCameraModeButton.isVisible = false
                requireBinding().selectFromGalleryButton.setImageResource(R.drawable.photo_camera_36px)
            }

            else -> {
                requireBinding().changeCameraModeButton.isVisible = true
                requireBinding().selectFromGalleryButton.setImageResource(R.drawable.photo_library_36px)
            }
        }
        viewModel.onPreviewRefreshed()
    }

    /** Sends the given file together with the current style as this fragment's result
     */
    private fun openStyleEditorWithFile(file: File) {
        // With no style at the current page, nothing is sent and the screen stays open.
        val style = viewModel.stylesList
            .value
            .getOrNull(requireBinding().pager.currentItem)
            ?: return
        val result = bundleOf(
            "filePath" to file.path,
            "styleId" to style.id,
            "additionalArgs" to requireNotNull(requireArguments()["additionalArgs"]) {
                "Bundle.getValue(additionalArgs) returned null"
            }
        )
        setFragmentResult("StylePreviewFragment", result)
        // Navigation is posted to the view lifecycle so it happens after the result is set and is
        // dropped if the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            findNavControllerOrNull()?.navigateUp()
        }
    }

    fun navigateToStyleEditor(style: Style?) {
        style ?: return
        val dynamicData = viewModel.dynamicData
        val args = bundleOf(
            "style" to style,
            "dynamicDataBundle" to dynamicData
        )
        // Any navigation exception is swallowed, so a second tap during a transition does not
        // crash.
        runCatching {
            findNavControllerOrNull()?.navigate(
                R.id.action_stylePreviewFragment_to_styleEditorFragment,
                args,
                null
            )
        }
    }

    /**
     * Valid only between onCreateView and clearBindings; throws outside that window.
     */
    private fun requireBinding() = requireNotNull(binding)
}
