/*
 * Bundles many small one-argument functions into one class, with the body chosen by the integer
 * variant fixed at construction; each public static field is a shared instance bound to one
 * variant. invoke switches on the variant, casts its argument to the type that branch expects, and
 * either handles it inline or hands it to a helper: configureIntent for 0–1, configureJson for
 * 5–7, handleCorruption for 10–11 and buildJsonDescriptor for 18–19. The helpers switch on the
 * variant again, so calling one from an instance whose variant it does not list runs that helper's
 * default branch. Passing an argument of the wrong type makes the cast in invoke throw
 * ClassCastException.
 */
package app.export;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import app.dispatch.PreferencesParseException;
import androidx.activity.OnBackPressedCallback;
import app.fragment.JsonKinds;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.Unit;

import collections.Sets;

import common.Intrinsics;

import kotlin.coroutines.CoroutineContext.Element;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.ContinuationInterceptor;

import descriptors.DescriptorBuilder;

import kotlin.jvm.functions.Function1;

import items.SelectionItem;

import java.util.List;
import java.util.Map;

import json.DescriptorElement;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Lambda;

import strings.JsonStrings;

import ui.NavigationUtils;

public final class ConfigurableLambda extends Lambda implements Function1 {
    /**
     * Variant 0 pins the intent to the maps app package. Variant 1 only null-checks the intent and
     * leaves it unchanged.
     */
    public static final app.export.ConfigurableLambda mapsIntentConfigurator = new app.export.ConfigurableLambda(0);
    public static final app.export.ConfigurableLambda directIntentConfigurator = new app.export.ConfigurableLambda(1);
    /**
     * Variant 2 returns the TextView's current text as a String. Variant 3 only unboxes the
     * Boolean and returns Unit.
     */
    public static final app.export.ConfigurableLambda textViewReader = new app.export.ConfigurableLambda(2);
    public static final app.export.ConfigurableLambda booleanConsumer = new app.export.ConfigurableLambda(3);
    /**
     * Variant 4 returns the list's first element, or null when the list is empty.
     */
    public static final app.export.ConfigurableLambda firstItemSelector = new app.export.ConfigurableLambda(4);
    /**
     * Variants 5 and 6 enable both coerceInputValues and ignoreUnknownKeys. Variant 7 enables only
     * ignoreUnknownKeys.
     */
    public static final app.export.ConfigurableLambda jsonConfigurator = new app.export.ConfigurableLambda(5);
    public static final app.export.ConfigurableLambda strictJsonConfigurator = new app.export.ConfigurableLambda(6);
    public static final app.export.ConfigurableLambda jsonStrictConfigurator = new app.export.ConfigurableLambda(7);
    /**
     * Variants 8 and 9 only null-check the back callback and return Unit.
     */
    public static final app.export.ConfigurableLambda callbackConfigurator = new app.export.ConfigurableLambda(8);
    public static final app.export.ConfigurableLambda callbackBuilder = new app.export.ConfigurableLambda(9);
    /**
     * Variant 10 logs a sessions DataStore corruption and variant 11 a settings one. Both return
     * empty preferences.
     */
    public static final app.export.ConfigurableLambda lenientJsonConfigurator = new app.export.ConfigurableLambda(10);
    public static final app.export.ConfigurableLambda jsonSerialDescriptorBuilder = new app.export.ConfigurableLambda(11);
    /**
     * Variant 12 returns true only for a null argument. Variant 13 returns the string unchanged.
     * Variant 14 returns the element if it is a ContinuationInterceptor, else null. Variant 15
     * does the same for a CoroutineDispatcher.
     */
    public static final app.export.ConfigurableLambda stringLineReader = new app.export.ConfigurableLambda(12);
    public static final app.export.ConfigurableLambda continuationCaster = new app.export.ConfigurableLambda(13);
    public static final app.export.ConfigurableLambda throwableIgnorer = new app.export.ConfigurableLambda(14);
    public static final app.export.ConfigurableLambda mapEntryFormatter = new app.export.ConfigurableLambda(15);
    /**
     * Variant 16 returns its argument as is. Variant 18 only null-checks the builder. Variant 19
     * registers the five Json element descriptors. Variant 20 falls to invoke's default branch,
     * the map-entry formatter.
     */
    public static final app.export.ConfigurableLambda identityPassthrough = new app.export.ConfigurableLambda(16);
    public static final app.export.ConfigurableLambda serialDescriptorBuilder = new app.export.ConfigurableLambda(18);
    public static final app.export.ConfigurableLambda jsonDescriptorBuilder = new app.export.ConfigurableLambda(19);
    public static final app.export.ConfigurableLambda entryFormatter = new app.export.ConfigurableLambda(20);
    // selects which lambda body invoke() runs
    public final int variant;

    /**
     * super(1) gives the Lambda an arity of one. Any int is accepted: a value with no case of its
     * own, such as 99, runs invoke's default branch and so casts its argument to Map.Entry.
     */
    public ConfigurableLambda(int n) {
        super(1);
        this.variant = n;
    }

    /**
     * Variants 10 and 11 log a DataStore corruption, adding the process name, and return
     * empty preferences. Only the log tag and message differ.
     */
    public final androidx.datastore.preferences.core.Preferences handleCorruption(app.dispatch.PreferencesParseException preferencesParseException) {
        int i = this.variant;
        String string = "";
        switch (i) {
            case 10: {
                Intrinsics.checkNotNullParameter(preferencesParseException, "ex");
                StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
                int sdkInt = Build.VERSION.SDK_INT;
                // The process name comes from the newest API the device supports. On 33+ it is
                // Process.myProcessName(). On 28–32 it is Application.getProcessName(), falling
                // back when that returns null. Below 28, getProcessName is skipped by the
                // short-circuit and the fallback is used directly.
                if (sdkInt >= 33) {
                    string = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(string, "myProcessName()");
                } else {
                    String processName;
                    if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
                        processName = NavigationUtils.getProcessNameFallback();
                        // If the fallback is also null, string stays "", so the message ends in
                        // "in ." and still logs.
                        if (processName != null) {
                            string = processName;
                        }
                    } else {
                        string = processName;
                    }
                }
                Log.w("FirebaseSessionsRepo", sb.append(string).append('.').toString(), preferencesParseException);
                // A fresh empty Preferences lets the caller carry on with no stored keys instead
                // of failing.
                return PreferencesFactory.createEmpty();
            }
            // Reached by variant 11 and by every other value except 10, not just 11.
            default: {
                Intrinsics.checkNotNullParameter(preferencesParseException, "ex");
                StringBuilder sb2 = new StringBuilder("CorruptionException in settings DataStore in ");
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    string = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(string, "myProcessName()");
                } else {
                    String processName;
                    if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
                        processName = NavigationUtils.getProcessNameFallback();
                        if (processName != null) {
                            string = processName;
                        }
                    } else {
                        string = processName;
                    }
                }
                Log.w("SessionsSettings", sb2.append(string).append('.').toString(), preferencesParseException);
                return PreferencesFactory.createEmpty();
            }
        }
    }

    /**
     * Only variant 0 changes the intent. In CsvFormatter.createMapIntent this runs inside
     * IntentLambda after the VIEW action and data are set, so only the maps app can resolve that
     * intent. Every other variant leaves the intent untouched.
     */
    public final void configureIntent(Intent intent) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$getUriIntent");
                intent.setPackage("com.google.android.apps.maps");
                break;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                break;
        }
    }

    /**
     * Variant 18 adds nothing. Any other variant registers five named elements, in this order,
     * each wrapping a JsonKinds descriptor in a DescriptorElement.
     */
    public final void buildJsonDescriptor(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder) {
        switch (this.variant) {
            case 18:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$null");
                break;
            default:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new DescriptorElement(JsonKinds.primitiveDescriptor));
                DescriptorBuilder.element(descriptorBuilder, "JsonNull", new DescriptorElement(JsonKinds.nullDescriptor));
                DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new DescriptorElement(JsonKinds.literalDescriptor));
                DescriptorBuilder.element(descriptorBuilder, "JsonObject", new DescriptorElement(JsonKinds.objectDescriptor));
                DescriptorBuilder.element(descriptorBuilder, "JsonArray", new DescriptorElement(JsonKinds.arrayDescriptor));
                break;
        }
    }

    /**
     * With coerceInputValues (5 and 6), a null for a non-nullable field or an unknown enum value
     * takes the property's default. Under variant 7 such input fails to decode, and unknown keys
     * are skipped in all three.
     */
    public final void configureJson(JsonBuilder jsonConfig) {
        switch (this.variant) {
            case 5:
                Intrinsics.checkNotNullParameter(jsonConfig, "$this$Json");
                jsonConfig.setCoerceInputValues(true);
                jsonConfig.setIgnoreUnknownKeys(true);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(jsonConfig, "$this$Json");
                jsonConfig.setCoerceInputValues(true);
                jsonConfig.setIgnoreUnknownKeys(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(jsonConfig, "$this$Json");
                jsonConfig.setIgnoreUnknownKeys(true);
                break;
        }
    }

    /**
     * Side-effect-only branches return Unit.INSTANCE, so callers that expect a Kotlin Unit always
     * get a non-null result.
     */
    @Override
    public final Object invoke(Object obj) {
        ContinuationInterceptor interceptor = null;
        switch (this.variant) {
            case 0:
                configureIntent((Intent) obj);
                return Unit.INSTANCE;
            case 1:
                configureIntent((Intent) obj);
                return Unit.INSTANCE;
            case 2:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "it");
                return textView.getText().toString();
            case 3:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 4:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The cast is to SelectionItem, so an empty list yields null, and a first element
                // of any other type throws ClassCastException.
                return (SelectionItem) Sets.firstOrNull(list);
            case 5:
                configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
            case 6:
                configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
            case 7:
                configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
                // Both inner branches make the same check, so variants 8 and 9 behave identically.
                switch (this.variant) {
                    case 8:
                        Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                        break;
                }
                return Unit.INSTANCE;
            case 9:
                OnBackPressedCallback backCallback2 = (OnBackPressedCallback) obj;
                switch (this.variant) {
                    case 8:
                        Intrinsics.checkNotNullParameter(backCallback2, "$this$addCallback");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(backCallback2, "$this$addCallback");
                        break;
                }
                return Unit.INSTANCE;
            case 10:
                return handleCorruption((app.dispatch.PreferencesParseException) obj);
            case 11:
                return handleCorruption((app.dispatch.PreferencesParseException) obj);
            case 12:
                // There is no cast here, so any object, of any type, gives false.
                return Boolean.valueOf(obj == null);
            case 13:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
            case 14:
                Element element = (Element) obj;
                // interceptor is never assigned, so an element that does not match yields null.
                return element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : interceptor;
            case 15:
                Element element2 = (Element) obj;
                return element2 instanceof CoroutineDispatcher ? (CoroutineDispatcher) element2 : interceptor;
            case 16:
                return obj;
            case 17:
                // The cast still runs, so a non-Throwable argument throws. Any Throwable returns
                // null.
                Throwable throwable = (Throwable) obj;
                return null;
            case 18:
                buildJsonDescriptor((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj);
                return Unit.INSTANCE;
            case 19:
                buildJsonDescriptor((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj);
                return Unit.INSTANCE;
            // The key must be a String and the value a JsonElement, or the casts throw. The result
            // is the key written by JsonStrings.appendQuoted, then ':', then the value's own
            // toString.
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                String str2 = (String) entry.getKey();
                JsonElement jsonValue = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                strings.JsonStrings.appendQuoted(sb, str2);
                sb.append(':');
                sb.append(jsonValue);
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
        }
    }
}
