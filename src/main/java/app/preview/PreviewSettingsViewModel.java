/*
 * Exposes the clear-photo-mode flag for one preview item as a StateFlow, mapped through an
 * ActionDispatcher in the view-model scope. The flag starts from CacheRefresher preferences. It is
 * refreshed whenever the "photo_explorer_lib" preferences file changes, but only between register
 * and unregister, which the caller must pair. The PhotoData is taken from the SavedStateHandle key
 * "previewData", which must be present.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import photo.explorer.CacheRefresher;

import flows.StateFlows;

import scopes.BindingLifecycleRegistry;

import photo.PhotoData;

import app.launch.AppLifecycleManager;

import app.dispatch.ActionDispatcher;

public final class PreviewSettingsViewModel extends PreviewViewModelBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final CacheRefresher settingsCache = new CacheRefresher();
    public final SharedPreferences preferences;
    public final PhotoData previewData;
    public final MutableStateFlow clearPhotoModeFlow;
    public final StateFlow state;

    public PreviewSettingsViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "stateHandle");
        // AppLifecycleManager.instance must be set before this view model is built; otherwise
        // construction fails with IllegalArgumentException.
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Context context = appLifecycleManager.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("photo_explorer_lib", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        this.preferences = sharedPreferences;
        Object obj = savedStateHandle.get("previewData");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            this.previewData = (PhotoData) obj;
            this.clearPhotoModeFlow = StateFlows.of(Boolean.valueOf(this.settingsCache.preferences.getBoolean("clearPhotoMode", false)));
            // state follows every value of clearPhotoModeFlow through ActionDispatcher(27, this).
            this.state = StateFlows.mapState(BindingLifecycleRegistry.getViewModelScope(this), this.clearPhotoModeFlow, new ActionDispatcher(27, this));
        }
    }

    @Override
    public void register() {
        // Registration is what keeps clearPhotoModeFlow current; without it the flag keeps its
        // constructor value.
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Boolean valueOf = Boolean.valueOf(this.settingsCache.preferences.getBoolean("clearPhotoMode", false));
        this.clearPhotoModeFlow.setValue(valueOf);
    }

    @Override
    public void unregister() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public StateFlow getState() {
        return this.state;
    }
}
