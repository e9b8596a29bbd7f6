/*
 * Packs many unrelated small actions into one zero-argument lambda class. The variant field picks
 * the action, and first and second are untyped operands that each branch casts to the types it
 * needs. invoke dispatches on variant. Some variants return a value, such as a preference file, a
 * parsed waypoint, a serial descriptor or a name map. Others run a side effect through runAction
 * and return Unit. Variants 8 and 9 share parseWaypoint, and 14 and 15 share descriptor; each
 * helper switches on variant again. A caller must pair each variant with operands of the expected
 * types, or a ClassCastException results.
 */
package app.settings2;

import app.startup2.AdController;

import analytics.AnalyticsHolder;
import analytics.AnalyticsHost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import builders.DescriptorBuilderLambda;

import bundles.BundleFactory;

import collections.ListHelpers;
import collections.NoElements;
import collections.NoEntries;

import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.w21;

import common.Checks;

import core.KeyValue;
import kotlin.Unit;

import coroutines.ResultChannel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.DescriptorKinds;
import kotlinx.serialization.descriptors.SerialKind;

import androidx.fragment.app.DialogFragment;

import errors.ErrorReporter;

import features.FeatureController;

import fetchers.DataFetcher;

import fn.Callback;
import fn.Thunk;

import androidx.fragment.app.Fragment;
import fragments.EffectController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import fragments.TransitionEffect;

import geo.TrackParser;
import geo.Waypoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;

import loaders.ResultLoader;

import maps.MapSizing;

import org.w3c.dom.Node;

import recommendation.RecommendationFragment;

import requests.PendingRequest;
import requests.RequestResult;

import runnables.AnimationRunnable;

import runtime.ClassRef;
import kotlin.jvm.internal.Lambda;
import runtime.ReflectionHelper;

import screens.ScreenController;

import kotlinx.serialization.internal.EnumDescriptor;
import serializers.EnumSerializerImpl;

import app.media.AppSettings;

import shared.SharedHelpers;

import storage.OpenTask;
import app.appinfo.PreferenceStorage;

import store.DefaultPolicy;

import support.AppHelpers;
import support.DescriptorFactory;

import app.text.NumberParsing;
import textutil.TextHelpers;

import timestamps.Timestamp;
import timestamps.TimestampParser;

import watch.ConfirmOpenOnWatchDialog;

import app.lorvitia.SessionState;

/** Shared lambda body; {@code variant} selects the action that runs. */
public final class TaskRunner extends Lambda implements Thunk {
    /**
     * Explicit cases cover 0 through 16 in invoke; any other value reaches invoke's default
     * branch.
     */
    public final int variant;
    /**
     * Its type depends on variant; for example, variant 0 expects a Context here and a
     * PreferencesDelegate in second.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, int variant, Object second) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 8 reads a node that carries lat/lon attributes with optional name, time and ele
     * children. Any other variant reads a node with a required Point child holding "coordinates",
     * plus optional name and TimeStamp/when. Both treat a name of "-" as absent.
     */
    public final Waypoint parseWaypoint() {
        switch (this.variant) {
            case 8:
                {
                    Node node = (Node) this.first;
                    // Both attributes are required, and a non-numeric value makes parseDouble
                    // throw NumberFormatException.
                    double latitude = Double.parseDouble(SharedHelpers.requireAttribute(node, "lat"));
                    double longitude = Double.parseDouble(SharedHelpers.requireAttribute(node, "lon"));
                    String rawName = SharedHelpers.findChildText(node, "name");
                    String name = rawName != null && !Checks.areEqual(rawName, "-") ? rawName : null;
                    String rawTime = SharedHelpers.findChildText(node, "time");
                    Timestamp time;
                    if (rawTime != null) {
                        ((TrackParser) this.second).dateParser.getClass();
                        Timestamp.Companion.getClass();
                        time = TimestampParser.parse(rawTime);
                    } else {
                        time = null;
                    }
                    String rawElevation = SharedHelpers.findChildText(node, "ele");
                    Double elevation = rawElevation != null ? NumberParsing.toDoubleOrNull(rawElevation) : null;
                    return new Waypoint(latitude, longitude, name, time, elevation);
                }
            default:
                {
                    Node node = (Node) this.first;
                    Checks.checkNotNullParameter(node, "<this>");
                    Node point = SharedHelpers.findChild(node, "Point");
                    // A node without Point is rejected with IllegalArgumentException.
                    if (point == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Coordinates are "lon,lat[,alt]".
                    List parts = TextHelpers.split(TextHelpers.trim(SharedHelpers.requireChildText(point, "coordinates")).toString(), new String[]{","});
                    // Example: "8.5, 47.3,420" splits into "8.5", " 47.3" and "420", giving
                    // latitude 47.3, longitude 8.5 and altitude 420. Fewer than two parts makes
                    // get(1) throw.
                    Number latitude = Double.parseDouble(TextHelpers.trim((String) parts.get(1)).toString());
                    Number longitude = Double.parseDouble(TextHelpers.trim((String) parts.get(0)).toString());
                    // A third part is optional; with only "lon,lat" the altitude stays null.
                    String rawAltitude = (String) ListHelpers.getOrNull(2, parts);
                    String trimmedAltitude;
                    Double altitude;
                    if (rawAltitude != null && (trimmedAltitude = TextHelpers.trim(rawAltitude).toString()) != null) {
                        altitude = NumberParsing.toDoubleOrNull(trimmedAltitude);
                    } else {
                        altitude = null;
                    }
                    String rawName = SharedHelpers.findChildText(node, "name");
                    String name = rawName != null && !Checks.areEqual(rawName, "-") ? rawName : null;
                    Node timeStamp = SharedHelpers.findChild(node, "TimeStamp");
                    Timestamp time = null;
                    // TimeStamp is optional, but when present its when child is required.
                    if (timeStamp != null) {
                        String when = SharedHelpers.requireChildText(timeStamp, "when");
                        ((TrackParser) this.second).dateParser.getClass();
                        Timestamp.Companion.getClass();
                        time = TimestampParser.parse(when);
                    }
                    return new Waypoint(latitude.doubleValue(), longitude.doubleValue(), name, time, altitude);
                }
        }
    }

    /**
     * Variant 14 reuses the serializer's overridden descriptor when one is set. Otherwise it
     * builds an EnumDescriptor with one non-optional element per constant, named by Enum.name() in
     * array order. Example: values [NORTH, SOUTH] gives two elements, "NORTH" and "SOUTH". Any
     * other variant, reached via 15, builds a structure-kind descriptor.
     */
    public final SerialDescriptor descriptor() {
        switch (this.variant) {
            case 14:
                {
                    EnumSerializerImpl serializer = (EnumSerializerImpl) this.first;
                    SerialDescriptor descriptor = (SerialDescriptor) (Object) serializer.overriddenDescriptor;
                    if (descriptor == null) {
                        String serialName = (String) this.second;
                        Enum[] values = (Enum[]) serializer.values;
                        EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, values.length);
                        descriptor = enumDescriptor;
                        for (Enum value : values) {
                            enumDescriptor.addElement(value.name(), false);
                        }
                    }
                    return descriptor;
                }
            default:
                // The descriptor is named by first, has no type-parameter descriptors, and its
                // elements come from a DescriptorBuilderLambda of variant 9 over the serializer.
                return DescriptorFactory.build((String) this.first, DescriptorKinds.structureKind, new SerialDescriptor[0], new DescriptorBuilderLambda(9, (EnumSerializerImpl) this.second));
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Builds the preference file for PreferencesDelegate. The file name comes from
            // Checks.concat over the delegate's name and the ".preferences_pb" suffix, then from
            // Checks.concat with "datastore/", and it is placed under the application files
            // directory.
            case 0:
                {
                    Context context = (Context) this.first;
                    Checks.checkNotNullExpressionValue(context, "applicationContext");
                    String name = ((PreferencesDelegate) this.second).name;
                    Checks.checkNotNullParameter(name, "name");
                    String fileName = Checks.concat(".preferences_pb", name);
                    Checks.checkNotNullParameter(fileName, "fileName");
                    return new File(context.getApplicationContext().getFilesDir(), Checks.concat(fileName, "datastore/"));
                }
            case 1:
                runAction();
                return unit;
            case 2:
                // The fullscreen screen opens only when AdController asks for it and the block
                // fragment is not already shown; otherwise nothing happens and Unit is returned.
                if (((AdController) this.first).shouldShowUnblock() && !AdController.isBlockUserFragmentShown()) {
                    AnalyticsHost.companion.getClass();
                    AppHelpers.logEvent(AnalyticsHolder.tracker, "NoFillUserBlocked");
                    FragmentActivity activity = (FragmentActivity) this.second;
                    Intent intent = new Intent(activity, FullscreenActivity.class);
                    int selectedFragment = FullscreenActivity.DEFAULT_VALUE;
                    // The extras name HostActivity as the target class and carry an empty argument
                    // bundle.
                    intent.putExtras(DefaultPolicy.fragmentBundle(ReflectionHelper.classOf(app.startup2.HostActivity.class), BundleFactory.empty()));
                    activity.startActivity(intent);
                }
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                ((ScreenController) this.first).navigator.open((FragmentActivity) this.second);
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                ErrorReporter.report((FragmentActivity) this.first, (Throwable) this.second);
                return unit;
            case 7:
                runAction();
                return unit;
            // Variants 8 and 9 both go to parseWaypoint, which tells them apart by variant.
            case 8:
                return parseWaypoint();
            case 9:
                return parseWaypoint();
            case 10:
                runAction();
                return unit;
            case 11:
                runAction();
                return unit;
            case 12:
                runAction();
                return unit;
            case 13:
                {
                    // Logs the event, then opens FullscreenActivity on RecommendationFragment with
                    // the app list passed under "appsInfo".
                    AnalyticsHost.companion.getClass();
                    AppHelpers.logEvent(AnalyticsHolder.tracker, "ShowRecommendationView");
                    int selectedFragment = FullscreenActivity.DEFAULT_VALUE;
                    ClassRef fragmentClass = ReflectionHelper.classOf(RecommendationFragment.class);
                    int fragmentId = RecommendationFragment.DEFAULT_VALUE;
                    List appsInfo = (List) this.first;
                    Checks.checkNotNullParameter(appsInfo, "appsInfo");
                    Bundle bundle = DefaultPolicy.fragmentBundle(fragmentClass, BundleFactory.of(new KeyValue("appsInfo", appsInfo)));
                    FragmentActivity activity = (FragmentActivity) this.second;
                    Intent intent = new Intent(activity, FullscreenActivity.class);
                    intent.putExtras(bundle);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                    intent.setFlags(65536);
                    activity.startActivity(intent);
                    return unit;
                }
            // Variants 14 and 15 both go to descriptor, which tells them apart by variant.
            case 14:
                return descriptor();
            case 15:
                return descriptor();
            case 16:
                {
                    // Collects extra decoding names for each element of the descriptor. These are
                    // the aliases from its JsonNames annotation and, when case-insensitive enum
                    // decoding applies, the lowercased element name. Every name is passed to f_2.b
                    // with the map, descriptor and element index.
                    SerialDescriptor descriptor = (SerialDescriptor) this.first;
                    Json json = (Json) this.second;
                    LinkedHashMap map = new LinkedHashMap<>();
                    Map result = map;
                    // Lowercasing applies only when the Json configuration enables
                    // case-insensitive enums and the descriptor's kind is ENUM. Example: alias "N"
                    // is passed as "n", and element "North" as "north".
                    boolean lowerCase = json.getConfiguration().getDecodeEnumsCaseInsensitive() && Checks.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                    androidx.camera.extensions.internal.sessionprocessor.f_2.h(descriptor, json);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                        ArrayList matches = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                matches.add(annotation);
                            }
                        }
                        // Aliases are used only when exactly one JsonNames annotation is present;
                        // zero or several are ignored.
                        JsonNames alternativeNames = (JsonNames) (matches.size() == 1 ? matches.get(0) : null);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String alias : names) {
                                    if (lowerCase) {
                                        alias = alias.toLowerCase(Locale.ROOT);
                                        Checks.checkNotNullExpressionValue(alias, "toLowerCase(...)");
                                    }
                                    androidx.camera.extensions.internal.sessionprocessor.f_2.b(map, descriptor, alias, index);
                                }
                            }
                        }
                        String elementName;
                        // Without lowercasing, the element name itself is not added here.
                        if (lowerCase) {
                            elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                            Checks.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                        } else {
                            elementName = null;
                        }
                        if (elementName != null) {
                            androidx.camera.extensions.internal.sessionprocessor.f_2.b(map, descriptor, elementName, index);
                        }
                    }
                    // An empty result is replaced by the shared NoEntries instance.
                    return result.isEmpty() ? NoEntries.INSTANCE : result;
                }
            default:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) this.first;
                    int count = descriptor.getElementsCount();
                    String[] names = new String[count];
                    if (count > 0) {
                        descriptor.getElementName(0);
                        w21.y(this.second);
                        throw null;
                    }
                    return names;
                }
        }
    }

    /**
     * Runs the side-effect variants invoked by invoke. Any Throwable, including checked ones from
     * the reflective constructor call below, is rethrown unchanged through rethrowUnchecked.
     */
    public final void runAction() {
        try {
            DialogFragment dialog = null;
            switch (this.variant) {
                case 1:
                    {
                        // Level 2 is Log.VERBOSE.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "Animating to start");
                        }
                        TransitionEffect effect = (TransitionEffect) this.first;
                        EffectController controller = effect.controller;
                        Object token = effect.token;
                        // The effect's token must be non-null before it is used to schedule the
                        // AnimationRunnable.
                        Checks.checkNotNull(token);
                        ViewGroup container = (ViewGroup) this.second;
                        controller.schedule(new AnimationRunnable(effect, 5, container), token);
                        return;
                    }
                case 3:
                    ((Callback) this.first).invoke(((ResultLoader) this.second).load());
                    return;
                case 5:
                    ((Callback) this.first).invoke(((DataFetcher) this.second).fetch());
                    return;
                case 7:
                    {
                        // Logs the event and stores the watch node id in the reminded-ids
                        // preference. It then shows the confirm dialog, reusing one found by tag.
                        AnalyticsHost.companion.getClass();
                        AppHelpers.logEvent(AnalyticsHolder.tracker, "InstallAppOnWatchAppStart");
                        SessionState flow = (SessionState) this.first;
                        String[] nodeIds = new String[1];
                        String nodeId = (String) this.second;
                        nodeIds[0] = nodeId;
                        AppSettings settingsStore = (AppSettings) flow.localStorage;
                        settingsStore.getClass();
                        Checks.checkNotNullParameter(nodeId, "");
                        SharedPreferences prefs = settingsStore.preferences;
                        SharedPreferences.Editor editor = prefs.edit();
                        // Remember this watch so the install reminder is not shown again.
                        HashSet<String> set = new HashSet<>(MapSizing.capacityFor(1));
                        set.add(nodeIds[0]);
                        Context context = settingsStore.context;
                        Set<String> stringSet = prefs.getStringSet(context.getString(R.string.settingsRemindedWearIds), null);
                        // The ids read from preferences are copied into a fresh set instead of
                        // being edited in place. SharedPreferences requires that the set returned
                        // by getStringSet not be modified.
                        set.addAll((Collection) (stringSet == null ? NoElements.INSTANCE : stringSet));
                        editor.putStringSet(context.getString(R.string.settingsRemindedWearIds), set);
                        editor.apply();
                        int dialogStyle = ConfirmOpenOnWatchDialog.styleId;
                        FragmentActivity activity = flow.activity;
                        Checks.checkNotNullParameter(activity, "activity");
                        int defaultStyle = DialogFragment.STYLE_NORMAL;
                        Bundle bundle = BundleFactory.of(new KeyValue("nodeId", nodeId));
                        FragmentManager registry = activity.getSupportFragmentManager();
                        Checks.checkNotNullExpressionValue(registry, "getSupportFragmentManager(...)");
                        // A dialog found by tag keeps the arguments it already has; the nodeId
                        // bundle is attached only to a newly created one.
                        Fragment existing = registry.findFragmentByTag("ConfirmOpenOnWatchDialog");
                        if (existing != null) {
                            dialog = (ConfirmOpenOnWatchDialog) existing;
                        }
                        if (dialog != null) {
                            // A reminder that is already added is on screen and is not shown again.
                            if (!dialog.isAdded()) {
                                dialog.show(registry, "ConfirmOpenOnWatchDialog");
                            }
                        } else {
                            // Reflective construction can throw checked exceptions; these reach
                            // the outer catch and are rethrown as they are.
                            Object created = ConfirmOpenOnWatchDialog.class.getDeclaredConstructor().newInstance();
                            DialogFragment newDialog = (DialogFragment) created;
                            newDialog.setArguments(bundle);
                            newDialog.show(registry, "ConfirmOpenOnWatchDialog");
                            Checks.checkNotNullExpressionValue(created, "apply(...)");
                            dialog = (DialogFragment) created;
                        }
                        ConfirmOpenOnWatchDialog shownDialog = (ConfirmOpenOnWatchDialog) dialog;
                        return;
                    }
                case 10:
                    ((ResultChannel) this.first).send(AppHelpers.toResult(((PendingRequest) this.second).payload));
                    return;
                case 11:
                    ((ResultChannel) this.first).send(((RequestResult) this.second).value());
                    return;
                default:
                    {
                        // The cached app list must already be present, or IllegalArgumentException
                        // is thrown. With the list, an OpenTask is launched in the activity's
                        // scope.
                        PreferenceStorage preferenceStorage = ((FeatureController) this.first).storage;
                        FragmentActivity activity = (FragmentActivity) this.second;
                        preferenceStorage.getClass();
                        Checks.checkNotNullParameter(activity, "activity");
                        List items = preferenceStorage.preferenceStore.getCachedApps();
                        if (items == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        SharedHelpers.launch(AppHelpers.scopeOf(activity), null, 0, new OpenTask(activity, items, null), 3);
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflective construction) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased, so this cast is not checked and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw, so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
