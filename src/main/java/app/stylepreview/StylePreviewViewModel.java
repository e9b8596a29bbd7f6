package app.stylepreview;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.drawable.DynamicData;

import base.BaseViewModel;

/**
 * ViewModel (holds UI state and handles user actions) for the style preview screen.
 */
public abstract class StylePreviewViewModel extends BaseViewModel {

    /**
     * Emits the id of the style to show once the camera may be used.
     */
    public abstract MutableSharedFlow getStyleSelectionEvents();

    /**
     * Current list of styles.
     */
    public abstract MutableStateFlow getStylesState();

    public abstract void setCameraIndex(int i);

    public abstract void loadItems();

    public abstract void checkCameraPermission();

    public abstract void setFileName(String str);

    /**
     * Holds the style currently chosen for editing.
     */
    public abstract MutableStateFlow getSelectedStyleState();

    public abstract DynamicData getDynamicData();

    /**
     * Emits the style that was just created or picked.
     */
    public abstract MutableSharedFlow getSelectedStyleEvents();
}
