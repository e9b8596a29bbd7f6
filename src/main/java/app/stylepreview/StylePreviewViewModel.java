package app.stylepreview;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.SharedEventFlow;

import app.drawable.DynamicData;

import base.BaseViewModel;

/**
 * ViewModel (holds UI state and handles user actions) for the style preview screen.
 */
public abstract class StylePreviewViewModel extends BaseViewModel {

    /**
     * Emits dynamic data values for the styles.
     */
    public abstract SharedEventFlow getDynamicData();

    /**
     * Current list of styles.
     */
    public abstract MutableStateFlow getStylesState();

    public abstract void setCameraIndex(int i);

    public abstract void clearSelection();

    public abstract void setFileName(String str);

    /**
     * Holds the style currently chosen for editing.
     */
    public abstract MutableStateFlow getSelectedStyleState();

    public abstract DynamicData getBinding();

    /**
     * Emits the photo style lists used to rebuild the pager.
     */
    public abstract SharedEventFlow getPhotoStyles();
}
