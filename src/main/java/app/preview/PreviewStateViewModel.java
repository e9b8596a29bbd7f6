package app.preview;

import state.ObservableState;

import base.BaseViewModel;

/**
 * Contract for the pager-level view model: photo list, selected index and the clearPhotoMode
 * toggle.
 */
public abstract class PreviewStateViewModel extends BaseViewModel {
    public abstract void toggleClearPhotoMode();

    public abstract ObservableState getPreviewDataList();

    public abstract ObservableState getSelectedIndexFlow();

    public abstract ObservableState getClearPhotoModeFlow();

    public abstract void setSelectedIndex(int i);

    public abstract void load();
}
