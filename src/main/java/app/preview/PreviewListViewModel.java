/*
 * Holds the state behind a paged photo preview. The photo list and the selected index come from
 * the SavedStateHandle, and the clear-photo-mode flag comes from CacheRefresher preferences. Each
 * value lives in a MutableStateFlow that the PreviewStateViewModel getters expose. Toggling the
 * flag writes it back to preferences and reports it to PreferenceKeys.tracker. Selecting an index
 * updates both the flow and the saved state, so a recreated instance starts from that index. load
 * passes a LoadIntentDataJob to the inherited launch.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import photo.explorer.CacheRefresher;

import flows.StateFlows;

import app.data.AppSettings;
import java.util.List;
import photo.PhotoData;
import app.data.PreferenceKeys;

public final class PreviewListViewModel extends PreviewStateViewModel {
    public final SavedStateHandle stateHandle;
    public final CacheRefresher settings;
    public final MutableStateFlow<Boolean> clearPhotoMode;
    public final MutableStateFlow<List<PhotoData>> previewDataList;
    public final MutableStateFlow<Integer> selectedIndex;

    /**
     * Both saved-state keys must be present before construction, or an IllegalArgumentException is
     * thrown. The preview flag defaults to false when it has never been stored.
     */
    public PreviewListViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.stateHandle = savedStateHandle;
        this.settings = new CacheRefresher();
        boolean booleanValue = this.settings.preferences.getBoolean("clearPhotoMode", false);
        this.clearPhotoMode = StateFlows.of(Boolean.valueOf(booleanValue));
        Object obj = savedStateHandle.get("previewDataList");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            this.previewDataList = StateFlows.of((List<PhotoData>) obj);
            Object obj2 = savedStateHandle.get("selectedPreviewDataIndex");
            if (obj2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                this.selectedIndex = StateFlows.of(Integer.valueOf(((Number) obj2).intValue()));
                // The flag is read again from preferences, not from the flow, and is reported to
                // the tracker once at construction.
                boolean booleanValue2 = this.settings.preferences.getBoolean("clearPhotoMode", false);
                AppSettings.INSTANCE.getClass();
                PreferenceKeys.tracker.track(booleanValue2, "ClearPhotoMode");
            }
        }
    }

    @Override
    public void toggleClearPhotoMode() {
        boolean z;
        MutableStateFlow observableState;
        Object observableState2;
        // Compare-and-set loop: if another thread changes the flag between the read and the write,
        // the loop re-reads and flips the newest value, so two concurrent toggles give two flips.
        do {
            observableState = this.clearPhotoMode;
            observableState2 = observableState.getValue();
            z = !((Boolean) observableState2).booleanValue();
        } while (!observableState.compareAndSet(observableState2, Boolean.valueOf(z)));
        // apply writes to disk asynchronously, but SharedPreferences updates its in-memory copy
        // first, so the re-read below already sees the new value.
        CacheRefresher cacheRefresher = this.settings;
        SharedPreferences sharedPreferences = cacheRefresher.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("clearPhotoMode", z);
        editor.apply();
        boolean enabled = cacheRefresher.preferences.getBoolean("clearPhotoMode", false);
        AppSettings.INSTANCE.getClass();
        PreferenceKeys.tracker.track(enabled, "ClearPhotoMode");
    }

    @Override
    public MutableStateFlow getPreviewDataList() {
        return this.previewDataList;
    }

    @Override
    public MutableStateFlow getSelectedIndexFlow() {
        return this.selectedIndex;
    }

    @Override
    public MutableStateFlow getClearPhotoModeFlow() {
        return this.clearPhotoMode;
    }

    @Override
    public void setSelectedIndex(int index) {
        MutableStateFlow observableState;
        Object observableState2;
        // The index is replaced unconditionally; the loop only retries if a concurrent write lands
        // between the read and compareAndSet.
        do {
            observableState = this.selectedIndex;
            observableState2 = observableState.getValue();
            ((Number) observableState2).intValue();
        } while (!observableState.compareAndSet(observableState2, Integer.valueOf(index)));
        // Storing the index in saved state lets the constructor restore the same selection later.
        this.stateHandle.set("selectedPreviewDataIndex", Integer.valueOf(index));
    }

    @Override
    public void load() {
        launch(new LoadIntentDataJob(this));
    }
}
