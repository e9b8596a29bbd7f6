/*
 * Gathers static helpers used across the app: edge-effect pulls by API level, popup menus, photo
 * loading, ad request extras, integer ranges and clamping, debug-log enablement, location checks,
 * recursive deletion, resource-cache flushing, lifecycle coroutine scopes and model conversion.
 * Reflective lookups of hidden platform members are cached in static fields, filled on first use
 * and reused by later calls. The class is abstract, so instances come only from subclasses, which
 * implement the abstract callbacks. onIntChanged and onTypefaceChanged hand work to the main
 * thread by posting runnables to the main looper.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.InputEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q_2;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.xw0;

import actions.ObjectArgRunnable;
import adlog.AdLogger;
import androidx.fragment.app.Fragment;
import app.base.IllegalStateHolder;
import app.drawable.DynamicDataItem;
import app.fragment.HashUtils;
import app.handler.MainHandlerDispatcher;
import app.location3.EmptyHolder;
import app.location3.FileHolder;
import app.location3.SavedItemType;
import app.location3.StringHolder;
import app.model.parcel.DataItem;
import app.model.parcel.DrawParameters;
import app.navigation.EntryState;
import function.UnaryFunction;
import app.task2.Result;
import app.ui2.DropdownSetupContinuation;
import app.ui2.LongClickCopier;
import app.ui.PhotoLayoutListener;
import app.ui2.SuccessCallbackAdapter;
import app.data.Analytics;
import callbacks.ImageLoadCallback;
import preconditions.NavigationUtils;
import collections.EmptyValues;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import common.CommonUtils;
import common.Intrinsics;
import compat.SparseArrays;
import com.google.common.util.concurrent.ListenableFuture;
import contexts.TextMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.dispatch.SupervisorJobHandle;
import coroutines.main.MainDispatcherHolder;
import debug.DebugLogClient;
import kotlin.jvm.functions.Function1;
import imaging.ImageLoader;
import imaging.ImageRequestBuilder;
import imaging.ImageRequestCreator;
import androidx.appcompat.view.SupportMenuInflater;
import util.Coroutines;
import locationcompat.LocationManagerHelper;
import mediation.AdResponse;
import menu.MenuPopupHelper;
import menu.SupportMenuBuilder;
import popup.MenuPopup;
import ranges.BoundedRange;
import ranges.ComparableRange;
import ranges.IntegerProgression;
import ranges.IntegerRange;
import runnables.IntArgRunnable;
import shared.DebugLogState;
import shared.Marker;
import usercompat.UserStateHelper;
import widget.EdgeEffectApi21;
import widget.EdgeEffectApi31;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CoroutineScopes {

    public static final Marker NULL_SENTINEL = new Marker("NULL", 4);
    public static final Marker UNINITIALIZED_SENTINEL = new Marker("UNINITIALIZED", 4);
    public static final xw0 sharedFactoryP = new xw0(3);
    public static final xw0 sharedFactoryQ = new xw0(27);
    public static final se0 sharedFactoryR = new se0(21);
    public static final int[] INT_SEQUENCE_1_TO_7 = {1, 2, 3, 4, 5, 6, 7};

    public static boolean fieldLookupDone;
    public static Field lookupField;
    /**
     * The flag records that the ThemedResourceCache lookup was attempted, even if it failed; the
     * class stays null after a failure, and flushThemedResources then returns early on every later
     * call.
     */
    public static boolean themeClassLookupDone;
    public static Class themedResourceCacheClass;
    public static boolean unthemedFieldLookupDone;
    public static Field unthemedEntriesField;
    public static boolean themeLookupDone;
    public static Field cachedField;
    public static Boolean cachedBoolean;
    /**
     * Each of these starts null and is filled by its getter on first success, so the reflective
     * lookup runs once and later calls read the cached value.
     */
    public static Field locationFieldsMaskField;
    public static Integer speedAccuracyMask;
    public static Integer bearingAccuracyMask;
    public static Integer verticalAccuracyMask;

    public CoroutineScopes() {
    }

    /**
     * On API 31+ the platform reports how much of the delta it actually consumed. Older versions
     * only apply the pull, so the full deltaDistance is returned as consumed.
     */
    public static float setEdgeEffectPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Inflates menu resource i, then drops every item ID listed in list before showing the menu
     * anchored to view.
     */
    public static final void showPopupMenu(View view, int i, List<Integer> list, UnaryFunction callback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(list, "itemsToRemove");
        MenuPopup popup = new MenuPopup(view.getContext(), view);
        new SupportMenuInflater((Context) popup.context).inflate(i, (SupportMenuBuilder) popup.menu);
        for (Number number : list) {
            ((SupportMenuBuilder) popup.menu).removeItem(number.intValue());
        }
        Object popupHelperObject = popup.popupHelper;
        ((MenuPopupHelper) popupHelperObject).gravity = 8388611;
        popup.itemClickListener = new SuccessCallbackAdapter(callback);
        try {
            MenuPopupHelper popupHelper = (MenuPopupHelper) popupHelperObject;
            // A popup that is already visible is left as is and not shown a second time.
            if (popupHelper.isShowing()) {
                return;
            }
            if (popupHelper.anchorView != null) {
                popupHelper.showPopup(0, 0, false, false);
                return;
            }
            // This exception lands in the catch below, so a missing anchor is handed to
            // CommonUtils.wrapException like any other failure during showing.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        } catch (Throwable th) {
            CommonUtils.wrapException(th);
        }
    }

    /**
     * Sizes the request to the view, so the view's dimensions must be known. A view that is not
     * yet laid out, or has a layout pending, gets a PhotoLayoutListener instead, and the load
     * waits for layout.
     */
    public static final void loadLocationPhoto(ImageView imageView, SavedItemType savedItemType, Function1 loadCallback) {
        Intrinsics.checkNotNullParameter(savedItemType, "locationPhoto");
        Intrinsics.checkNotNullParameter(loadCallback, "loadCallback");
        // Clearing the bitmap first stops the previous photo from showing while the new one loads
        // or waits for layout.
        imageView.setImageBitmap(null);
        if (!imageView.isLaidOut() || imageView.isLayoutRequested()) {
            imageView.addOnLayoutChangeListener(new PhotoLayoutListener(savedItemType, imageView, loadCallback, 0));
        } else if (imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            // A laid-out view with zero width or height cannot be drawn into, so the callback is
            // told false and nothing is requested.
            loadCallback.invoke(Boolean.FALSE);
        } else {
            ImageLoader photoLoader = ImageLoader.getInstance();
            Intrinsics.checkNotNullExpressionValue(photoLoader, "get(...)");
            ImageRequestCreator request = createPhotoRequest(photoLoader, savedItemType);
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            ImageRequestBuilder builder = request.builder;
            builder.resize(width, height);
            builder.centerCrop = true;
            // 17 is Gravity.CENTER, so the center crop keeps the middle of the photo.
            builder.centerCropGravity = 17;
            request.placeholder(R.drawable.image_112px);
            request.into(imageView, new ImageLoadCallback(loadCallback));
        }
    }

    /**
     * Adds the response watermark to the request's extra info only when both str and that
     * watermark are non-empty. str is checked but never stored.
     */
    public static void putWatermarkInfo(PAGRequest pAGRequest, String str, AdResponse baseAdResponse) {
        String watermark;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(watermark = baseAdResponse.watermark)) {
            return;
        }
        Map extraInfo = pAGRequest.getExtraInfo();
        // When the request has no extra map, a new one is created; setExtraInfo below is what
        // attaches it, and it also re-stores an existing map.
        if (extraInfo == null) {
            extraInfo = new HashMap();
        }
        extraInfo.put("admob_watermark", watermark);
        pAGRequest.setExtraInfo(extraInfo);
    }

    /**
     * Keeps the range's bounds and uses i as the step size, with the sign taken from the range's
     * own step. For example, 1..10 with step 1 and i=3 gives (1, 10, 3). A descending range with
     * step -1 and i=3 gives step -3. An i of zero or less throws.
     */
    public static final IntegerProgression stepRange(IntegerRange range, int i) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        boolean gtz = i > 0;
        Integer valueOf = Integer.valueOf(i);
        Intrinsics.checkNotNullParameter(valueOf, "step");
        if (gtz) {
            int step = range.step <= 0 ? -i : i;
            return new IntegerProgression(range.first, range.last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + valueOf + ".");
    }

    /**
     * Turns the half-open interval [i, i2) into the closed range i..i2-1; for example, (2, 5)
     * gives 2..4. When i2 is Integer.MIN_VALUE, i2-1 would wrap to Integer.MAX_VALUE, so EMPTY is
     * returned instead.
     */
    public static final IntegerRange createIntRange(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntegerRange.EMPTY;
        } else
            return new IntegerRange(i, i2 - 1);
    }

    public static final void showSuggestions(AutoCompleteTextView autoCompleteTextView, List<String> list, Integer num) {
        // Launches the dropdown setup as a coroutine on the main dispatcher and returns at once
        // without waiting for it.
        Coroutines.launch(CommonUtils.createScope(MainDispatcherHolder.dispatcher), null, 0, new DropdownSetupContinuation(autoCompleteTextView, list, num, null), 3);
    }

    /**
     * Asks for a debug-logging update only when the hj.a flag is on, the global
     * development_settings_enabled setting is non-zero, and DebugLogState has not been marked
     * updated.
     */
    public static void updateDebugLogging(Context context) {
        if (((Boolean) hj.a.m()).booleanValue()) {
            int flag;
            try {
                // A missing setting reads as 0. Any failure to read it is logged and ends the
                // method without a request.
                flag = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception error) {
                AdLogger.error("Fail to determine debug setting.", error);
                return;
            }
            if (flag != 0) {
                boolean updated;
                // The updated flag is read under DebugLogState.lock so that this read is ordered
                // with whatever writes it under the same lock.
                synchronized (DebugLogState.lock) {
                    updated = DebugLogState.updated;
                }
                if (!updated) {
                    ListenableFuture future = new DebugLogClient(context).requestUpdate();
                    AdLogger.info("Updating ad debug logging enablement.");
                    // The future is not awaited here; it is handed to CoroutineUtils.monitorFuture
                    // under the given label.
                    CoroutineUtils.monitorFuture(future, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    public static void assertMainThread() {
        // Compares threads through isMainThread, unlike checkMainThread, which compares loopers.
        NavigationUtils.checkState("Not in application's main thread", isMainThread());
    }

    /**
     * Limits value to ±4611686018427387903. For example, Long.MAX_VALUE becomes
     * 4611686018427387903, and -5000000000000000000 becomes -4611686018427387903.
     */
    public static final long clampToSafeLong(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        } else {
            if (value > 4611686018427387903L) {
                return 4611686018427387903L;
            }
            return value;
        }
    }

    /**
     * Clamps value into range. The ComparableRange branch moves the value only when it is strictly
     * below the start or strictly above the end. It does not reject empty ranges, and it requires
     * the bounds to be Numbers.
     */
    public static final long coerceLongIn(long value, BoundedRange range) {
        if ((Object) range instanceof ComparableRange) {
            Comparable comparable = value;
            ComparableRange closedRange = (ComparableRange) (Object) range;
            Intrinsics.checkNotNullParameter(comparable, "<this>");
            // The pair of checks means "value ≤ start but not start ≤ value", that is, strictly
            // less than start, so a value equal to a bound is kept as is.
            if (ComparableRange.lessThanOrEquals(comparable, closedRange.getStart()) && !ComparableRange.lessThanOrEquals(closedRange.getStart(), comparable)) {
                comparable = closedRange.getStart();
            } else if (ComparableRange.lessThanOrEquals(closedRange.getEndInclusive(), comparable) && !ComparableRange.lessThanOrEquals(comparable, closedRange.getEndInclusive())) {
                comparable = closedRange.getEndInclusive();
            }
            return ((Number) comparable).longValue();
        }
        // Other ranges must be non-empty. For example, 15 coerced into 0..10 gives 10, and -3
        // gives 0.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (value < ((Number) range.getStart()).longValue()) {
            return ((Number) range.getStart()).longValue();
        }
        if (value > ((Number) range.getEndInclusive()).longValue()) {
            return ((Number) range.getEndInclusive()).longValue();
        }
        return value;
    }

    public static boolean hasExtra(Location location, String key) {
        BaseBundle extras = location.getExtras();
        // Both a missing extras bundle and a bundle without the key count as no extra.
        if (extras == null || !extras.containsKey(key)) {
            return false;
        }
        return true;
    }

    public static final void setLongClickListeners(Fragment fragmentBase, List<? extends TextView> list, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentBase, "<this>");
        // Each view's LongClickCopier is given the whole list and the flag, as well as the view
        // itself and the fragment.
        for (TextView textView : list) {
            textView.setOnLongClickListener(new LongClickCopier(z, list, textView, fragmentBase));
        }
    }

    /**
     * A plain file is deleted and true is returned whatever delete() reported. For a directory,
     * only its contents are removed; the directory entry itself is left in place. The result is
     * true only if every child reported true.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles() returns null when the directory cannot be listed, and then nothing is
            // deleted.
            if (files == null) {
                return false;
            }
            boolean z = true;
            for (File file2 : files) {
                // The recursive call runs before the running flag is consulted, so one failed
                // child does not stop its siblings from being deleted.
                boolean deleted = deleteRecursively(file2);
                if (deleted && z) {
                    z = true;
                } else {
                    z = false;
                }
            }
            return z;
        }
        file.delete();
        return true;
    }

    /**
     * Clears the unthemed entries of obj, which must be a ThemedResourceCache. The hidden class
     * and field are looked up once each through reflection; a failed lookup is logged once, and
     * every later call then returns early.
     */
    public static void flushThemedResources(Object obj) {
        Field field;
        if (!CoroutineScopes.themeClassLookupDone) {
            try {
                CoroutineScopes.themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            CoroutineScopes.themeClassLookupDone = true;
        }
        Class themedResourceCache = CoroutineScopes.themedResourceCacheClass;
        if (themedResourceCache == null) {
            return;
        }
        if (!CoroutineScopes.unthemedFieldLookupDone) {
            try {
                field = themedResourceCache.getDeclaredField("mUnthemedEntries");
                CoroutineScopes.unthemedEntriesField = field;
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            CoroutineScopes.unthemedFieldLookupDone = true;
        }
        field = unthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray unthemedEntries = null;
        try {
            // Only IllegalAccessException is caught here; an obj of another class makes Field.get
            // throw IllegalArgumentException to the caller.
            unthemedEntries = (LongSparseArray) field.get(obj);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
        }
        if (unthemedEntries == null) {
            return;
        }
        SparseArrays.clear(unthemedEntries);
    }

    /**
     * Before API 31 no pull distance is tracked, so 0 is reported.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Caches the accessible Location.mFieldsMask field after the first lookup. Any reflective
     * failure, checked or not, reaches the caller through rethrow.
     */
    public static Field getLocationFieldsMask() {
        try {
            if (locationFieldsMaskField == null) {
                Field field = Location.class.getDeclaredField("mFieldsMask");
                locationFieldsMaskField = field;
                field.setAccessible(true);
            }
            return CoroutineScopes.locationFieldsMaskField;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static final boolean isLocationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A context with no LocationManager service is rejected with IllegalArgumentException
        // instead of returning a result.
        Object locationManager = TextMapper.getSystemService(context, LocationManager.class);
        if (locationManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return LocationManagerHelper.isLocationEnabled((LocationManager) locationManager);
    }

    /**
     * Reads the static mask constant from Location once and caches it boxed, so null can mean "not
     * read yet". A failed lookup is rethrown and retried on the next call.
     */
    public static int getBearingAccuracyMask() {
        try {
            if (bearingAccuracyMask == null) {
                Field field = Location.class.getDeclaredField("HAS_BEARING_ACCURACY_MASK");
                field.setAccessible(true);
                bearingAccuracyMask = field.getInt(null);
            }
            return CoroutineScopes.bearingAccuracyMask;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same caching and failure behaviour as getBearingAccuracyMask, for the speed accuracy mask.
     */
    public static int getSpeedAccuracyMask() {
        try {
            if (speedAccuracyMask == null) {
                Field field = Location.class.getDeclaredField("HAS_SPEED_ACCURACY_MASK");
                field.setAccessible(true);
                speedAccuracyMask = field.getInt(null);
            }
            return CoroutineScopes.speedAccuracyMask;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same caching and failure behaviour as getBearingAccuracyMask, for the vertical accuracy
     * mask.
     */
    public static int getVerticalAccuracyMask() {
        try {
            if (verticalAccuracyMask == null) {
                Field field = Location.class.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK");
                field.setAccessible(true);
                verticalAccuracyMask = field.getInt(null);
            }
            return CoroutineScopes.verticalAccuracyMask;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Logs the event without parameters. */
    public static void logEvent(Analytics analytics, String eventId) {
        analytics.logEvent(eventId, MapsKt.emptyMap());
    }

    /**
     * Returns the scope stored in the lifecycle's internal reference, creating and publishing one
     * on first use. The new scope pairs a SupervisorJobHandle with the immediate main dispatcher.
     */
    public static final LifecycleCoroutineScopeImpl getOrCreateScope(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Lifecycle store = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullParameter(store, "<this>");
        LifecycleCoroutineScopeImpl scope;
        boolean stored;
        do {
            AtomicReference atomicReference = store.getInternalScopeRef();
            scope = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (scope != null) {
                return scope;
            }
            CoroutineContext plus = new SupervisorJobHandle(null).plus(((MainHandlerDispatcher) MainDispatcherHolder.dispatcher).immediate);
            scope = new LifecycleCoroutineScopeImpl(store, plus);
            // Publish the new scope unless another thread stored one first
            while (true) {
                // The inner loop retries only while the reference is still null. Once another
                // thread has stored a scope, stored is false and the outer loop re-reads and
                // returns that scope, discarding the one built here.
                if (atomicReference.compareAndSet(null, scope)) {
                    stored = true;
                    break;
                }
                if (atomicReference.get() != null) {
                    stored = false;
                    break;
                }
            }
        } while (!stored);
        // Only the thread whose compareAndSet succeeded reaches this line, so the q_2 coroutine is
        // launched once for each published scope.
        Coroutines.launch(scope, ((MainHandlerDispatcher) MainDispatcherHolder.dispatcher).immediate, 0, new q_2(scope, null), 2);
        return scope;
    }

    public static boolean isMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        return false;
    }

    public static boolean canRunInBackground(Context context) {
        // From API 24, background work is allowed only once the user is unlocked; earlier versions
        // have no locked state, so the answer is always true.
        if (Build.VERSION.SDK_INT >= 24) {
            return UserStateHelper.isUserUnlocked(context);
        }
        return true;
    }

    /**
     * Chooses the image source from the holder type. A StringHolder's url is parsed into a Uri. A
     * FileHolder is loaded by file. EmptyHolder uses no source and only the image_112px drawable.
     * Any other type throws IllegalStateHolder.
     */
    public static final ImageRequestCreator createPhotoRequest(ImageLoader loader, SavedItemType savedItemType) {
        Intrinsics.checkNotNullParameter(savedItemType, "locationPhoto");
        ImageRequestCreator requestCreator;
        if (savedItemType instanceof StringHolder) {
            Uri uri = Uri.parse(((StringHolder) savedItemType).url);
            requestCreator = new ImageRequestCreator(loader, uri, 0);
        } else {
            if (savedItemType instanceof FileHolder) {
                return loader.loadFile(((FileHolder) savedItemType).file);
            }
            if (Intrinsics.areEqual(savedItemType, EmptyHolder.INSTANCE)) {
                requestCreator = new ImageRequestCreator(loader, null, R.drawable.image_112px);
            } else {
                throw new IllegalStateHolder((HashUtils) null);
            }
        }
        return requestCreator;
    }

    /**
     * Despite the name, this logs an event whose id is value, with an empty parameter set; no
     * title is set.
     */
    public static void setTitle(Analytics billingConfig, String value) {
        billingConfig.logEvent(value, EmptyValues.INSTANCE);
    }

    /**
     * Converts the parcel DrawParameters into the drawable DrawParameters. Quality, input file,
     * output file and styleId are copied, and each DataItem is mapped to a DynamicDataItem.
     */
    public static final app.drawable.DrawParameters toMetadata(DrawParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "<this>");
        File sourceFile = parameters.inputFile;
        Iterable dataList = (Iterable) parameters.dataList;
        int capacity = 10;
        // The list is pre-sized to the source size, or to 10 when dataList is not a Collection and
        // its size is unknown.
        int sizeCapacity = CollectionsKt.collectionSizeOrDefault(dataList, capacity);
        ArrayList destination = new ArrayList(sizeCapacity);
        for (DataItem item : (Iterable<DataItem>) dataList) {
            Intrinsics.checkNotNullParameter(item, "<this>");
            String text = item.text;
            String name = item.name;
            String key = item.key;
            // The constructor takes key, text and name in that order, not in the order the fields
            // are read above.
            DynamicDataItem dynamicDataItem = new DynamicDataItem(key, text, name);
            destination.add(dynamicDataItem);
        }
        double value = parameters.quality;
        File targetFile = parameters.outputFile;
        Long timestamp = parameters.styleId;
        return new app.drawable.DrawParameters(value, sourceFile, targetFile, timestamp, destination);
    }

    /**
     * Two passes are made. The first keeps entries whose state is non-null and neither hidden nor
     * disabled, in insertion order. The second keeps the keys that predicate accepts. For example,
     * {a: visible, b: hidden, c: null} with a predicate that accepts everything gives [a].
     */
    public static final ArrayList filterEnabled(LinkedHashMap<String, EntryState> linkedHashMap, Function1 predicate) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        LinkedHashMap map = new LinkedHashMap();
        for (Map.Entry<String, EntryState> entry : linkedHashMap.entrySet()) {
            EntryState state = entry.getValue();
            boolean z = state != null && !state.hidden && !state.disabled;
            if (z) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        Set keySet = map.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : keySet) {
            String str = (String) obj2;
            if (((Boolean) predicate.invoke(str)).booleanValue()) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }

    public void onIntChanged(int value) {
        // Each call posts to the main looper, so the runnable runs later on the main thread and
        // never inline, even when the caller is already on it.
        Handler handler = new Handler(Looper.getMainLooper());
        IntArgRunnable runnable = new IntArgRunnable(this, value, 0);
        handler.post(runnable);
    }

    public void onTypefaceChanged(Typeface typeface) {
        // Same posting as onIntChanged, carrying the typeface instead of an int.
        Handler handler = new Handler(Looper.getMainLooper());
        ObjectArgRunnable runnable = new ObjectArgRunnable(this, 3, typeface);
        handler.post(runnable);
    }

    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object fetchUri(Uri uri, Continuation continuation);

    public abstract Result createTimer(TimeUnit timeUnit);

    public abstract Object loadAsync(Continuation continuation);

    public abstract void onStatusChanged(int status);

    public abstract void onFontLoaded(Typeface typeface);

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased and unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }

    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        // Compares loopers rather than threads; on a thread with no looper, Looper.myLooper()
        // returns null, so the check fails there too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
