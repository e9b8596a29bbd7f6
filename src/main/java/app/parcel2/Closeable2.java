/*
 * A general holder whose behaviour depends on the int type and two untyped slots, primary and
 * secondary, which each method casts to the classes it expects. A caller must therefore pick the
 * constructor and slot contents that match the method it will call; a mismatch shows up only as a
 * ClassCastException at run time. The methods group into a cross-process file lock, a
 * JSON-persisted installation entry, a rollout set built from two config caches, wearable data
 * item parsing, HTTP cacheability, versioned module selection and analytics message routing.
 * Besides the int-only constructor, only onSuccess reads type.
 */
package app.parcel2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.m4_2;

import com.google.android.gms.wearable.Asset;

import ads.util.DataMapReader;

import app.analytics.EventReceiver;
import app.anim.AnimationCurve;
import app.cache.CacheSource;
import common.Checks;
import app.config.ConfigCache;
import app.config.ConfigContainer;
import app.core.ContinuationHolder;
import app.crash.CrashController;
import app.errors.ConfigParseException;
import app.files.FileStore;
import app.http.CacheDirectives;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.installations.InstallationEntry;
import app.installations.InstallationStatus;
import app.navigation.NavigationUtils;
import app.platform.AppInstance;
import app.rollouts.RolloutEntry;
import app.rollouts.RolloutEntryBuilder;
import app.rollouts.RolloutSet;
import app.settings.AppSettings;
import app.slice.ModuleEntry;
import app.slice.ModuleRegistry;
import app.slice.ResultProducer;
import app.tasks.CompletionSource;
import app.tasks.PendingTask;
import app.tasks.SuccessHandler;
import app.tasks.TaskContinuation;
import app.ui.InsetsHandler;
import app.view.InsetsListener;
import app.view.InsetsSnapshot;
import app.wear.WearAssetRef;
import app.wear.WearDataItem;
import app.wear.WearDataMap;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Closeable2 implements ResponseCallback, InsetsListener, ResultProducer, TaskContinuation, SuccessHandler {
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * FileChannel.lock blocks until the lock on this file is free, so this call can wait on
     * another process. On any failure it releases whatever was opened and returns null, so callers
     * must check for null before calling releaseLock.
     */
    public static Closeable2 acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = (new RandomAccessFile(
                    new File(context.getFilesDir(), "generatefid.lock"),
                    "rw"
            )).getChannel();
            lock = channel.lock();
            // This goes to the (primary, secondary, type) constructor, so the channel lands in
            // primary and the lock in secondary, which is the layout releaseLock casts back.
            return new Closeable2(channel, lock, 22);
        } catch (IOException | Error | OverlappingFileLockException throwable) {
            Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    throwable
            );
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }


    /**
     * Stores the item's uri in primary and a parsed data map in secondary; an item with no data
     * and no assets yields an empty map.
     */
    public Closeable2(WearDataItem dataItem) {
        this.type = 4;
        this.primary = dataItem.uri();
        // The rest of the constructor reads from the snapshot, not the object passed in.
        dataItem = (WearDataItem) dataItem.snapshot();
        WearDataMap dataMapItem;
        byte[] data = dataItem.getData();
        // Assets without a data payload cannot be mapped back to entries, so that case is rejected
        // before any parsing.
        if (data == null && !dataItem.assets().isEmpty()) {
            throw new IllegalArgumentException("Cannot create DataMapItem from a DataItem  that wasn't made with DataMapItem.");
        }
        if (data == null) {
            dataMapItem = new WearDataMap();
        } else {
            try {
                ArrayList arrayList = new ArrayList();
                // Assets are looked up by their index as a string key, "0", "1" and so on, so with
                // three assets the keys "0" to "2" must all exist, or the loop throws naming the
                // missing index. The list order then matches those indices.
                int n = dataItem.assets().size();
                for (int i = 0; i < n; i++) {
                    WearAssetRef assetRef = (WearAssetRef) dataItem.assets().get(Integer.toString(i));
                    if (assetRef == null) {
                        throw new IllegalStateException("Cannot find DataItemAsset referenced in data at " + i + " for " + dataItem.toString());
                    }
                    String string = assetRef.getId();
                    Checks.requireNotNull(string);
                    // Only the asset id is carried over; the other constructor arguments are null.
                    arrayList.add(new Asset(null, string, null, null));
                }
                com.google.android.gms.internal.wearable.k1_2 parsed = com.google.android.gms.internal.wearable.k1_2.i(data, com.google.android.gms.internal.wearable.h_2.a);
                dataMapItem = new WearDataMap();
                // Each parsed entry is merged into the same map together with the full asset list.
                for (com.google.android.gms.internal.wearable.j1_2 entry : (Iterable<com.google.android.gms.internal.wearable.j1_2>) parsed.j()) {
                    DataMapReader.populateBundle(arrayList, dataMapItem, entry.j(), entry.h());
                }
            } catch (com.google.android.gms.internal.wearable.u_2 | NullPointerException exception) {
                Log.w("DataItem", "Unable to parse datamap from dataItem. uri=" + dataItem.uri() + ", data=" + Base64.encodeToString(data, 0));
                throw new IllegalStateException("Unable to parse datamap from dataItem.  uri=".concat(String.valueOf(dataItem.uri())), exception);
            }
        }
        this.secondary = dataMapItem;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so a checked exception leaves the caller unwrapped.
        throw (T) throwable;
    }

    /**
     * The string, header map and response bytes' source are not inspected here; the first argument
     * to handleResponse is always true.
     */
    @Override // ResponseCallback
    public final void onResponse(String string, int n, Throwable throwable, byte[] arrby, Map map) {
        ((FetchSession) this.secondary).handleResponse(true, n, throwable, arrby);
    }

    @Override // TaskContinuation
    public final Object apply(CompletionSource taskCompletionSource) {
        try {
            // Any throwable from the Callable, checked or not, is passed on unchanged through
            // rethrow.
            return ((Callable) this.primary).call();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // InsetsListener
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // A new object is built from secondary on every call and passed along with the view and
        // insets.
        return ((InsetsHandler) this.primary).apply(view, insets, new androidx.recyclerview.widget.n0_2((androidx.recyclerview.widget.n0_2) this.secondary));
    }

    @Override // SuccessHandler
    public final PendingTask onSuccess(Object object) {
        // Type 16 expects secondary to be a ContinuationHolder whose owner is a Closeable2 holding
        // a CrashController in its secondary, and primary to be an Executor; any other type
        // expects a CrashController directly in secondary.
        switch (this.type) {
            case 16:
                AppSettings settings = (AppSettings) object;
                if (settings == null) {
                    // Null settings are only logged, and the method still returns a completed task
                    // below.
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                } else {
                    // The controller is prepared first, then its unsent reports continue on the
                    // executor in primary, and only then is reportsSent completed with null.
                    CrashController.prepare((CrashController) ((Closeable2)
                            ((ContinuationHolder) this.secondary).owner).secondary);
                    ((CrashController) ((Closeable2)
                            ((ContinuationHolder) this.secondary).owner).secondary).unsentReports.continueOn(null, (Executor) this.primary);
                    ((CrashController) ((Closeable2)
                            ((ContinuationHolder) this.secondary).owner).secondary).reportsSent.setResult(null);
                }
                return NavigationUtils.completedTask(null);
            default:
                // The result must be a Boolean; it is wrapped with this object and the code 10 and
                // submitted to the controller's worker.
                Boolean bl = (Boolean) object;
                return ((CrashController) secondary).worker.submit(new ContinuationHolder(this, 10, bl));
        }
    }


    /**
     * Builds one entry per element of the container's rollouts metadata, valuing each from the
     * cache in primary, then the one in secondary, then "". Any missing rolloutId, variantId or
     * affectedParameterKeys aborts the whole set with ConfigParseException.
     */
    public final RolloutSet buildRolloutSet(ConfigContainer container) throws ConfigParseException {
        long fetchTimestampMillis = container.fetchTime;

        HashSet metadataSetToInsert = new HashSet();

        // Every entry shares the container's fetch time as its timestamp.
        for (int i = 0; i < container.rolloutsMetadata.length(); i++) {
            try {
                JSONObject rolloutJson = container.rolloutsMetadata.getJSONObject(i);

                String rolloutId = rolloutJson.getString("rolloutId");

                JSONArray affectedParams = rolloutJson.getJSONArray("affectedParameterKeys");

                // With affectedParameterKeys ["a", "b"] a warning is logged and only "a" is used
                // below.
                if (affectedParams.length() > 1) {
                    Log.w(
                            "FirebaseRemoteConfig",
                            String.format(
                                    "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                                    rolloutId, affectedParams
                            )
                    );
                }

                // An empty key array gives the key "", which is then looked up like any other key.
                String affectedParamKey = affectedParams.optString(0, "");

                String defaultConfigDefaultValue = null;
                ConfigContainer rolloutConfig = ((ConfigCache) this.primary).peek();

                if (rolloutConfig != null) {
                    try {
                        // getString throws when the key is absent, so a miss leaves the value null
                        // and moves on to the second cache.
                        defaultConfigDefaultValue = rolloutConfig.configs.getString(affectedParamKey);
                    } catch (JSONException ignored) {
                    }
                }

                // fall back to the second cache, then to an empty value
                if (defaultConfigDefaultValue == null) {
                    String defaultValueFromLastActivatedConfig = null;
                    ConfigContainer lastActiveConfig = ((ConfigCache) this.secondary).peek();

                    if (lastActiveConfig != null) {
                        try {
                            defaultValueFromLastActivatedConfig = lastActiveConfig.configs.getString(affectedParamKey);
                        } catch (JSONException ignored) {
                        }
                    }

                    if (defaultValueFromLastActivatedConfig != null) {
                        defaultConfigDefaultValue = defaultValueFromLastActivatedConfig;
                    } else {
                        defaultConfigDefaultValue = "";
                    }
                }

                // create metadata to insert
                {
                    // makes sure RolloutEntry is initialized before building one
                    int marker = RolloutEntry.initMarker;
                    RolloutEntryBuilder metadataBuilder = new RolloutEntryBuilder();

                    if (rolloutId == null) {
                        throw new NullPointerException("Null rolloutId");
                    }

                    metadataBuilder.rolloutId = rolloutId;

                    {
                        String variantId = rolloutJson.getString("variantId");

                        if (variantId == null) {
                            throw new NullPointerException("Null variantId");
                        }

                        metadataBuilder.variantId = variantId;
                    }

                    if (affectedParamKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }

                    // only the first affected parameter key is kept
                    metadataBuilder.parameterKey = affectedParamKey;

                    metadataBuilder.parameterValue = defaultConfigDefaultValue;

                    metadataBuilder.timestamp = fetchTimestampMillis;
                    // Bit 1 in setFlags is set alongside the timestamp.
                    metadataBuilder.setFlags |= 1;

                    metadataSetToInsert.add(metadataBuilder.build());
                }

            } catch (JSONException exception) {
                // One malformed element fails the whole call, so no partial set is returned.
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", exception);
            }
        }

        return new RolloutSet(metadataSetToInsert);
    }


    /**
     * Type 11 gets a concurrent map (initial capacity 16, load factor 0.75, concurrency level 10)
     * and a reference queue, 19 gets two counters starting at zero, and 20 leaves both slots null.
     * Every other type gets two empty Rects.
     */
    public Closeable2(int i) {
        this.type = i;
        switch (this.type) {
            case 11: {
                this.primary = new ConcurrentHashMap<>(16, 0.75f, 10);
                this.secondary = new ReferenceQueue<Object>();
                break;
            }

            case 20: {
                return;
            }
            case 19: {
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            }
            default: {
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            }
        }
    }

    /**
     * Type 6 stores the two curves in order.
     */
    public Closeable2(AnimationCurve firstX, AnimationCurve secondX) {
        this.type = 6;
        // The getClass calls throw NullPointerException if either curve is null.
        firstX.getClass();
        secondX.getClass();
        NavigationUtils.checkArgument(0.0f <= 0.0f);
        this.primary = firstX;
        this.secondary = secondX;
    }

    public Closeable2(Context context) {
        this.type = 14;
        this.primary = context;
    }

    /**
     * The cache source goes to primary, and secondary gets an empty map that is synchronized for
     * concurrent access.
     */
    public Closeable2(CacheSource c2) {
        this.type = 24;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = c2;
    }

    /**
     * Expects secondary to be an AppInstance and primary to start null. The path is built once
     * under the lock, with a second null check inside so two racing callers still create a single
     * File. A key of "abc" gives filesDir/PersistedInstallation.abc.json.
     */
    public final File getPersistedFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    AppInstance first = (AppInstance) this.secondary;
                    first.checkNotDeleted();
                    File file = first.context.getFilesDir();
                    StringBuilder second = new StringBuilder("PersistedInstallation.");
                    second.append(((AppInstance) this.secondary).persistenceKey());
                    second.append(".json");
                    this.primary = new File(file, second.toString());
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Expects the file name in primary and a FileStore in secondary; the empty marker is created
     * under the store's rootDir.
     */
    public final void createMarker() {
        try {
            FileStore fileStore = (FileStore) this.secondary;
            String s = (String) this.primary;
            fileStore.getClass();
            // createNewFile returns false when the marker already exists; that result is not
            // checked, so an existing marker is left as is.
            new File((File) fileStore.rootDir, s).createNewFile();
        } catch (IOException iOException) {
            String primaryString = (String) this.primary;
            String string = "Error creating marker: ";
            Log.e("FirebaseCrashlytics", string + primaryString, iOException);
        }
    }

    /**
     * Expects EventReceiver values in both slots: primary receives events whose params carry
     * origin "clx", and secondary receives all others. A message without a "name" string is
     * dropped, and missing params become an empty Bundle.
     */
    public final void onAnalyticsMessage(int i, Bundle bundle) {
        {
            String string = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
            int n = 2;
            String string2 = "FirebaseCrashlytics";
            // Verbose output is written only when that level is enabled for the tag.
            if (Log.isLoggable(string2, n)) {
                Log.v(string2, string, null);
            }

            // get event name
            String string3 = bundle.getString("name");
            if (string3 == null) {
                return;
            }

            // get inner params
            Bundle bundle2 = bundle.getBundle("params");
            {
                if(bundle2 == null) {
                    bundle2 = new Bundle();
                }
            }

            EventReceiver receiver = null;

            // pick the receiver by the event's origin
            {
                String string4 = bundle2.getString("_o");

                // The constant is compared first, so a missing "_o" value counts as not equal and
                // goes to secondary.
                if ("clx".equals(string4)) {
                    receiver = (EventReceiver) this.primary;
                } else {
                    receiver = (EventReceiver) this.secondary;
                }
            }

            // send event
            if (receiver != null) {
                receiver.onEvent(string3, bundle2);
            }
        }
    }

    /**
     * Reads key string from bundle and writes it under key string2 in bundle2; a null or empty
     * value leaves bundle2 unchanged.
     */
    public static void copyStringExtra(String string, String string2, Bundle bundle, Bundle bundle2) {
        String string3 = bundle.getString(string);

        if (!TextUtils.isEmpty(string3)) {
            // inserts string extra with a different key
            bundle2.putString(string2, string3);
        }
    }

    // Whether the response may be stored, judged by its status code and the cache headers.
    public static boolean isCacheable(HttpRequest request, HttpResponse response) {
        int code = response.code;
        // The listed codes pass straight to the no-store checks, and any code not listed returns
        // false.
        switch (code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // A 302 or 307 passes only with an Expires header, an explicit max-age (-1 means
                // absent), or a public or private directive. A 302 with max-age=60 passes, while a
                // bare 302 returns false.
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false;
                }
                break;
            default:
                return false;
        }
        if (response.cacheControl().noStore) {
            return false;
        }
        // The request's directives are parsed from its headers on first use and stored on the
        // request, so later checks reuse them.
        CacheDirectives directives = request.cacheControl;
        if (directives == null) {
            directives = CacheDirectives.parse(request.headers);
            request.cacheControl = directives;
        }
        return !directives.noStore;
    }

    // Keeps, per requested name, the registered entry with the highest version.
    @Override // ResultProducer
    public final Object produce() {
        // Expects a ModuleRegistry in primary and a List of names in secondary.
        ModuleRegistry registry = (ModuleRegistry) this.primary;
        List names = (List) this.secondary;
        HashMap map = new HashMap<>();
        for (ModuleEntry entry : (Collection<ModuleEntry>) registry.modules.values()) {
            String name = (String) entry.descriptor.name;
            if (names.contains(name)) {
                ModuleEntry existing = (ModuleEntry) map.get(name);
                // A missing entry counts as version -1, so an entry is kept only if its version is
                // above -1. With versions 3 then 5 the 5 wins, and on a tie the entry seen first
                // stays.
                if ((existing == null ? -1 : existing.version) < entry.version) {
                    map.put(name, entry);
                }
            }
        }
        return map;
    }

    // Writes the entry to a temp file, then moves it over the persisted file.
    public final void writeEntry(InstallationEntry entry) {
        try {
            JSONObject object = new JSONObject();
            object.put("Fid", entry.fid);
            // The status is stored as its enum ordinal, and readEntry maps it back by index, so
            // the order of InstallationStatus constants is part of the file format.
            object.put("Status", entry.status.ordinal());
            object.put("AuthToken", entry.authToken);
            object.put("RefreshToken", entry.refreshToken);
            object.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            object.put("ExpiresInSecs", entry.expiresInSecs);
            object.put("FisError", entry.fisError);

            AppInstance f2 = (AppInstance) this.secondary;
            f2.checkNotDeleted();

            // The temp file is made in the same files directory as the target, and the rename on
            // success replaces the persisted file in one step.
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp", f2.context.getFilesDir());

            FileOutputStream fos = new FileOutputStream(tmpFile);
            fos.write(object.toString().getBytes("UTF-8"));
            fos.close();

            // A failed rename is turned into an IOException so it falls into the same silent
            // catch.
            if (!tmpFile.renameTo(this.getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
            // failures to persist are ignored
        }
    }

    /**
     * Reads the persisted file in 16384-byte chunks. A missing file or invalid JSON gives an empty
     * object, so every field falls back to null strings, status 0 and zero times.
     */
    public final InstallationEntry readEntry() {
        JSONObject object;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        byte[] dataOut = new byte[16384];

        try {
            try (FileInputStream fis = new FileInputStream(this.getPersistedFile())) {
                while (true) {
                    int i = fis.read(dataOut, 0, 16384);

                    if (i < 0) {
                        break;
                    } else {
                        byteArrayOutputStream.write(dataOut, 0, i);
                    }
                }

                object = new JSONObject(byteArrayOutputStream.toString());
            }
        } catch (IOException | JSONException exception) {
            object = new JSONObject();
        }

        // get fields
        String preferencesFid = object.optString("Fid", null);

        int preferencesStatus = object.optInt("Status", 0);

        String preferencesAuthToken = object.optString("AuthToken", null);

        String preferencesRefreshToken = object.optString("RefreshToken", null);

        long preferencesTokenExpiryDate = object.optLong("TokenCreationEpochInSecs", 0L);

        long preferencesExpiresInSecs = object.optLong("ExpiresInSecs", 0L);

        String preferencesFisError = object.optString("FisError", null);

        int marker = InstallationEntry.initMarker;

        // builder
        m4_2 builder = new m4_2(13);

        builder.f = 0L;

        // The status is given a default first and then overwritten below with the stored ordinal.
        builder.l(InstallationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;

        // fid
        builder.a = preferencesFid;

        // status
        builder.l(InstallationStatus.values()[preferencesStatus]);

        // auth token
        builder.c = preferencesAuthToken;

        // refresh token
        builder.d = preferencesRefreshToken;

        // token creation time, in seconds
        builder.f = preferencesTokenExpiryDate;

        // expires in, in seconds
        builder.e = preferencesExpiresInSecs;

        // fis error
        builder.g = preferencesFisError;

        return builder.g();
    }

    /**
     * Expects the lock in secondary and its channel in primary, as acquireLock stores them; the
     * lock is released before the channel is closed, and an IOException is only logged.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException iOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", iOException);
        }
    }

    /**
     * Leaves primary null.
     */
    public Closeable2 ( int type , Object secondary) {
        this.type = type;
        this.secondary = secondary;
    }

    /**
     * The second argument is ignored, and both slots stay null.
     */
    public Closeable2(int type, int noop) {
        super();
        this.type = type;
    }

    /**
     * The first argument goes into secondary and the third into primary, the reverse of the
     * (primary, secondary, type) constructor below.
     */
    public Closeable2(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = secondary;
        this.secondary = primary;
    }

    public Closeable2(Object primary, Object secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }


}
