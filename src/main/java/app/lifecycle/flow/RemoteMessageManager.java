/*
 * Decides which full-screen message, if any, to show over the current activity, based on remote
 * config values. The constructor registers for config changes and launches a coroutine on the
 * process lifecycle's scope, and both paths end in showPendingMessage. That method first compares
 * a required minimum version code with the installed one and opens the update screen when the app
 * is older; otherwise it parses a JSON message config, skips non-persistent messages whose id is
 * already recorded in shared preferences, and opens the message screen. Every screen it opens
 * carries an rmActivity flag that blocks further messages on top of it.
 */
package app.lifecycle.flow;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.data.AppSettings;
import app.data.ConfigListener;
import app.data.PreferenceKeys;

import app.dispatch.PreferenceStore;

import app.launch.AppLifecycleManager;

import app.message.RemoteMessageFragment;

import app.tutorial2.TutorialProvider;

import app.util.CoroutineScopes;

import kotlin.Pair;
import core.ImportResult;

import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity;

import common.CommonUtils;
import common.Intrinsics;

import collections.CollectionUtils;
import kotlin.collections.EmptySet;
import collections.Sets;
import collections.JsonMaps;

import util.Coroutines;

import app.geometry.CrashLogger;

import java.io.Serializable;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.remote.RemoteMessageConfig;
import messages.MessageSkipped;
import messages.MessageToShow;
import messages.MessageNone;
import messages.MessageError;

import updatescreen.UpdateAppScreen;

import reflect.Reflection;

import text.NumberParserKt;

import prefs.SharedPrefs;

import jsonutil.JsonBooleans;

import androidx.fragment.app.FragmentActivity;

public final class RemoteMessageManager implements ConfigListener {
    public static RemoteMessageManager instance;
    /**
     * Preferences wrapper; it also supplies the tutorial provider used below to read string fields
     * from the message JSON.
     */
    public final SharedPrefs store;

    public RemoteMessageManager() {
        this.store = new SharedPrefs();
        PreferenceKeys.Companion.getClass();
        // Registering as a listener lets AppSettings call onConfigChanged, which re-runs
        // showPendingMessage.
        AppSettings.instance.addListener(this);
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        // The lifecycle manager must exist before this object is built; otherwise construction
        // fails with IllegalArgumentException.
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        LifecycleOwner processLifecycle = appLifecycleManager.processLifecycle;
        // Wraps ShowRemoteMessageJob in a StartedCollector tied to the process lifecycle and
        // launches it in that lifecycle's scope; the job calls showPendingMessage on this manager.
        Coroutines.launch(CoroutineScopes.getOrCreateScope(processLifecycle), null, 0, LifecycleCollectorKt.collectLifecycle(new StartedCollector(new ShowRemoteMessageJob(this, null)), processLifecycle), 3);
    }

    /**
     * Adds rmActivity=true to the caller's bundle, changing that bundle in place, copies it into
     * an Intent for FullscreenActivity and starts it from the given activity.
     */
    public static void startFullscreen(FragmentActivity adActivity, Bundle bundle) {
        // Marks the launched screen so it does not show a remote message itself
        bundle.putAll(CrashLogger.bundleOf(new Pair("rmActivity", Boolean.TRUE)));
        Intent intent = new Intent(adActivity, (Class<?>) FullscreenActivity.class);
        intent.putExtras(bundle);
        // Intent.FLAG_ACTIVITY_NO_ANIMATION
        intent.setFlags(65536);
        adActivity.startActivity(intent);
    }

    public final void showPendingMessage() {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // With no current activity nothing is shown and nothing is recorded, so a later call
        // evaluates the same config again.
        final FragmentActivity currentActivity = appLifecycleManager.findCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Screens started by startFullscreen carry this extra, so neither the update screen nor a
        // message screen gets another screen opened over it.
        if (currentActivity.getIntent().getBooleanExtra("rmActivity", false)) {
            return;
        }
        SharedPrefs sharedPrefs = this.store;
        sharedPrefs.getClass();
        PreferenceKeys.Companion.getClass();
        String string = AppSettings.instance.getString("RM_RequiredAppVersionCode");
        // A missing setting, or a null from the parser, means no update is required.
        Number requiredVersion = string != null ? NumberParserKt.parseLong(string) : null;
        boolean updateRequired;
        if (requiredVersion != null) {
            long requiredVersionCode = requiredVersion.longValue();
            AppLifecycleManager appLifecycleManager2 = AppLifecycleManager.instance;
            if (appLifecycleManager2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Example: installed versionCode 41 with RM_RequiredAppVersionCode "42" gives 41 < 42,
            // so the update screen opens; a required value of "41" or lower does not.
            updateRequired = appLifecycleManager2.versionCode < requiredVersionCode;
        } else {
            updateRequired = false;
        }
        // The update screen takes priority: when it opens, the special message is not parsed at
        // all and nothing is added to shownIds.
        if (updateRequired) {
            CoroutineScopes.setTitle(AppSettings.instance, "OpenUpdateAppScreen");
            int defaultValue = FullscreenActivity.DEFAULT_VALUE;
            startFullscreen(currentActivity, PreferenceStore.createFragmentArgs(Reflection.kotlinClassOf(UpdateAppScreen.class), CrashLogger.emptyBundle()));
            return;
        }
        sharedPrefs.getClass();
        String configJson = AppSettings.instance.getString("RM_SpecialMessageConfigKey");
        // Used whenever no shownIds set has been stored yet.
        Set emptyIds = EmptySet.INSTANCE;
        Object remoteMessageResult;
        // Parses the special message config and decides whether it should be shown
        parse: {
            // An absent config value yields MessageNone, so nothing is shown.
            if (configJson == null) {
                remoteMessageResult = MessageNone.INSTANCE;
            } else {
                TutorialProvider provider = sharedPrefs.tutorialProvider;
                Object parsed;
                try {
                    Json json = Json.Default;
                    json.getClass();
                    // Anything in this block that throws, such as malformed JSON or a field that
                    // cannot be read, is caught below, so one bad field discards the whole config.
                    JsonObject jsonObject = JsonElements.jsonObject((JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), configJson));
                    String id = JsonElements.jsonPrimitive((JsonElement) JsonMaps.getValue("id", jsonObject)).getContent();
                    JsonElement titleElement = (JsonElement) JsonMaps.getValue("title", jsonObject);
                    provider.getClass();
                    Serializable titleValue = TutorialProvider.stringValue(titleElement);
                    // throwOnFailure rethrows when stringValue produced a failure, sending control
                    // to the catch below; the same pattern repeats for description and buttonText.
                    CommonUtils.throwOnFailure(titleValue);
                    String title = (String) titleValue;
                    Serializable descriptionValue = TutorialProvider.stringValue((JsonElement) JsonMaps.getValue("description", jsonObject));
                    CommonUtils.throwOnFailure(descriptionValue);
                    String description = (String) descriptionValue;
                    Serializable buttonTextValue = TutorialProvider.stringValue((JsonElement) JsonMaps.getValue("buttonText", jsonObject));
                    CommonUtils.throwOnFailure(buttonTextValue);
                    String buttonText = (String) buttonTextValue;
                    JsonPrimitive persistentPrimitive = JsonElements.jsonPrimitive((JsonElement) JsonMaps.getValue("persistent", jsonObject));
                    // A value the strict parser rejects gives null and throws here, which also
                    // discards the config.
                    Boolean persistentValue = JsonBooleans.toBooleanStrictOrNull(persistentPrimitive.getContent());
                    if (persistentValue == null) {
                        throw new IllegalStateException(persistentPrimitive + " does not represent a Boolean");
                    }
                    boolean persistent = persistentValue;
                    String buttonLink = JsonElements.jsonPrimitive((JsonElement) JsonMaps.getValue("buttonLink", jsonObject)).getContent();
                    parsed = new RemoteMessageConfig(id, title, description, buttonText, buttonLink, persistent);
                } catch (Throwable e) {
                    // Catching Throwable turns every parse error into a failure value instead of
                    // crashing; it surfaces as MessageError.
                    parsed = CommonUtils.createFailure(e);
                }
                Throwable error = ImportResult.exceptionOrNull(parsed);
                if (error == null) {
                    RemoteMessageConfig config = (RemoteMessageConfig) parsed;
                    // Persistent messages skip the shownIds check and open on every call. Example:
                    // a non-persistent config with id "promo1" opens once; after that "promo1" is
                    // in shownIds and later calls yield MessageSkipped.
                    if (!config.persistent) {
                        Set<String> shownIds = SharedPrefs.getInstance().getStringSet("shownIds", null);
                        if ((shownIds == null ? emptyIds : shownIds).contains(config.id)) {
                            remoteMessageResult = MessageSkipped.INSTANCE;
                            break parse;
                        }
                    }
                    remoteMessageResult = new MessageToShow(config);
                } else {
                    remoteMessageResult = new MessageError(error);
                }
            }
        }
        final MessageToShow messageToShow = remoteMessageResult instanceof MessageToShow ? (MessageToShow) remoteMessageResult : null;
        // Logs the outcome for every path (none, skipped, error or the message); only
        // MessageToShow continues past the check below.
        Log.d("halo_remote_mess_ib", CollectionUtils.join(new Object[]{remoteMessageResult}, ", ", 62));
        if (messageToShow == null) {
            return;
        }
        PreferenceKeys.Companion.getClass();
        CoroutineScopes.setTitle(AppSettings.instance, "ShowImportantMessageScreen");
        int initialCode = RemoteMessageFragment.$stable;
        RemoteMessageConfig remoteMessageConfig = messageToShow.config;
        Intrinsics.checkNotNullParameter(remoteMessageConfig, "messageConfig");
        Bundle bundle = CrashLogger.bundleOf(new Pair("messageConfig", remoteMessageConfig));
        int defaultValue = FullscreenActivity.DEFAULT_VALUE;
        // The id is recorded only after the screen is started, so if startActivity throws, the
        // message is not marked as shown.
        startFullscreen(currentActivity, PreferenceStore.createFragmentArgs(Reflection.kotlinClassOf(RemoteMessageFragment.class), bundle));
        sharedPrefs.getClass();
        String str = remoteMessageConfig.id;
        Intrinsics.checkNotNullParameter(str, "id");
        Set<String> stringSet = SharedPrefs.getInstance().getStringSet("shownIds", null);
        // The stored set is copied before adding, because the set returned by getStringSet must
        // not be modified in place.
        Set mutableCopy = Sets.mutableCopy((Iterable) (stringSet != null ? stringSet : emptyIds));
        mutableCopy.add(str);
        SharedPreferences.Editor editor = SharedPrefs.getInstance().edit();
        editor.putStringSet("shownIds", mutableCopy);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new set, so an immediate second call sees the id.
        editor.apply();
    }

    @Override
    public final void onConfigChanged() {
        // Each config change re-runs both the version check and the message decision.
        showPendingMessage();
    }
}
