/*
 * Runs the app's settings screen. It inflates the preference hierarchy from R.xml.preferences,
 * sets the version summary, and sends clicks on the listed preferences to s, which starts a
 * SettingsClickHandler coroutine. The rescue phone number and rescue message are edited through
 * text dialogs. Their results come back through callbacks registered under the keys that
 * getDialogKey derives, and their summaries are refreshed on every shared-preference change. P and
 * R add and remove this fragment as a config listener, which re-evaluates the remove-ads category.
 * Y and X register and unregister this fragment as the shared-preference change listener. The
 * privacy-options entry is shown only when the consent status requires it.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.settings;

import common.w_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.ads2.AdsInitializer;
import androidx.preference.PreferenceManager;
import e3.m_2;
import app.gallery.save.PhotoActionHandler;
import app.ads4.ActiveState;
import app.ads4.AdsConfigImpl;
import app.ads4.AdvertViewer;
import app.ads4.NotActiveState;
import app.nav.dialogs.SavedItemAdapter;
import app.media.AppSettings;
import app.media.LocalStorage;
import ui.NavigationUtils;
import app.geometry.q_2;
import app.consent.ConsentManager;
import app.consent.Constants;
import app.consent.Defaults;
import app.dialog.EditTextDialogFragment;
import app.lorvitia.LorviTiaManager;
import ob.c0_2;
import app.data.ConfigListener;
import app.data.FirebaseManager;
import app.launch.AppLifecycleManager;
import app.launch.StartupHook;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import app.settings.SettingsClickHandler;
import app.settings.SettingsFragmentBase;
import app.navigation.DialogResults;
import app.export.FileFormatter;

/**
 * The class acts as a listener in several roles: shared-preference changes refresh the summaries,
 * and config changes recompute the remove-ads state.
 */
public final class SettingsFragment extends SettingsFragmentBase implements
        SharedPreferences.OnSharedPreferenceChangeListener, m_2, ConfigListener {

    public FileFormatter intentGenerator;

    public AdvertViewer advertViewer;

    /**
     * Used both to register the change listener in Y and X and to read the current text that is
     * prefilled into the edit dialog.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Every read and log goes through a cast to AppSettings, so the assigned instance must be an
     * AppSettings.
     */
    public LocalStorage localStorage;

    public LorviTiaManager settingsLogger;

    public FirebaseManager firebaseManager;

    public SavedItemAdapter routing;

    public StartupHook lifecycleManager;

    /**
     * Opens an edit-text dialog for one preference. The dialog is prefilled with the stored
     * string, or null when none is stored, and is tagged with getDialogKey's key. Its result
     * reaches a callback only if r0 registered that same key.
     */
    public static final void showEditDialog(SettingsFragment fragment, String preferenceKey, String title,
            String message, int inputType) {
        fragment.getClass();
        DialogResults dialogs = EditTextDialogFragment.Companion;
        // Only the two rescue keys map to registered callbacks. Any other preference key yields
        // "null", and no callback is registered for it.
        String dialogKey = fragment.getDialogKey(preferenceKey);
        SharedPreferences preferences = fragment.sharedPreferences;
        if (preferences == null) {
            w_2.T("sharedPreferences");
            throw null;
        }
        dialogs.show(fragment, dialogKey, title, message, preferences.getString(preferenceKey, null), inputType, null,
                q_2.L(), 64);
    }

    @Override
    public final void P(Bundle bundle) {
        // The superclass setup runs first. After that, the screen is tracked as "SettingsView" and
        // this fragment is added as a config listener. R removes the listener again.
        super.P(bundle);
        FirebaseManager firebaseManager = this.firebaseManager;
        if (firebaseManager == null) {
            w_2.T("firebaseManager");
            throw null;
        }
        firebaseManager.trackScreen("SettingsView", this);
        FirebaseManager firebaseManager2 = this.firebaseManager;
        if (firebaseManager2 != null) {
            firebaseManager2.addConfigListener(this);
        } else {
            w_2.T("firebaseManager");
            throw null;
        }
    }

    @Override
    public final void R() {
        FirebaseManager firebaseManager = this.firebaseManager;
        if (firebaseManager != null) {
            firebaseManager.removeConfigListener(this);
            this.X0 = true;
        } else {
            w_2.T("firebaseManager");
            throw null;
        }
    }

    @Override
    public final void X() {
        this.X0 = true;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        } else {
            w_2.T("sharedPreferences");
            throw null;
        }
    }

    @Override
    public final void Y() {
        this.X0 = true;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        } else {
            w_2.T("sharedPreferences");
            throw null;
        }
    }

    @Override
    public final void onConfigChanged() {
        // The ad-free duration comes from the ads config, so a config change can alter the
        // remove-ads summary.
        updateRemoveAdsPreference();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        w_2.g(sharedPreferences, "sharedPreferences");
        // Both rescue summaries are refreshed no matter which key changed, and then the current
        // settings are logged.
        updateRescueSummaries();
        LocalStorage localStorage = this.localStorage;
        if (localStorage != null) {
            ((AppSettings) localStorage).logSettings();
        } else {
            w_2.T("localStorage");
            throw null;
        }
    }

    @Override
    public final void r0(String rootKey) {
        PreferenceManager preferenceManager = this.s1;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = l0();
        boolean privacyOptionsRequired = true;
        // The manager inflates the hierarchy and attaches it to itself.
        PreferenceGroup group = preferenceManager.inflateFromResource(context, R.xml.preferences, null);
        PreferenceScreen screen = (PreferenceScreen) group;
        Preference preference = screen;
        // With a null rootKey, the whole inflated screen becomes the root. Otherwise the
        // preference with that key must itself be a PreferenceScreen; a key that points at any
        // other kind of preference throws.
        if (rootKey != null) {
            preference = screen.findPreference(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(i.o_2.y("Preference object with key ", rootKey,
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) preference;
        // The old screen is detached only when it is actually replaced. Passing the same screen
        // again changes nothing.
        setPreferenceScreen(rootScreen);
        // The summary reads as the version name, a space, and the version code in parentheses.
        // Nothing is set when the version preference is absent.
        Preference versionPreference = q0(NavigationUtils.getString(R.string.settingsVersion, this));
        if (versionPreference != null) {
            StartupHook startupHook = this.lifecycleManager;
            if (startupHook == null) {
                w_2.T("lifecycleManager");
                throw null;
            }
            StringBuilder builder = new StringBuilder();
            Object[] parts = new Object[4];
            AppLifecycleManager appLifecycleManager = (AppLifecycleManager) startupHook;
            parts[0] = appLifecycleManager.versionName;
            parts[1] = " (";
            parts[2] = appLifecycleManager.versionCode;
            parts[3] = ")";
            for (int index = 0; index < 4; index++) {
                builder.append(parts[index]);
            }
            String versionText = builder.toString();
            w_2.f(versionText, "toString(...)");
            versionPreference.setSummary(versionText);
        }
        // Each of these preferences is looked up separately and given this fragment as its click
        // listener, so a missing preference is skipped. All of their clicks end up in s.
        Preference contactUsPreference = q0(NavigationUtils.getString(R.string.settingsContactUs, this));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(this);
        }
        Preference moreAppsPreference = q0(NavigationUtils.getString(R.string.settingsMoreApps, this));
        if (moreAppsPreference != null) {
            moreAppsPreference.setOnPreferenceClickListener(this);
        }
        Preference shareAppPreference = q0(NavigationUtils.getString(R.string.settingsShareApp, this));
        if (shareAppPreference != null) {
            shareAppPreference.setOnPreferenceClickListener(this);
        }
        Preference rateUsPreference = q0(NavigationUtils.getString(R.string.settingsRateUs, this));
        if (rateUsPreference != null) {
            rateUsPreference.setOnPreferenceClickListener(this);
        }
        Preference rescuePhonePreference = q0(NavigationUtils.getString(R.string.settingsRescuePhoneNumber, this));
        if (rescuePhonePreference != null) {
            rescuePhonePreference.setOnPreferenceClickListener(this);
        }
        Preference rescueMessagePreference = q0(NavigationUtils.getString(R.string.settingsRescueMessage, this));
        if (rescueMessagePreference != null) {
            rescueMessagePreference.setOnPreferenceClickListener(this);
        }
        Preference deviceSettingsPreference = q0(NavigationUtils.getString(R.string.settingsDeviceSettings, this));
        if (deviceSettingsPreference != null) {
            deviceSettingsPreference.setOnPreferenceClickListener(this);
        }
        Preference privacyPolicyPreference = q0(NavigationUtils.getString(R.string.settingsPrivacyPolicy, this));
        if (privacyPolicyPreference != null) {
            privacyPolicyPreference.setOnPreferenceClickListener(this);
        }
        Preference installOnWatchPreference = q0(NavigationUtils.getString(R.string.settingsInstallAppOnWatch, this));
        if (installOnWatchPreference != null) {
            installOnWatchPreference.setOnPreferenceClickListener(this);
        }
        Preference removeAdsPreference = q0(NavigationUtils.getString(R.string.settingsRemoveAds, this));
        if (removeAdsPreference != null) {
            removeAdsPreference.setOnPreferenceClickListener(this);
        }
        // The version preference was already looked up for its summary. It is looked up again here
        // only to receive clicks.
        Preference versionClickPreference = q0(NavigationUtils.getString(R.string.settingsVersion, this));
        if (versionClickPreference != null) {
            versionClickPreference.setOnPreferenceClickListener(this);
        }
        Preference privacyOptionsPreference = q0(NavigationUtils.getString(R.string.settingsPrivacyOptions, this));
        if (privacyOptionsPreference != null) {
            privacyOptionsPreference.setOnPreferenceClickListener(this);
        }
        Preference mapZoomPreference = q0(NavigationUtils.getString(R.string.settingsDefaultMapZoomLevel, this));
        if (mapZoomPreference != null) {
            mapZoomPreference.setOnPreferenceClickListener(this);
        }
        // The summaries are filled from stored values before the dialog callbacks exist, so the
        // initial text does not depend on any dialog result.
        updateRescueSummaries();
        String rescueMessageKey = NavigationUtils.getString(R.string.settingsRescueMessage, this);
        DialogResults dialogs = EditTextDialogFragment.Companion;
        // Each callback is registered under the same dialog key that showEditDialog uses, and it
        // carries the preference key so the result can be applied to the right setting.
        dialogs.setResultCallback(this, getDialogKey(rescueMessageKey),
                new PhotoActionHandler(this, 2, rescueMessageKey));
        String rescuePhoneKey = NavigationUtils.getString(R.string.settingsRescuePhoneNumber, this);
        dialogs.setResultCallback(this, getDialogKey(rescuePhoneKey),
                new PhotoActionHandler(this, 2, rescuePhoneKey));
        // Sets the initial remove-ads state. Later updates come through onConfigChanged.
        updateRemoveAdsPreference();
        Preference privacyOptions = q0(NavigationUtils.getString(R.string.settingsPrivacyOptions, this));
        if (privacyOptions != null) {
            // This call is made only for its check: it throws when advertViewer is unset.
            getAdvertViewer();
            Constants.INSTANCE.getClass();
            Defaults.instance.getClass();
            // Stays true only when the privacy options status is exactly REQUIRED. Every other
            // status clears it.
            if (ConsentManager.getConsentInformation().getPrivacyOptionsRequirementStatus() != PrivacyOptionsRequirementStatus.REQUIRED) {
                privacyOptionsRequired = false;
            }
            // Written only on change.
            if (privacyOptions.isVisible() != privacyOptionsRequired) {
                privacyOptions.setVisible(privacyOptionsRequired);
            }
        }
        LocalStorage localStorage = this.localStorage;
        if (localStorage == null) {
            w_2.T("localStorage");
            throw null;
        }
        ((AppSettings) localStorage).logSettings();
    }

    @Override
    public final void s(Preference preference) {
        w_2.g(preference, "preference");
        f0.d_2.S(c0_2.q(this), null, 0, new SettingsClickHandler(preference, this, null), 3);
    }

    public final AdvertViewer getAdvertViewer() {
        AdvertViewer advertViewer = this.advertViewer;
        if (advertViewer != null) {
            return advertViewer;
        }
        w_2.T("advertViewer");
        throw null;
    }

    public final FileFormatter getIntentGenerator() {
        FileFormatter fileFormatter = this.intentGenerator;
        if (fileFormatter != null) {
            return fileFormatter;
        }
        w_2.T("intentGenerator");
        throw null;
    }

    /**
     * Maps the rescue message key to "RescueMessageDialog" and the rescue phone key to
     * "RescuePhoneNumberDialog". Any other key returns the literal string "null".
     */
    public final String getDialogKey(String preferenceKey) {
        return w_2.a(preferenceKey, NavigationUtils.getString(R.string.settingsRescueMessage, this)) ? "RescueMessageDialog" : w_2.a(preferenceKey, NavigationUtils.getString(R.string.settingsRescuePhoneNumber, this)) ? "RescuePhoneNumberDialog" : "null";
    }

    /**
     * When no string is stored, each summary shows the notSet text. Either preference is skipped
     * if it is missing from the current screen.
     */
    public final void updateRescueSummaries() {
        Preference rescueNumber = q0(NavigationUtils.getString(R.string.settingsRescuePhoneNumber, this));
        if (rescueNumber != null) {
            LocalStorage localStorage = this.localStorage;
            if (localStorage == null) {
                w_2.T("localStorage");
                throw null;
            }
            String stringPreference = ((AppSettings) localStorage).getStringPreference(R.string.settingsRescuePhoneNumber);
            rescueNumber.setSummary((stringPreference == null) ? NavigationUtils.getString(R.string.notSet, this) : stringPreference);
        }
        Preference rescueMessage = q0(NavigationUtils.getString(R.string.settingsRescueMessage, this));
        if (rescueMessage != null) {
            LocalStorage localStorage2 = this.localStorage;
            if (localStorage2 == null) {
                w_2.T("localStorage");
                throw null;
            }
            String stringPreference2 = ((AppSettings) localStorage2).getStringPreference(R.string.settingsRescueMessage);
            rescueMessage.setSummary((stringPreference2 == null) ? NavigationUtils.getString(R.string.notSet, this) : stringPreference2);
        }
    }

    /**
     * Returns without any change if either the remove-ads preference or its category is missing.
     * If the context is not ad-free, the shared ActiveState is chosen and the category is hidden.
     * If it is ad-free, a NotActiveState carrying the config's adFreeDuration is chosen, the
     * category is shown, and the summary is filled.
     */
    public final void updateRemoveAdsPreference() {
        Preference removeAdsPreference = q0(NavigationUtils.getString(R.string.settingsRemoveAds, this));
        if (removeAdsPreference == null) {
            return;
        }
        Preference removeAdsCategory = q0(NavigationUtils.getString(R.string.settingsRemoveAdsCategory, this));
        if (removeAdsCategory == null) {
            return;
        }
        getAdvertViewer();
        AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
        boolean adFree = AdsInitializer.getAdContext().isAdFree();
        ActiveState activeState = ActiveState.instance;
        Object adState;
        if (!adFree) {
            adState = activeState;
        } else {
            adState = new NotActiveState(((AdsConfigImpl) AdsInitializer.getAdContext().config).adFreeDuration);
        }
        // ActiveState is compared as one shared instance, while the other branch is picked by
        // type, so a NotActiveState always takes the else-if path.
        if (w_2.a(adState, activeState)) {
            if (removeAdsCategory.isVisible()) {
                removeAdsCategory.setVisible(false);
            }
        } else if (adState instanceof NotActiveState) {
            if (!removeAdsCategory.isVisible()) {
                removeAdsCategory.setVisible(true);
            }
            Context context = A();
            // The duration is converted through wg.a_2.e and narrowed to int to fill the count in
            // the string. When the context is null, the summary is set to null.
            removeAdsPreference.setSummary((context != null)
                    ? context.getString(R.string.watchAdAndRemoveAdsForNHours,
                    Integer.valueOf((int) wg.a_2.e(((NotActiveState) adState).duration))) : null);
        }
    }

    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
    }
}
