/*
 * Declares the contract a preview screen relies on: flows for the photo list, the selected index
 * and the clear-photo-mode flag, setters for the index and the flag, and a load trigger.
 */
package app.preview;

import kotlinx.coroutines.flow.MutableStateFlow;

import base.BaseViewModel;

public abstract class PreviewStateViewModel extends BaseViewModel {
    public abstract void toggleClearPhotoMode();

    public abstract MutableStateFlow getPreviewDataList();

    public abstract MutableStateFlow getSelectedIndexFlow();

    public abstract MutableStateFlow getClearPhotoModeFlow();

    public abstract void setSelectedIndex(int i);

    public abstract void load();
}
