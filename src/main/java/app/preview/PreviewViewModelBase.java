/*
 * Base for view models that publish a single Photo as a StateFlow through getState.
 */
package app.preview;

import kotlinx.coroutines.flow.StateFlow;

import base.BaseViewModel;

import photo.Photo;

public abstract class PreviewViewModelBase extends BaseViewModel {
    public abstract StateFlow<Photo> getState();
}
