package app.stylepreview;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Unit;

import app.drawable.DynamicData;
import app.drawable.DynamicItem;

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

    /**
     * The styles of the pager, in page order.
     */
    public abstract StateFlow<List<DynamicItem>> getStylesList();

    /**
     * The style of the selected page, or null while the list has none at that position.
     */
    public abstract Flow<DynamicItem> getCurrentStyleItem();

    /**
     * Emits when the preview must be shown again: a photo was taken, picked or dropped, or the
     * camera permission was answered.
     */
    public abstract MutableSharedFlow<Unit> getPreviewUpdates();

    /**
     * The pager shows the style at position.
     */
    public abstract void onStyleSelected(int position);

    /**
     * The preview was shown again for the current source.
     */
    public abstract void onPreviewRefreshed();

    /**
     * Creates a new style under the name the user entered and selects it.
     */
    public abstract void setName(String name);
}
