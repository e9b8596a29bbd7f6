/*
 * Implements several unrelated callbacks in one class. Each instance keeps a type tag and an
 * untyped delegate, and every method casts the delegate to the class it needs: a consent EnumMap,
 * a SessionController, a q5_2 output, a JSON config, a task collection or a set. Only toString and
 * then branch on type, so each instance must be built with the delegate its methods expect, or a
 * ClassCastException follows.
 */
package app.account;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.n0_2;

import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.qa_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsProvider;
import app.api.ConnectionListener;
import app.application.ApplicationHolder;
import app.application.ApplicationProvider;
import app.application.ApplicationSupplier;
import app.appset.AppSetIdClient;
import app.clock.Clock;
import com.google.android.gms.common.ConnectionResult;
import app.consent.ConsentObserver;
import app.errors.ApiException;
import app.insets.InsetsListener;
import app.json.JsonConfig;
import app.json.JsonWriter;
import app.monitor.MonitorLock;
import app.monitor.Subscription;
import app.parcel2.ConfigFlags;
import app.parcel2.ConsentStatus;
import app.parcel2.ConsentType;
import app.parcel2.ServiceContext;
import app.parcel2.SessionController;
import app.parcel2.SessionPreferences;
import app.supply.ValueSupplier;
import app.taskhelpers.Tasks;
import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.values.Value;
import app.values.ValueWrapper;
import app.view.ViewCompatHelper;
import app.view.WindowInsetsCompat;

public final class ConfigWriter implements ResultCallback, ConnectionResultHandler, Continuation, ApplicationSupplier, ConsentObserver, ValueSupplier, InsetsListener {

    public final int type;
    public final Object delegate;

    /**
     * With n consent types, a valid string is '1' followed by at least n codes, where character k
     * gives the status of the k-th type. Unknown characters give UNSET, and extra characters are
     * ignored. Shorter strings, and any that do not start with '1', yield an empty type-6 map,
     * which toString renders as all UNSET.
     */
    public static ConfigWriter parseConsentState(String state) {
        EnumMap map = new EnumMap(ConsentType.class);
        // Length check exceeds the type count because the leading '1' needs one extra character.
        if (state.length() > ConsentType.values().length && state.charAt(0) == '1') {
            ConsentType[] values = ConsentType.values();
            int i = 1;
            for (ConsentType key : values) {
                int i2 = i + 1;
                char charAt = state.charAt(i);
                ConsentStatus value = ConsentStatus.UNSET;
                ConsentStatus[] values2 = ConsentStatus.values();
                int length2 = values2.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        break;
                    }
                    ConsentStatus status = values2[i3];
                    if (status.code == charAt) {
                        value = status;
                        break;
                    }
                    i3++;
                }
                map.put(key, value);
                i = i2;
            }
            return new ConfigWriter(map);
        }
        // The fallback has type 6, which is not 18, so its delegate is an empty EnumMap.
        return new ConfigWriter(6);
    }

    /**
     * Does nothing while the service context is disabled. j is both the event time and the source
     * of the id: the id is j / 1000 with integer division, so j = 5999 gives 5. The id is stored
     * as the user property _sid and in preferences. sessionActive is then cleared, so
     * onSessionStart starts no new session until expiry sets the flag again.
     */
    public final void startSession(long j) {
        SessionController controller = (SessionController) this.delegate;
        controller.ensureInitialized();
        if (!((ServiceContext) controller.context).isEnabled()) {
            return;
        }
        controller.getPreferences().sessionStartTime.set(j);
        ((Clock) controller.getClock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        controller.getLogger().info.logWithValue(Long.valueOf(elapsedRealtime), "Session started, time");
        long j3 = j / 1000;
        controller.getEventLogger().setUserProperty("auto", "_sid", Long.valueOf(j3), j);
        controller.getPreferences().sessionId.set(j3);
        controller.getPreferences().sessionActive.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j3);
        controller.getEventLogger().logEvent(j, bundle, "auto", "_s");
        String str = controller.getPreferences().appInstanceId.get();
        if (!TextUtils.isEmpty(str)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", str);
            controller.getEventLogger().logEvent(j, bundle2, "auto", "_ssr");
        }
    }

    public final void writeInt32(int i, int i2) {
        ((q5_2) this.delegate).O(i, i2);
    }

    public final void writeInt64(int i, long j) {
        ((q5_2) this.delegate).J(i, j);
    }

    public final void writeFixed32(int i, int i2) {
        ((q5_2) this.delegate).M(i, i2);
    }

    // ZigZag-encodes the value before writing it.
    public final void writeSInt64(int i, long j) {
        ((q5_2) this.delegate).P(i, (j >> 63) ^ (j << 1));
    }

    // ZigZag-encodes the value before writing it.
    public final void writeSInt32(int i, int i2) {
        ((q5_2) this.delegate).U(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * writeUInt64 and writeSInt64 make this same delegate call, writeSInt64 after ZigZag. ZigZag
     * maps j = -1 to (-1) ^ (-2) = 1 and j = 1 to 0 ^ 2 = 2.
     */
    public final void writeFixed64(int i, long j) {
        ((q5_2) this.delegate).P(i, j);
    }

    public final void writeEnum(int i, int i2) {
        ((q5_2) this.delegate).U(i, i2);
    }

    public final void setConsent(ConsentType type, ConsentStatus consentStatus) {
        ((EnumMap) this.delegate).put(type, consentStatus);
    }

    /**
     * -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST and 30 gives INITIALIZATION. Any
     * other value, such as 10, stores UNSET and replaces an earlier status for that type.
     */
    public final void mapConsent(ConsentType type, int i) {
        ConsentStatus consentStatus = ConsentStatus.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    consentStatus = ConsentStatus.MANIFEST;
                } else if (i != 0) {
                    if (i == 30) {
                        consentStatus = ConsentStatus.INITIALIZATION;
                    }
                } else {
                    consentStatus = ConsentStatus.API;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.delegate).put(type, consentStatus);
    }

    /**
     * Type 6 output is exactly the format parseConsentState accepts. A type missing from the map
     * is written as UNSET, so there is always one code per type.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 6:
                // Encodes the consent states as "1" followed by one code per consent type.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.delegate).get(type);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object getValue() {
        Object o = ((ValueSupplier) this.delegate).getValue();
        return new ValueWrapper((Value) o);
    }

    /**
     * Surrounds the schema's write with the same calls that writeStartGroup and writeEndGroup
     * make. schema.e receives output.f, which the q5_2 constructor points back at this writer.
     */
    public final void writeGroup(int i, o7_2 schema, Object obj) {
        q5_2 output = (q5_2) this.delegate;
        c7_2 proto = (c7_2) obj;
        output.S(i, 3);
        schema.e(proto, output.f);
        output.S(i, 4);
    }

    /**
     * No closing call follows the body here. Instead, between the header and the body, the
     * delegate gets a value computed from the message and the schema.
     */
    public final void writeNestedGroup(int i, o7_2 schema, Object obj) {
        q5_2 output = (q5_2) this.delegate;
        c7_2 proto = (c7_2) obj;
        output.S(i, 2);
        output.T(((g5_2) proto).a(schema));
        schema.e(proto, output.f);
    }

    /**
     * Uses the same header call as writeNestedGroup, followed by the bytes object instead of a
     * schema-driven body.
     */
    public final void writeMessage(int i, o5_2 bytes) {
        q5_2 output = (q5_2) this.delegate;
        output.S(i, 2);
        output.w(bytes);
    }

    /**
     * Takes and at once releases the delegate's monitor, so it returns only after any thread
     * holding that lock lets go.
     */
    public final void lockMonitor() {
        synchronized ((MonitorLock) this.delegate) {
        }
    }

    /**
     * If the session has expired at the current wall-clock time, sets sessionActive. It then
     * starts a session at once only when the process importance is 100, the platform's foreground
     * value. Otherwise the flag stays set, and the next onSessionStart starts the session.
     */
    public final void checkForeground() {
        SessionController controller = (SessionController) this.delegate;
        controller.ensureInitialized();
        SessionPreferences preferences = controller.getPreferences();
        ((Clock) controller.getClock()).getClass();
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
            controller.getPreferences().sessionActive.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                controller.getLogger().info.logMessage("Detected application was in foreground");
                ((Clock) controller.getClock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Here and in writeFloat the field number comes second. Raw bits keep NaN payloads; for
     * example, 1.0 is written as 0x3FF0000000000000.
     */
    public final void writeDouble(double d, int i) {
        q5_2 output = (q5_2) this.delegate;
        output.getClass();
        output.J(i, Double.doubleToRawLongBits(d));
    }

    public final void writeFloat(float f, int i) {
        q5_2 output = (q5_2) this.delegate;
        output.getClass();
        output.M(i, Float.floatToRawIntBits(f));
    }

    public final void writeInt32Field(int i, int i2) {
        ((q5_2) this.delegate).O(i, i2);
    }

    public final void writeInt64Field(int i, long j) {
        ((q5_2) this.delegate).J(i, j);
    }

    public final void writeBool(int i, boolean z) {
        q5_2 output = (q5_2) this.delegate;
        output.S(i, 0);
        output.q((byte) (z ? 1 : 0));
    }

    /**
     * Status code 0 counts as success and calls requestService with null and the client's
     * requested scopes. Any other code goes to connectionFailedHandler, and is dropped when that
     * handler is null.
     */
    @Override
    public final void onComplete(ConnectionResult connectionResult) {
        boolean succeeded = connectionResult.statusCode == 0;
        RemoteConfigChangeListener client = (RemoteConfigChangeListener) this.delegate;
        if (succeeded) {
            client.requestService(null, client.getRequestedScopes());
            return;
        }
        ConnectionResultHandler handler = client.connectionFailedHandler;
        if (handler != null) {
            handler.onConnectionResult(connectionResult);
        }
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        ((ConnectionListener) this.delegate).onConnectionFailed(connectionResult);
    }

    /**
     * Returns a new ApplicationProvider around the holder's application on each call.
     */
    @Override
    public final Object getApplication() {
        Application application = (Application) ((ApplicationHolder) this.delegate).getApplication();
        return new ApplicationProvider(application);
    }

    /**
     * Type 2: successful or cancelled tasks, and failures other than ApiException, pass through;
     * an unsuccessful task must be a TaskImpl for the cancelled check. Status 43001, 43002, 43003
     * or 17 retries through idSource.getId(). 43000 and 15 become new failed tasks, and any other
     * status, such as 8, returns the original task. Other types ignore task and wait on a copy of
     * the delegate collection.
     */
    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 2:
                AppSetIdClient appSetIdClient = (AppSetIdClient) this.delegate;
                if (task.isSuccessful() || ((TaskImpl) task).cancelled) {
                    return task;
                }
                Exception exception = task.getException();
                if (!(exception instanceof ApiException)) {
                    return task;
                }
                int i = ((ApiException) exception).status.statusCode;
                if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                    return appSetIdClient.idSource.getId();
                }
                if (i == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                return i == 15 ? Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later.")) : task;
            default:
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((Collection) this.delegate);
                return Tasks.whenAll(arrayList);
        }
    }

    /**
     * Locks this writer, not the set, so other code touching the set must take the same lock to
     * avoid racing with this removal.
     */
    public final synchronized void removeEntry(Subscription subscription) {
        ((Set) this.delegate).remove(subscription);
    }

    /**
     * An IOException is swallowed and the text written up to that point is returned, which may be
     * partial JSON.
     */
    public final String toJson(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeValue(object, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeValue(Object object, Writer writer) throws IOException {
        JsonConfig config = (JsonConfig) this.delegate;
        JsonWriter jsonWriter = new JsonWriter(writer, config.indent, config.newline, config.colon, config.lenient);
        jsonWriter.serialize(object);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    /**
     * Must run off the main thread. If the session has expired at j, it sets sessionActive and
     * flushes the event handler when SESSION_ENABLED is on. The expiry test runs before
     * sessionStartTime is overwritten. A set flag, whether set here or left by checkForeground,
     * then starts a session at j.
     */
    public final void onSessionStart(long j, boolean z) {
        SessionController controller = (SessionController) this.delegate;
        controller.ensureInitialized();
        controller.checkNotMainThread();
        SessionPreferences preferences = controller.getPreferences();
        if (preferences.isSessionExpired(j)) {
            controller.getPreferences().sessionActive.set(true);
            qa_2.a();
            if (controller.getConfig().isEnabled(null, ConfigFlags.SESSION_ENABLED)) {
                controller.getEventHandler().flush();
            }
        }
        controller.getPreferences().sessionStartTime.set(j);
        if (controller.getPreferences().sessionActive.get()) {
            startSession(j);
        }
    }

    public final void writeEndGroup(int i) {
        ((q5_2) this.delegate).S(i, 4);
    }

    public final void writeStartGroup(int i) {
        ((q5_2) this.delegate).S(i, 3);
    }

    public final void writeUInt32(int i, int i2) {
        ((q5_2) this.delegate).M(i, i2);
    }

    public final void writeUInt64(int i, long j) {
        ((q5_2) this.delegate).P(i, j);
    }

    /**
     * The delegate must be an AnalyticsProvider that is also an AnalyticsLogger. The bundle is
     * sent with the fixed strings clx and _ae.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsLogger) ((AnalyticsProvider) this.delegate)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Adds the system insets to padding in place, so a reused object accumulates them, then
     * applies it as start, top, end and bottom; top is unchanged. For example, with left 10, right
     * 20 and bottom 30, left-to-right adds 10 to start and 20 to end. Right-to-left, direction 1,
     * swaps the two, and bottom gains 30 either way.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, n0_2 padding) {
        padding.d = windowInsetsCompat.getSystemWindowInsetBottom() + padding.d;
        WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
        boolean isRtl = view.getLayoutDirection() == 1;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        padding.a += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        int i = padding.c;
        if (!isRtl) {
            systemWindowInsetLeft = systemWindowInsetRight;
        }
        padding.c = i + systemWindowInsetLeft;
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return windowInsetsCompat;
    }

    /**
     * Builds a type 4 writer and points output.f back at this instance for writeGroup and
     * writeNestedGroup. A null output throws NullPointerException with the message output.
     */
    public ConfigWriter(q5_2 output) {
        this.type = 4;
        Charset charset = e6_2.a;
        if (output != null) {
            this.delegate = output;
            output.f = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public ConfigWriter(EnumMap enumMap) {
        this.type = 6;
        this.delegate = new EnumMap(ConsentType.class);
        ((EnumMap) this.delegate).putAll(enumMap);
    }

    /**
     * Type 18 gets an empty LinkedHashSet for removeEntry; any other type gets an empty consent
     * EnumMap.
     */
    public ConfigWriter(int i) {
        this.type = i;
        if (i != 18) {
            this.delegate = new EnumMap(ConsentType.class);
        } else {
            this.delegate = new LinkedHashSet();
        }
    }

    /**
     * Stores obj unchecked; the type and the delegate's class must match the methods that will be
     * called.
     */
    public ConfigWriter(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }
}
