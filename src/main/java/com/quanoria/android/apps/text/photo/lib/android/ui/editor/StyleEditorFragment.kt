/*
 * Hosts the text style editor screen: it inflates the data-bound layout, wires every button,
 * slider and dialog result to listener objects, and switches which group of controls is visible
 * from the text selection and the view model's tab state. The binding lives from onCreateView
 * until onBeforePause, and all view access goes through requireBinding, which throws once the
 * binding is released. onSetupComplete does the wiring, after which every text selection change
 * ends in updateToolVisibility. Back presses are resolved one layer at a time by
 * handleBackPressed. The tutorial is shown through loadStyleState, both on start when the store
 * allows it and from showHelp.
 */
package com.quanoria.android.apps.text.photo.lib.android.ui.editor

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl

import overlay.ShareController

import app.dispatch.ConfirmDialogs
import app.drawable.DynamicDataItem

import app.tutorial2.TutorialProvider

import app.slice.subscribeToBackPress

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.dialog.EditTextDialogFragment
import app.dialog.DialogCallbacks

import app.navigation2.BaseNavigationScreen
import app.navigation2.NavigationKey
import app.navigation2.NavigationState

import app.permissions.NavigationController

import app.dialog2.SliderChangeListener

import app.ui.binding.EditorToolbarBinding

import app.preview.export.PreviewContainerHandler

import app.camera2.CameraController

import app.styleeditor.StyleEditorViewModel
import app.styleeditor.StyleEditorViewModelImpl
import app.styleeditor.StyleEditorClickListener
import app.styleeditor.StyleSelectionLambda
import app.styleeditor.DialogResultLambda
import app.styleeditor.RequestPermissionJob
import app.styleeditor.DismissFragmentCoroutine
import app.styleeditor.UpdateEditorCoroutine

import app.ui.dialog.ColorPickerDialog
import app.ui.dialog.FontStyleDialog

import app.countdown.ResultHandler

import app.navigation.NavigationHelper

import hb.ResourceTexts

import coroutines.dispatch.ControllerProvider

class StyleEditorFragment :
    BaseNavigationScreen<StyleEditorViewModel>() {

    /**
     * Both are set in onSetupComplete, navController first because the handler is built from it;
     * reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavigationController
    lateinit var previewContainerHandler: PreviewContainerHandler
    /**
     * Non-null only between onCreateView and onBeforePause; requireBinding throws
     * IllegalArgumentException outside that window.
     */
    private var binding: EditorToolbarBinding? = null
    /**
     * These two are created with the fragment rather than its view, so they survive view
     * recreation. onStart and onSetupComplete share stateHandler, and loadStyleState reads
     * tutorialStore.
     */
    private val stateHandler = CameraController(this)
    private val tutorialStore = ShareController()

    /**
     * The instance the binding holds, read from the fragment's view model store, so it is there
     * also after the binding was released in onBeforePause (the base's onStop reads it).
     */
    override fun getViewModel(): StyleEditorViewModel =
        ViewModelProvider(this).get<StyleEditorViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is stored on the binding here; the viewModel property reads the same
        // instance from the store.
        binding = DataBindingUtil.inflate<EditorToolbarBinding>(inflater, R.layout.text_photo_fragment_style_editor, container, false).apply {
            viewModel = ViewModelProvider(this@StyleEditorFragment).get<StyleEditorViewModelImpl>()
            lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding().root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only the first.
        stateHandler.launchCameraSetup()

        if (tutorialStore.shouldShow("StyleEditorTutorial")) {
            // This runs in the view's scope, so leaving the screen cancels the tutorial. Failures
            // come back as a Result and are not rethrown. The tutorial draws the root, so it waits
            // until the root is laid out and about to be drawn.
            requireBinding().rootLayout.doOnPreDraw { viewLifecycleOwner.lifecycleScope.launch { loadStyleState(this@StyleEditorFragment) } }
        }
    }

    override fun getNavigationState(): NavigationState = NavigationKey("StyleEditorView")

    override fun onBeforePause() {
        binding = null
    }

    /**
     * Wires the screen once the view exists, in this order: controllers, selection handling and
     * texts, button listeners, flow collectors, dialog result keys, the permission request, back
     * handling, and last the first preview state.
     */
    override fun onSetupComplete(savedInstanceState: Bundle?) {
        navController = ControllerProvider.create(this)

        previewContainerHandler = PreviewContainerHandler(navController, requireBinding().cameraPreviewContainer!!, null, stateHandler)

        // A selection change first closes any open tab. updateToolVisibility then sees a null tab
        // state and shows either the per-text list or the main toolbar, never the slider or dialog
        // of the old tab.
        drawableView.setOnTextSelectionChangeListener {
            if (viewModel.tabState.value != null) {
                viewModel.setTabIndex(null)
            }

            updateToolVisibility(this)
        }

        // Each dynamic item must be a DynamicDataItem or the cast throws ClassCastException.
        // associate keeps the last text for a duplicate key, so two items keyed "alt" leave only
        // the second text.
        drawableView.setTexts(viewModel.drawableTexts, viewModel.dynamicDataList.associate {
            (it as DynamicDataItem).key to it.text
        })
        // These listeners differ only by the integer passed with the fragment. Each of 0 through
        // 12 goes to exactly one button here, and the slider's own listener gets 1.
        requireBinding().deleteStyleButton.setOnClickListener(StyleEditorClickListener(this, 0))
        // Both collectors run only while the view is at least started; see launchWhenStarted.
        launchWhenStarted(viewModel.actionChannel, DismissFragmentCoroutine(this, null))
        launchWhenStarted(viewModel.tabState, UpdateEditorCoroutine(this, null))

        requireBinding().saveButton.setOnClickListener(StyleEditorClickListener(this, 4))
        requireBinding().colorButton.setOnClickListener(StyleEditorClickListener(this, 5))
        requireBinding().rotationButton.setOnClickListener(StyleEditorClickListener(this, 6))
        requireBinding().textSizeButton.setOnClickListener(StyleEditorClickListener(this, 7))
        requireBinding().textStyleButton.setOnClickListener(StyleEditorClickListener(this, 8))
        requireBinding().doneSliderButton.setOnClickListener(StyleEditorClickListener(this, 9))
        requireBinding().deleteTextButton.setOnClickListener(StyleEditorClickListener(this, 10))
        requireBinding().closeButton.setOnClickListener(StyleEditorClickListener(this, 11))
        requireBinding().infoButton.setOnClickListener(StyleEditorClickListener(this, 12))
        requireBinding().addTextButton.setOnClickListener(StyleEditorClickListener(this, 1))
        requireBinding().selectAllButton.setOnClickListener(StyleEditorClickListener(this, 2))
        requireBinding().addDataButton.setOnClickListener(StyleEditorClickListener(this, 3))
        requireBinding().toolSlider.addOnChangeListener(SliderChangeListener(1, this))
        // Results are routed by these strings, which match the tags used when showing.
        // "FontDialog" and "ColorPickerDialog" are shown in updateToolVisibility, and
        // "UnsavedStylesChangesDialog" in handleBackPressed.
        ColorPickerDialog.FACTORY.showDialog(this, "ColorPickerDialog", StyleSelectionLambda(this, 0))
        FontStyleDialog.FACTORY.showDialog(this, "FontDialog", StyleSelectionLambda(this, 1))
        EditTextDialogFragment.Companion.setResultCallback(this, "StaticTextDialog", DialogResultLambda(this, 0))
        NavigationHelper.setResultListener(this, "DynamicTextsDialog", ResultHandler(12, StyleSelectionLambda(this, 2)))
        NavigationHelper.setResultListener(this, "UnsavedStylesChangesDialog", DialogCallbacks(DialogResultLambda(this, 1), 1))
        NavigationHelper.setResultListener(this, "DeleteStyleDialog", DialogCallbacks(DialogResultLambda(this, 2), 1))

        // The request is deferred until the root is laid out. It is skipped when
        // savedInstanceState is non-null, so it starts on first creation only and not after the
        // fragment is recreated from saved state.
        requireBinding().rootLayout.doOnLayout {
            if (savedInstanceState == null) {
                viewLifecycleOwner.lifecycleScope.launch(block = RequestPermissionJob(this, null))
            }
        }

        requireActivity().onBackPressedDispatcher.subscribeToBackPress(this, StyleSelectionLambda(this, 3))
        previewContainerHandler.showState(null)
    }

    val drawableView: DrawableViewImpl
        get() = requireBinding().drawableView

    /**
     * Every view access funnels through here, so a call after onBeforePause fails with
     * IllegalArgumentException instead of touching a released view.
     */
    fun requireBinding(): EditorToolbarBinding = requireNotNull(binding)

    /** Shows the editor's tutorial again; a failure to build or show it is returned, not thrown. */
    suspend fun showHelp(): Result<Unit> = loadStyleState(this)

    /**
     * Collects [flow] into [block], a suspend lambda of one argument, in the view's scope while
     * the view is at least started.
     */
    private fun launchWhenStarted(flow: Flow<*>, block: Function2<Any?, Any?, Any?>) {
        // The owner is captured once, so the launched coroutine and repeatOnLifecycle follow the
        // same view lifecycle.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a fresh collect on the next start. It returns only once the view lifecycle is
            // destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                @Suppress("UNCHECKED_CAST")
                val collector = block as suspend (Any?) -> Unit
                flow.collect { collector(it) }
            }
        }
    }

    /**
     * Each press undoes one layer, in order: an open tab is closed, else the selection is cleared,
     * else unsaved changes ask for confirmation, else the press is passed on. With a tab open and
     * two texts selected, the first press closes the tab and the second clears the selection.
     */
    fun handleBackPressed(callback: OnBackPressedCallback?) {
        if (viewModel.tabState.value != null) {
            viewModel.setTabIndex(null)
        } else if (drawableView.selectedTexts.isNotEmpty()) {
            val view = drawableView
            view.selectedTexts.clear()
            view.updateSelection()
            view.redraw()
        } else if (drawableView.hasChanges) {
            // The answer comes back through the "UnsavedStylesChangesDialog" listener registered
            // in onSetupComplete.
            ConfirmDialogs.show(
                this,
                "UnsavedStylesChangesDialog",
                message = ResourceTexts.getString(R.string.youHaveUnsavedChanges, this),
                positiveText = ResourceTexts.getString(R.string.yesWant, this),
                negativeText = ResourceTexts.getString(R.string.discard, this)
            )
        } else {
            // Disabling callback before dispatching again keeps the dispatcher from handing the
            // press back to it, so the next enabled callback or the activity's default handling
            // runs instead. A null callback skips the disable.
            callback?.isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Any failure ends up as Result.failure, including a null tutorial caught by
         * requireNotNull and a failed result from showShareDialogSafely rethrown by getOrThrow.
         */
        internal suspend fun loadStyleState(fragment: StyleEditorFragment): Result<Unit> = runCatching {
            val tutorialStore = fragment.tutorialStore
            val tutorialSteps = requireNotNull(TutorialProvider.MU.buildStyleEditorTutorial(fragment))
            tutorialStore.showShareDialogSafely(fragment, tutorialSteps, false).getOrThrow()
        }

        @JvmStatic
        fun updateToolVisibility(fragment: StyleEditorFragment) {
            // All three groups are hidden first and then exactly one is shown: the toolbar when
            // nothing is selected, otherwise the slider pair or the per-text list chosen by tab
            // state. Because of this, no control stays visible from an earlier state.
            val toolbarItems = listOf(
                fragment.requireBinding().deleteStyleButton,
                fragment.requireBinding().saveButton,
                fragment.requireBinding().addDataButton,
                fragment.requireBinding().addTextButton,
                fragment.requireBinding().selectAllButton,
                fragment.requireBinding().closeButton,
                fragment.requireBinding().infoButton
            )
            val listItems = listOf(
                fragment.requireBinding().colorButton,
                fragment.requireBinding().textStyleButton,
                fragment.requireBinding().deleteTextButton,
                fragment.requireBinding().rotationButton,
                fragment.requireBinding().textSizeButton
            )
            val sliderItems = listOf<View>(fragment.requireBinding().doneSliderButton, fragment.requireBinding().toolSlider)

            toolbarItems.forEach { it.isGone = true }
            listItems.forEach { it.isGone = true }
            sliderItems.forEach { it.isGone = true }

            if (fragment.drawableView.selectedTexts.isNotEmpty()) {
                // Only the first selected text drives the slider values and the color dialog, even
                // when several texts are selected.
                val selectedText = fragment.drawableView.selectedTexts.first()
                // Landscape reads horizontalMetrics. Portrait, an undefined orientation and a null
                // context all fall through to verticalMetrics.
                val bounds = if (fragment.context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    selectedText.horizontalMetrics
                } else {
                    selectedText.verticalMetrics
                }

                when (fragment.viewModel.tabState.value) {
                    // Rotation tab: the slider spans -180 to 180 and the rotation is scaled by
                    // 180, so 0.25 shows as 45 and -1.0 as -180.
                    2 -> {
                        sliderItems.forEach { it.isVisible = true }
                        fragment.requireBinding().toolSlider.valueFrom = -180.0f
                        fragment.requireBinding().toolSlider.valueTo = 180.0f
                        fragment.requireBinding().toolSlider.value = (bounds.rotation * 180.0).toFloat()

                        val toolContainer = fragment.requireBinding().toolContainer
                        // The sizes are computed only after the tool container, the alignment view
                        // and the done button have each been laid out, since all three sizes are
                        // read. A null toolSliderContainer skips the resizing.
                        toolContainer.doOnLayout { container ->
                            fragment.requireBinding().toolSliderContainer?.doOnLayout { alignmentView ->
                                val doneButton = fragment.requireBinding().doneSliderButton
                                doneButton.doOnLayout { button ->
                                    val itemSize = container.height - ((alignmentView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) * 3 - button.height
                                    val containerSize = alignmentView.width
                                    alignmentView.updateLayoutParams {
                                        height = itemSize
                                        width = containerSize
                                    }
                                    // The slider gets the container's size with width and height swapped.
                                    fragment.requireBinding().toolSlider.updateLayoutParams {
                                        height = containerSize
                                        width = itemSize
                                    }
                                }
                            }
                        }
                    }

                    // Text size tab: the range is 0 to 100 and textSize is scaled by 100, so 0.36
                    // shows as 36.
                    0 -> {
                        sliderItems.forEach { it.isVisible = true }
                        fragment.requireBinding().toolSlider.valueFrom = 0.0f
                        fragment.requireBinding().toolSlider.valueTo = 100.0f
                        fragment.requireBinding().toolSlider.value = (bounds.textSize * 100.0).toFloat()
                    }

                    else -> {
                        // Any other tab value, null included, shows the per-text list. Tabs 1 and
                        // 3 also open a dialog.
                        listItems.forEach { it.isVisible = true }

                        when (fragment.viewModel.tabState.value) {
                            1 -> {
                                val mergedData = bundleOf()

                                // The dialog is shown only while the fragment is added, since
                                // parentFragmentManager throws otherwise. viewLifecycleOwner
                                // throws when there is no view, so the fragment itself is the
                                // fallback owner.
                                if (fragment.isAdded) {
                                    val fragmentManager = fragment.parentFragmentManager
                                    val lifecycleOwner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)

                                    // An instance already under the tag is reused as it is;
                                    // otherwise a new one is made through its no-argument
                                    // constructor with empty arguments.
                                    val existingFragment = fragmentManager.findFragmentByTag("FontDialog")
                                    val mergedDialog = (existingFragment as FontStyleDialog?)
                                        ?: FontStyleDialog::class.java.getDeclaredConstructor().newInstance().apply {
                                            arguments = mergedData
                                        }

                                    mergedDialog.showDialog(fragmentManager, lifecycleOwner, "FontDialog")
                                }
                            }

                            3 -> {
                                // The color dialog is seeded with the first selected text's color.
                                // A dialog already under "ColorPickerDialog" keeps the arguments
                                // it was created with.
                                val dialogData = bundleOf("color" to selectedText.color)

                                if (fragment.isAdded) {
                                    val fragmentManager = fragment.parentFragmentManager
                                    val lifecycleOwner = runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment)

                                    val existingDialog = fragmentManager.findFragmentByTag("ColorPickerDialog")
                                    val colorPickerDialog = (existingDialog as ColorPickerDialog?)
                                        ?: ColorPickerDialog::class.java.getDeclaredConstructor().newInstance().apply {
                                            arguments = dialogData
                                        }

                                    colorPickerDialog.showDialog(fragmentManager, lifecycleOwner, "ColorPickerDialog")
                                }
                            }
                        }
                    }
                }
            } else {
                toolbarItems.forEach { it.isVisible = true }
            }
        }
    }
}
