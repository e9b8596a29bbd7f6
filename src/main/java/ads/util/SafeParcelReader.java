/*
 * A collection of unrelated static helpers: reading sized fields from a Parcel, composing and
 * waiting on futures, describing ad views on screen as JSON signals, checking SQLite table
 * schemas, color math, building a JSON format configuration and loading key material. Most Parcel
 * readers follow one pattern. A field header int gives the field size through readSize, the value
 * is read, and the position then moves to the field start plus that size, so the next read begins
 * on a field boundary. readObjectHeader and checkNoOverread bracket a whole object. The future
 * helpers build a listener object, register it on the source future through directExecutorOrWrap
 * and return it. The only non-final static field is useFallbackLayout, which
 * setLayoutSuppressedCompat writes.
 */
package ads.util;

import common.AttributeResolver;
import common.Intrinsics;

import android.app.KeyguardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import coroutines.CoroutineExceptionHandlers;

import content.TextMapper;

import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.dn0;
import com.google.android.gms.internal.ads.e61;
import com.google.android.gms.internal.ads.e71;
import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.f61;
import com.google.android.gms.internal.ads.f71;
import com.google.android.gms.internal.ads.f81;
import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.hg1;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.hi1;
import com.google.android.gms.internal.ads.ic1;
import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.kv0;
import com.google.android.gms.internal.ads.l41;
import com.google.android.gms.internal.ads.l71;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.n21;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.u21;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.vc1;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.ads.xw0;
import com.google.android.gms.internal.ads.y61;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.z61;
import com.google.android.gms.internal.ads.z81;
import com.google.android.gms.internal.ads.zc1;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.wearable.h1_2;
import com.google.android.gms.internal.wearable.i1_2;
import com.google.android.gms.internal.wearable.j1_2;
import com.google.android.gms.internal.wearable.t_2;
import com.google.android.gms.wearable.Asset;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import collections.Sets;

import components.Component;
import components.ComponentManager;

import coroutinecontext.ExecutionContext;

import crash.Preconditions;

import adclient.AdSizeHelper;
import app.ads.internal.AdsServices;

import adsupport.AdLogger;
import adsupport.ViewabilityTracker;

import app.fragment.HashUtils;

import enums.EnumList;

import exceptionhandlers.CoroutineHandler;

import formatting.StringFormats;

import kotlin.jvm.functions.Function1;

import handlers.DrawState;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import descriptors.EmptyBannerState;
import descriptors.InlineKind;
import descriptors.LifecycleRegistry;
import descriptors.PrimitiveKind;
import descriptors.StructureKind;
import descriptors.ValueKind;

import adutil.AdSizeUtils;

import json.Analytics;
import json.DefaultJson;
import kotlinx.serialization.json.Json;

import matchers.ListSnapshot;

import jsonimpl.JsonNodeType;

import app.util.CoroutineUtils;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AdsRuntime;

import app.session.SharedMaps;

import app.data.AppSettings;
import app.data.PreferenceKeys;

import errors.IllegalStateHolder;

import futures.CancelableFuture;

import strings.StringUtils;

import database.DatabaseHelper;
import database.DatabaseLogger;

import time.TimeScale;

import viewcompat.ViewGroupHelper;

public abstract class SafeParcelReader {
    /**
     * Starts true and is cleared the first time the pre-API-29 attempt in
     * setLayoutSuppressedCompat throws NoSuchMethodError. After that, later calls on those API
     * levels skip the attempt entirely.
     */
    public static boolean useFallbackLayout;
    public static final xw0 sBuffer;
    public static final se0 sLock;

    /**
     * Each array lists the "Camera:" and "GCamera:" prefixed spellings of the same metadata names,
     * so a lookup can try each alternative in turn.
     */
    public static final String[] motionPhotoKeys;
    public static final String[] motionPhotoTimestampKeys;
    public static final String[] microVideoOffsetKeys;

    static {
        useFallbackLayout = true;
        sBuffer = new xw0(17);
        sLock = new se0(13);
        motionPhotoKeys = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
        motionPhotoTimestampKeys = new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
        microVideoOffsetKeys = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    }

    /**
     * Only the context is handed to Preconditions.addToDropBox. An Exception thrown while adding
     * is logged under the CrashUtils tag and swallowed, so reporting does not throw a second
     * failure at the caller.
     */
    public static void reportToDropBox(Context context, Throwable exception) {
        try {
            Preconditions.addToDropBox(context);
        } catch (Exception addException) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", addException);
        }
    }


    /**
     * Width and height start as WRAP_CONTENT (-2). The flags passed to the constructor are
     * replaced by the integer that thirdHelper returns for hi.g7, so that lookup alone decides the
     * window flags. The type and gravity are then overwritten after construction.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        int flags = ((Integer) AdsServices.DEFAULT.thirdHelper.a(hi.g7)).intValue();
        params.flags = flags;
        params.type = 2;
        params.gravity = 8388659;
        return params;
    }

    /**
     * Width and height come from the rect's edges, for example right 110 minus left 10 gives 100
     * before conversion. x and y are the rect's left and top, and each value passes through
     * toPixels. "relative_to" is always "self" because the rect comes from the view's own visible
     * rect.
     */
    public static JSONObject boundsToJson(Context context2, Rect rect) throws JSONException {
        JSONObject object = new JSONObject();
        AdSizeUtils adSizeUtils = AdSizeHelper.INSTANCE.utils;
        object.put("width", adSizeUtils.toPixels(context2, rect.right - rect.left));
        object.put("height", adSizeUtils.toPixels(context2, rect.bottom - rect.top));
        object.put("x", adSizeUtils.toPixels(context2, rect.left));
        object.put("y", adSizeUtils.toPixels(context2, rect.top));
        object.put("relative_to", "self");
        return object;
    }

    /**
     * presentAssets maps asset id strings to WeakReference views. Entries whose view has been
     * collected are skipped. Each asset's frame is given relative to mainView's screen position,
     * so an asset at (150, 400) under a main view at (100, 300) gets x 50 and y 100 before
     * conversion. A null map or null mainView returns an empty object.
     */
    public static JSONObject buildAssetViewsJson(Context context, Map presentAssets, Map clickableAssets, View mainView, ImageView.ScaleType scaleType) {
        JSONObject assetJson = new JSONObject();
        if (presentAssets == null || mainView == null) {
            return assetJson;
        }
        int[] mainLocation = new int[2];
        mainView.getLocationOnScreen(mainLocation);
        for (Map.Entry entry : (Set<Map.Entry>) presentAssets.entrySet()) {
            View assetView = (View) ((WeakReference) entry.getValue()).get();
            if (assetView == null) {
                continue;
            }
            int[] assetLocation = new int[2];
            assetView.getLocationOnScreen(assetLocation);
            JSONObject assetJson2 = new JSONObject();
            JSONObject viewJson = new JSONObject();
            try {
                int width = assetView.getMeasuredWidth();
                AdSizeUtils adSizeUtils = AdSizeHelper.INSTANCE.utils;
                viewJson.put("width", adSizeUtils.toPixels(context, width));
                viewJson.put("height", adSizeUtils.toPixels(context, assetView.getMeasuredHeight()));
                viewJson.put("x", adSizeUtils.toPixels(context, assetLocation[0] - mainLocation[0]));
                viewJson.put("y", adSizeUtils.toPixels(context, assetLocation[1] - mainLocation[1]));
                viewJson.put("relative_to", "ad_view");
                assetJson2.put("frame", viewJson);
                Rect rect = new Rect();
                JSONObject frame;
                // getLocalVisibleRect returns false when no part of the view is visible. In that
                // case a zero-size rectangle is reported at the asset's offset from the ad view,
                // so consumers still get a position.
                if (assetView.getLocalVisibleRect(rect)) {
                    frame = boundsToJson(context, rect);
                } else {
                    JSONObject rectJson = new JSONObject();
                    rectJson.put("width", 0);
                    rectJson.put("height", 0);
                    rectJson.put("x", adSizeUtils.toPixels(context, assetLocation[0] - mainLocation[0]));
                    rectJson.put("y", adSizeUtils.toPixels(context, assetLocation[1] - mainLocation[1]));
                    rectJson.put("relative_to", "ad_view");
                    frame = rectJson;
                }
                assetJson2.put("visible_bounds", frame);
                // Only the asset keyed "3010" gets the extra signals below, and each one is gated
                // by its own flag read from thirdHelper.
                if (((String) entry.getKey()).equals("3010")) {
                    AdsServices adServices = AdsServices.DEFAULT;
                    gi evaluator = adServices.thirdHelper;
                    if (((Boolean) evaluator.a(hi.a7)).booleanValue()) {
                        assetJson2.put("mediaview_graphics_matrix", assetView.getMatrix().toShortString());
                    }
                    if (((Boolean) evaluator.a(hi.b7)).booleanValue()) {
                        ViewGroup.LayoutParams layoutParams = assetView.getLayoutParams();
                        // Encoding of the layout width: WRAP_CONTENT (-2) gives 4, MATCH_PARENT
                        // (-1) gives 3, and any fixed size gives 2. After the minus one these
                        // become 3, 2 and 1. The height below uses the same mapping.
                        int widthCode = 2;
                        if (layoutParams.width == -2) {
                            widthCode = 4;
                        } else if (layoutParams.width == -1) {
                            widthCode = 3;
                        }
                        assetJson2.put("view_width_layout_type", widthCode - 1);
                        int heightCode = 2;
                        if (layoutParams.height == -2) {
                            heightCode = 4;
                        } else if (layoutParams.height == -1) {
                            heightCode = 3;
                        }
                        assetJson2.put("view_height_layout_type", heightCode - 1);
                    }
                    if (((Boolean) evaluator.a(hi.c7)).booleanValue()) {
                        // The id list starts at the asset and climbs through every ancestor that
                        // is a View, stopping at the first non-View parent such as the view root.
                        // A view with id 12 inside a parent with id 34 gives the path "12/34".
                        ArrayList stack = new ArrayList();
                        stack.add(Integer.valueOf(assetView.getId()));
                        for (ViewParent parent = assetView.getParent(); parent instanceof View; parent = parent.getParent()) {
                            stack.add(Integer.valueOf(((View) parent).getId()));
                        }
                        assetJson2.put("view_path", TextUtils.join("/", stack));
                    }
                    // The scale type is sent as its enum ordinal and only when a non-null type was
                    // passed in.
                    if (((Boolean) AdsServices.DEFAULT.thirdHelper.a(hi.d7)).booleanValue() && scaleType != null) {
                        assetJson2.put("mediaview_scale_type", scaleType.ordinal());
                    }
                }
                if (assetView instanceof TextView) {
                    TextView textView = (TextView) assetView;
                    assetJson2.put("text_color", textView.getCurrentTextColor());
                    assetJson2.put("font_size", textView.getTextSize());
                    assetJson2.put("text", textView.getText());
                }
                // An asset counts as clickable only if the caller registered it among the
                // clickable assets and the view itself is currently clickable.
                boolean isClickableAsset = clickableAssets != null && clickableAssets.containsKey(entry.getKey()) && assetView.isClickable();
                assetJson2.put("is_clickable", isClickableAsset);
                // Because this put sits inside the try, a JSONException on any earlier step leaves
                // this asset out of the result entirely instead of adding a partial entry.
                assetJson.put((String) entry.getKey(), assetJson2);
            } catch (JSONException exception) {
                AdLogger.debug("Unable to get asset views information");
            }
        }
        return assetJson;
    }

    /**
     * The null check runs before anything is registered, so a null bridge throws without attaching
     * a listener. When sourceState completes, the et0 listener built from sourceState and
     * resultBridge runs on the given executor.
     */
    public static void addListener(CancelableFuture sourceState, r71 resultBridge, Executor executor) {
        if (resultBridge == null) {
            throw new NullPointerException();
        }
        et0 loadingState = new et0(sourceState, 10, resultBridge);
        sourceState.addListener(loadingState, executor);
    }

    /**
     * "LIMIT 0" returns no rows, but the cursor still reports the table's column names. tableName
     * is inserted directly into the statement text, so it must be a plain table identifier. The
     * finally block closes the cursor even if collecting the names throws.
     */
    public static HashSet getColumnNames(SQLiteDatabase db, String tableName) {
        HashSet columnNames = new HashSet();
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            Collections.addAll(columnNames, cursor.getColumnNames());
            return columnNames;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adding a throwable as suppressed to itself is skipped, because Throwable.addSuppressed
     * rejects self-suppression. The direct call is used when the SDK level is unknown or at least
     * 19. Otherwise the reflective method is invoked if one was found, and nothing happens if it
     * was not. Any failure, including reflection exceptions, is rethrown unchecked.
     */
    public static final void addSuppressedCompat(Throwable exception, Throwable suppressed) {
        try {
            Intrinsics.checkNotNullParameter(exception, "<this>");
            Intrinsics.checkNotNullParameter(suppressed, "exception");
            if (exception != suppressed) {
                Integer sdkInt = platform.LoadedBannerState.sdkInt;
                if (sdkInt == null || sdkInt.intValue() >= 19) {
                    exception.addSuppressed(suppressed);
                } else {
                    Method addSuppressedMethod = reflection.LoadedBannerState.addSuppressedMethod;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(exception, suppressed);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Clears the half-open range from fromIndex up to but excluding toIndex. An empty range, with
     * fromIndex at or above toIndex, changes nothing. An index outside the array throws
     * ArrayIndexOutOfBoundsException at the first bad slot.
     */
    public static final void fillWithNulls(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");

        for (int index = fromIndex; index < toIndex; ++index) {
            array[index] = null;
        }

    }

    /**
     * The same y61 object is registered as the listener on f71Call and returned.
     * directExecutorOrWrap decides whether it runs on the executor directly or through a wrapper.
     */
    public static y61 chainFuture(CancelableFuture f71Call, n21 iFuture, Executor executor) {
        y61 teardown = new y61(f71Call, iFuture);
        f71Call.addListener(teardown, directExecutorOrWrap(executor, teardown));
        return teardown;
    }

    /**
     * From API 29 the call is made unconditionally. Below that it is attempted only while
     * useFallbackLayout is still true. A NoSuchMethodError turns this into a no-op for the rest of
     * the process.
     */
    public static void setLayoutSuppressedCompat(ViewGroup viewGroup, boolean layoutState) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupHelper.setLayoutSuppressed(viewGroup, layoutState);
        } else if (useFallbackLayout) {
            try {
                ViewGroupHelper.setLayoutSuppressed(viewGroup, layoutState);
            } catch (NoSuchMethodError exception) {
                useFallbackLayout = false;
            }

        }
    }

    /**
     * A future that has already completed is returned unchanged and nothing is scheduled.
     * Otherwise one rh0 instance is both scheduled to fire after the timeout and attached as a
     * completion listener on the input. The scheduled handle is stored in timeoutFuture.i_3 before
     * the listener is added, so the handle is already set if the input completes immediately.
     */
    public static CancelableFuture withTimeout(CancelableFuture f71Call, long timeout, TimeUnit timeUnit, ScheduledExecutorService scheduler) {
        if (f71Call.isDone()) {
            return f71Call;
        }

        d81 timeoutFuture = new d81(f71Call);
        rh0 waitBridge = new rh0(14, timeoutFuture);
        timeoutFuture.i_3 = scheduler.schedule(waitBridge, timeout, timeUnit);
        f71Call.addListener(waitBridge, k71.INSTANCE);

        return timeoutFuture;
    }

    /**
     * For a descriptor whose kind is InlineKind.INSTANCE, the sessionMap is consulted with the
     * class reference from w4.j, and the descriptor itself is returned. Other inline descriptors
     * are unwrapped recursively through element 0, so an inline wrapper around another inline
     * wrapper around a primitive resolves to the primitive after two steps. Non-inline descriptors
     * are returned as they are.
     */
    public static final descriptors.RemoteConfigChangeListener getInlineDescriptor(descriptors.RemoteConfigChangeListener inlineDescriptor, SharedMaps module) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");

        if (Intrinsics.areEqual(inlineDescriptor.getKind(), InlineKind.INSTANCE)) {
            classrefs.ReadyBannerState sourceIndex = w4.j(inlineDescriptor);
            if (sourceIndex != null) {
                w21.y(module.sessionMap.get(sourceIndex));
            }
            return inlineDescriptor;
        } else {
            return inlineDescriptor.isInline() ? getInlineDescriptor(inlineDescriptor.getElementDescriptor(0), module) : inlineDescriptor;
        }
    }

    /**
     * A null list throws NullPointerException from requireNonNull before h41.t is called. The
     * resulting sequence is wrapped in a ListSnapshot with the flag set to true.
     */
    public static ListSnapshot createMatcherFromList(List chars) {
        f41 listHolder = h41.b;
        Objects.requireNonNull(chars);
        h41 searchStringSequence = h41.t(chars);
        return new ListSnapshot(true, searchStringSequence);
    }

    /**
     * Converts one typed value into an entry of outputObjectMap.dataMap under outputObjectKey,
     * selected by the integer code from k(). Code 14 stores null. Codes 9 and 10 recurse into
     * nested maps and lists. Code 13 resolves an index into inputList, so that list must hold
     * every index the data refers to. Any code not handled throws a RuntimeException naming it.
     */
    public static void populateBundle(List inputList, bundles.UserDataProvider outputObjectMap, String outputObjectKey, i1_2 inputObject) {
        int inputObjectType = inputObject.k();
        Map outputObjectDataMap = outputObjectMap.dataMap;

        if (inputObjectType == 14) {
            outputObjectDataMap.put(outputObjectKey, null);
            return;
        }

        h1_2 inputObjectValue = inputObject.h();
        if (inputObjectType == 1) {
            com.google.android.gms.internal.wearable.g_2 rawValue = inputObjectValue.r();
            int rawLength = rawValue.e();
            byte[] rawBytes;
            // A zero-length value reuses the shared t_2.b array instead of allocating a new empty
            // one.
            if (rawLength == 0) {
                rawBytes = t_2.b;
            } else {
                rawBytes = new byte[rawLength];
                rawValue.f(rawBytes, rawLength);
            }
            outputObjectDataMap.put(outputObjectKey, rawBytes);
            return;
        }

        if (inputObjectType == 11) {
            outputObjectDataMap.put(outputObjectKey, (String[]) inputObjectValue.x().toArray(new String[0]));
        } else if (inputObjectType == 12) {
            // Each boxed element must be a non-null Number. A null element throws
            // NullPointerException, and the value is widened or narrowed with longValue here and
            // floatValue in the next branch.
            Object[] valuesObjectInArray = inputObjectValue.w().toArray();
            long[] rawArray = new long[valuesObjectInArray.length];
            for (int index = 0; index < valuesObjectInArray.length; index++) {
                Object value = valuesObjectInArray[index];
                Objects.requireNonNull(value);
                rawArray[index] = ((Number) value).longValue();
            }
            outputObjectDataMap.put(outputObjectKey, rawArray);
        } else if (inputObjectType == 15) {
            Object[] valuesObjectInArray = inputObjectValue.v().toArray();
            float[] rawArray = new float[valuesObjectInArray.length];
            for (int index = 0; index < valuesObjectInArray.length; index++) {
                Object value = valuesObjectInArray[index];
                Objects.requireNonNull(value);
                rawArray[index] = ((Number) value).floatValue();
            }
            outputObjectDataMap.put(outputObjectKey, rawArray);
        } else if (inputObjectType == 2) {
            outputObjectDataMap.put(outputObjectKey, inputObjectValue.s());
        } else if (inputObjectType == 3) {
            outputObjectDataMap.put(outputObjectKey, inputObjectValue.i());
        } else if (inputObjectType == 4) {
            outputObjectDataMap.put(outputObjectKey, inputObjectValue.j());
        } else if (inputObjectType == 5) {
            outputObjectDataMap.put(outputObjectKey, inputObjectValue.o());
        } else if (inputObjectType == 6) {
            outputObjectDataMap.put(outputObjectKey, inputObjectValue.m());
        } else if (inputObjectType == 7) {
            // Code 7 keeps only the low 8 bits of the stored integer, for example 0x1FF becomes
            // the byte -1.
            outputObjectDataMap.put(outputObjectKey, (byte) inputObjectValue.l());
        } else if (inputObjectType == 8) {
            outputObjectDataMap.put(outputObjectKey, inputObjectValue.h());
        } else if (inputObjectType == 13) {
            // The stored long is cast to int to index inputList. The element there must be an
            // Asset, or the cast throws.
            int assetRegisterId = (int) inputObjectValue.n();
            Asset asset = (Asset) inputList.get(assetRegisterId);
            outputObjectDataMap.put(outputObjectKey, asset);
        } else if (inputObjectType == 9) {
            bundles.UserDataProvider subBundle = new bundles.UserDataProvider();
            for (j1_2 inputValue : (Iterable<j1_2>) inputObjectValue.u()) {
                populateBundle(inputList, subBundle, inputValue.j(), inputValue.h());
            }
            outputObjectDataMap.put(outputObjectKey, subBundle);
        } else if (inputObjectType != 10) {
            String message = "populateBundle: unexpected type ".concat(Integer.toString(inputObjectType));
            throw new RuntimeException(message);
        } else {
            // Element type of the list; 14 until a non-null element is seen
            int listType = 14;
            // The first pass fixes the element type. Leading items with code 14 are skipped. The
            // first other item must be 9, 2 or 6, or an IllegalArgumentException is thrown. From
            // then on every item must match that type exactly, including items with code 14. So
            // [14, 2, 2] is accepted as type 2, while [2, 14] throws.
            Iterator typeIterator = inputObjectValue.t().iterator();

            while (typeIterator.hasNext()) {
                i1_2 listItem = (i1_2) typeIterator.next();
                int itemType = listItem.k();
                if (listType == 14) {
                    if (itemType != 9 && listItem.k() != 2 && listItem.k() != 6) {
                        if (listItem.k() != 14) {
                            String message = "Unexpected TypedValue type: " + Integer.toString(listItem.k()) + " for key " + outputObjectKey;
                            throw new IllegalArgumentException(message);
                        }
                        continue;
                    }

                    listType = listItem.k();
                    continue;
                }

                if (itemType != listType) {
                    String expectedType = Integer.toString(listType);
                    String actualType = Integer.toString(listItem.k());
                    String message = HashUtils.builderOfFive("The ArrayList elements should all be the same type, but ArrayList with key ", outputObjectKey, " contains items of type ", expectedType, " and ").append(actualType).toString();
                    throw new IllegalArgumentException(message);
                }
            }

            // The second pass builds the list, presized to the count from k(). Items with code 14
            // become null entries, code 9 items become nested maps through recursion, and codes 2
            // and 6 read their scalar through s() and m().
            ArrayList arrayList = new ArrayList(inputObjectValue.k());
            for (i1_2 listItem : (Iterable<i1_2>) inputObjectValue.t()) {
                if (listItem.k() == 14) {
                    arrayList.add(null);
                    continue;
                }

                if (listType == 9) {
                    bundles.UserDataProvider itemBundle = new bundles.UserDataProvider();
                    for (j1_2 subValue : (Iterable<j1_2>) listItem.h().u()) {
                        populateBundle(inputList, itemBundle, subValue.j(), subValue.h());
                    }
                    arrayList.add(itemBundle);
                    continue;
                }

                Object listProperty;
                if (listType == 2) {
                    listProperty = listItem.h().s();
                } else {
                    if (listType != 6) {
                        String message = "Unexpected typeOfArrayList: ".concat(Integer.toString(listType));
                        throw new IllegalArgumentException(message);
                    }
                    listProperty = listItem.h().m();
                }
                arrayList.add(listProperty);
            }

            // Every accepted type stores the same list. A list made only of code-14 items keeps
            // listType 14 and is stored as a list of nulls. The final throw fires only for a type
            // other than 14, 9, 2 or 6, which the first pass already rejects.
            if (listType == 14) {
                outputObjectDataMap.put(outputObjectKey, arrayList);
            } else if (listType == 9) {
                outputObjectDataMap.put(outputObjectKey, arrayList);
            } else if (listType == 2) {
                outputObjectDataMap.put(outputObjectKey, arrayList);
            } else {
                if (listType != 6) {
                    String message = "Unexpected typeOfArrayList: ".concat(Integer.toString(listType));
                    throw new IllegalStateException(message);
                }

                outputObjectDataMap.put(outputObjectKey, arrayList);
            }
        }
    }

    /**
     * Reads the object header, then the size through readSize, which can consume one more int. The
     * marker in the low 16 bits is checked only after that. The returned end position is the
     * position after the size plus the size: position 8 with size 40 and dataSize 100 returns 48.
     * An end that wrapped below the start through int overflow, or that passes dataSize, is
     * rejected.
     */
    public static int readObjectHeader(Parcel parcel) {
        int initialPosition = parcel.readInt();
        int sectionSize = readSize(parcel, initialPosition);
        int elementPointer = parcel.dataPosition();
        if ((initialPosition & '\uffff') != '\u4f45') {
            String headerString = Integer.toHexString(initialPosition);
            throw new db.ReadyBannerState("Expected object header. Got 0x".concat(String.valueOf(headerString)), parcel);
        } else {
            int elementSize = sectionSize + elementPointer;
            if (elementSize >= elementPointer && elementSize <= parcel.dataSize()) {
                return elementSize;
            } else {
                String targetString = StringFormats.formatSizeRange("Size read is invalid start=", elementPointer, " end=", elementSize);
                throw new db.ReadyBannerState(targetString, parcel);
            }
        }
    }

    /**
     * The message shows the actual size in decimal and in hex, for example "Expected size 4 got 8
     * (0x8)".
     */
    public static void validateSize(Parcel targetResult, int property, int stateDescriptor) {
        if (property != stateDescriptor) {
            String matcherString = Integer.toHexString(property);
            String value = HashUtils.appendAndBuild(new StringBuilder("Expected size ").append(stateDescriptor).append(" got ").append(property).append(" (0x"), matcherString, ")");
            throw new db.ReadyBannerState(value, targetResult);
        }
    }

    /**
     * Used by the fixed-width readers. The field's declared size must equal the width of the
     * primitive, or reading throws before any value is consumed.
     */
    public static void validateFixedSize(Parcel value, int property, int visibility) {
        int size = SafeParcelReader.readSize(value, property);
        SafeParcelReader.validateSize(value, size, visibility);
    }

    /**
     * Any position other than the object's end throws, whether the reader stopped short of it or
     * ran past it, even though the message mentions only overreading.
     */
    public static void checkNoOverread(Parcel input, int length) {
        if (input.dataPosition() != length) {
            String desc = HashUtils.concatInt("Overread allowed size end=", length);
            throw new db.ReadyBannerState(desc, input);
        }
    }

    public static int readSize(Parcel targetResult, int startCharacter) {
        // The size sits in the upper 16 bits of the header unless they are all set,
        // in which case the size follows as a separate int
        int smallerSize = startCharacter & ~0xffff;
        // The cast to char yields an unsigned size from 0 to 65534. For example, a header of
        // 0x00080003 gives size 8. A header of 0xFFFF0003 has all upper bits set, so the next int
        // in the parcel is read as the size.
        return smallerSize != -65536 ? (char) (startCharacter >> 16) : targetResult.readInt();
    }

    /**
     * A size of 0 means an absent value: null is returned and the position stays just after the
     * header. Otherwise, after readString the position jumps to the field start plus size.
     * Padding, or bytes the string read did not consume, are skipped, so later fields stay
     * aligned.
     */
    public static String readString(Parcel in, int number) {

        String customResponse = null;
        int packetSize = SafeParcelReader.readSize(in, number);
        int nullHandlerResponse = in.dataPosition();
        if (packetSize == 0) {
            return customResponse;
        }

        customResponse = in.readString();
        int endParcelData = nullHandlerResponse + packetSize;
        in.setDataPosition(endParcelData);
        return customResponse;
    }

    /**
     * The field must be exactly 4 bytes, and any nonzero int reads as true.
     */
    public static boolean readBoolean(Parcel targetResult, int count) {
        SafeParcelReader.validateFixedSize(targetResult, count, 4);
        int resultNumber = targetResult.readInt();
        return resultNumber != 0;
    }

    public static int readInt(Parcel targetResult, int target1) {
        SafeParcelReader.validateFixedSize(targetResult, target1, 4);
        return targetResult.readInt();
    }

    /**
     * Longs need an 8-byte field. The int, float and byte readers require 4.
     */
    public static long readLong(Parcel in, int inIndex) {
        SafeParcelReader.validateFixedSize(in, inIndex, 8);
        return in.readLong();
    }

    public static float readFloat(Parcel targetResult, int target1) {
        SafeParcelReader.validateFixedSize(targetResult, target1, 4);
        return targetResult.readFloat();
    }

    /**
     * Used for fields the caller does not recognize: only the header and size are read, and the
     * position jumps past the value without decoding it.
     */
    public static void skipUnknownField(Parcel targetResult, int target1) {
        int skipStartCount = SafeParcelReader.readSize(targetResult, target1);
        int currentPosition = targetResult.dataPosition();
        int nextPosition = currentPosition + skipStartCount;
        targetResult.setDataPosition(nextPosition);
    }

    /**
     * An interrupt during get is remembered and the wait retried, so the call only returns when
     * the future completes. The thread's interrupt flag is restored before returning or throwing.
     * Any other throwable from get, such as ExecutionException or CancellationException, is
     * rethrown unchecked.
     */
    public static Object getUninterruptibly(Future futureObject) {
        boolean interruptionFlag = false;
        while (true) {
            Object repeaterReturn;
            try {
                repeaterReturn = futureObject.get();
            } catch (InterruptedException onHoldError) {
                interruptionFlag = true;
                continue;
            } catch (Throwable target) {
                if (interruptionFlag) {
                    Thread.currentThread().interrupt();
                }
                throw rethrowUnchecked(target);
            }

            if (interruptionFlag) {
                Thread.currentThread().interrupt();
            }

            return repeaterReturn;
        }
    }

    /**
     * A failed future's cause is rethrown: an Error is wrapped in l71, and anything else is
     * wrapped in IllegalStateHolder. A cancellation is not an ExecutionException, so it propagates
     * as it is.
     */
    public static Object getUnchecked(CancelableFuture iFuture) {
        try {
            Object response = getUninterruptiblyOrThrow(iFuture);
            return response;
        } catch (ExecutionException exceptionHolder) {
            Throwable exception = exceptionHolder.getCause();
            if (!(exception instanceof Error)) {
                throw new IllegalStateHolder(exception);
            } else {
                throw new l71((Error) exception);
            }
        }
    }

    /**
     * The stored preference is a comma-separated string. Each piece is trimmed and blank pieces
     * are dropped before building a set, so " a, ,b,a" yields {a, b}. A missing preference yields
     * EmptySet.INSTANCE rather than null.
     */
    public static Set getLoggedUserProperties() {
        AppSettings.INSTANCE.getClass();
        String stringValue = PreferenceKeys.settings.getString("loggedUserProperties");
        Set trimmedSet;
        if (stringValue != null) {
            Iterable splitItems = (Iterable) StringUtils.split(stringValue, new String[]{","});
            ArrayList trimmedStrings = new ArrayList(CollectionsKt.sizeOrDefault(splitItems, 10));
            Iterator iterator = splitItems.iterator();

            while (iterator.hasNext()) {
                String entry = (String) iterator.next();
                String trimmed = StringUtils.trim(entry).toString();
                trimmedStrings.add(trimmed);
            }

            ArrayList filteredList = new ArrayList();
            Iterator filterIterator = trimmedStrings.iterator();

            while (filterIterator.hasNext()) {
                Object element = filterIterator.next();
                String itemString = (String) element;
                if (!StringUtils.isBlank(itemString)) {
                    filteredList.add(element);
                }
            }

            trimmedSet = Sets.toSet(filteredList);
        } else {
            trimmedSet = null;
        }

        return trimmedSet == null ? EmptySet.INSTANCE : trimmedSet;
    }

    /**
     * The value is stored as a full 4-byte int and narrowed to its low 8 bits, so 0x1FF reads as
     * -1.
     */
    public static byte readByte(Parcel info, int n) {
        SafeParcelReader.validateFixedSize(info, n, 4);
        int n2 = info.readInt();

        return (byte) n2;
    }

    /**
     * A size of 0 returns null. Otherwise, after the binder is read, the position is moved to the
     * end of the field, as in readString.
     */
    public static IBinder readIBinder(Parcel info, int n) {
        int n2 = SafeParcelReader.readSize(info, n);
        int n3 = info.dataPosition();
        if (n2 == 0) {
            return null;
        }
        IBinder iBinder = info.readStrongBinder();
        info.setDataPosition(n3 + n2);
        return iBinder;
    }

    /**
     * Unlike the other nullable readers, this one does not reposition. A nonzero size must be
     * exactly 4, so the float read ends precisely at the field end.
     */
    public static Float readFloatObject(Parcel parcel, int n) {
        int n2 = SafeParcelReader.readSize(parcel, n);
        if (n2 == 0) {
            return null;
        }
        SafeParcelReader.validateSize(parcel, n2, 4);
        float f = parcel.readFloat();
        return Float.valueOf(f);
    }

    /**
     * A size of 0 returns null. Otherwise the position is set past the field after readBundle,
     * whatever that call consumed.
     */
    public static Bundle readBundle(Parcel target, int targetSize) {
        int size = SafeParcelReader.readSize(target, targetSize);
        int position = target.dataPosition();
        Bundle emptyBundle = null;
        if (size == 0) {
            return emptyBundle;
        }

        emptyBundle = target.readBundle();
        int endOfBundle = position + size;
        target.setDataPosition(endOfBundle);
        return emptyBundle;
    }

    /**
     * A size of 0 returns null rather than an empty array, so callers must tell the two apart.
     */
    public static byte[] readByteArray(Parcel parcel, int n) {
        int n2 = SafeParcelReader.readSize(parcel, n);
        int n3 = parcel.dataPosition();
        if (n2 == 0) {
            return null;
        }
        byte[] byArray = parcel.createByteArray();
        parcel.setDataPosition(n3 + n2);
        return byArray;
    }

    /**
     * The creator reads from the current position. The jump that follows means a creator that
     * reads fewer bytes than the field holds still leaves the parcel at the next field.
     */
    public static Parcelable readParcelable(Parcel info, int previousValue, Parcelable.Creator creatorValue) {
        int infoSize = SafeParcelReader.readSize(info, previousValue);
        int infoIndex = info.dataPosition();
        if (infoSize == 0) {
            return null;
        }

        Parcelable parcelableInfo = (Parcelable) creatorValue.createFromParcel(info);

        // Skip over the specified field
        info.setDataPosition(infoIndex + infoSize);
        return parcelableInfo;
    }

    /**
     * A size of 0 returns null. Otherwise the position is moved to the field end after the array
     * is created.
     */
    public static String[] readStringArray(Parcel state, int stateInt) {
        int stateLength = SafeParcelReader.readSize(state, stateInt);
        int currentPosition = state.dataPosition();
        if (stateLength == 0) {
            return null;
        }
        String[] stateStrings = state.createStringArray();
        state.setDataPosition(currentPosition + stateLength);
        return stateStrings;
    }

    /**
     * Same pattern for a string list: null when the size is 0, and the position ends at the field
     * end.
     */
    public static ArrayList readStringList(Parcel bundle, int id) {
        ArrayList stringArrayList = null;
        int length = SafeParcelReader.readSize(bundle, id);
        int expectedBundleLength = bundle.dataPosition();
        if (length == 0) {
            return stringArrayList;
        }

        stringArrayList = bundle.createStringArrayList();
        int keysOfBundle = expectedBundleLength + length;
        bundle.setDataPosition(keysOfBundle);
        return stringArrayList;
    }

    /**
     * The creator builds each element. The position is then forced to the field end, so the
     * array's own length data must fit inside the declared size.
     */
    public static Object[] readTypedArray(Parcel bundle, int number, Parcelable.Creator creator) {

        Object[] typedArray = null;
        int size = SafeParcelReader.readSize(bundle, number);
        int startSize = bundle.dataPosition();
        if (size == 0) {
            return typedArray;
        }

        typedArray = bundle.createTypedArray(creator);
        int endPosition = startSize + size;

        bundle.setDataPosition(endPosition);
        return typedArray;
    }

    /**
     * A size of 0 returns null. Otherwise a typed list is created and the position moved past the
     * field.
     */
    public static ArrayList readTypedList(Parcel p, int id, Parcelable.Creator creator) {
        ArrayList list = null;
        int size = SafeParcelReader.readSize(p, id);
        int startPosition = p.dataPosition();
        if (size == 0) {
            return list;
        }

        list = p.createTypedArrayList(creator);
        p.setDataPosition(startPosition + size);
        return list;
    }

    /**
     * A capacity of zero is allowed and gives an empty array, and only negative values throw.
     */
    public static final Object[] newArrayChecked(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[i];
    }

    /**
     * The steps run in order: find the table in SQLITE_MASTER, create it if absent, then check
     * columns against the required list and the optional pairs. A failed lookup is logged and
     * treated as a missing table, so the create statement still runs. A failure of that create
     * statement propagates without the column-check log.
     */
    public static void ensureTableSchema(DatabaseHelper databaseHelper, SQLiteDatabase sQLiteDatabase, String tableName, String newTableQuery, String requiredColumns, String[] strArray) {
        DatabaseLogger logger = databaseHelper.logger;
        Cursor cursorInstance = null;
        boolean tableExists;

        try {
            cursorInstance = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
            tableExists = cursorInstance.moveToFirst();
        } catch (SQLiteException queryException) {
            logger.log(tableName, queryException, "Error querying for table");
            tableExists = false;
        } finally {
            if (cursorInstance != null) {
                cursorInstance.close();
            }
        }

        if (!tableExists) {
            sQLiteDatabase.execSQL(newTableQuery);
        }

        try {
            HashSet columnNames = SafeParcelReader.getColumnNames(sQLiteDatabase, tableName);
            // Splitting is on bare commas, so the list must contain no spaces: "a, b" would look
            // for a column named " b". A missing required column throws, and the catch below logs
            // it and rethrows.
            for (String column : requiredColumns.split(",")) {
                if (!columnNames.remove(column)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }

            // Pairs of column name and the statement that adds it when missing
            if (strArray != null) {
                // Each present column is removed from the set, so the set ends up holding only
                // unexpected columns. A missing name runs the statement that follows it. An
                // odd-length array throws only if its last name is missing.
                for (int index = 0; index < strArray.length; index += 2) {
                    if (!columnNames.remove(strArray[index])) {
                        sQLiteDatabase.execSQL(strArray[index + 1]);
                    }
                }
            }

            // Extra columns are only logged. They are not dropped, and the method still succeeds.
            if (!columnNames.isEmpty()) {
                logger.log(tableName, TextUtils.join(", ", columnNames), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException exceptionRegistration) {
            databaseHelper.errorLogger.logError(tableName, "Failed to verify columns on table that was just created");
            throw exceptionRegistration;
        }
    }

    /**
     * Same interrupt handling as getUninterruptibly, but an ExecutionException is declared and
     * thrown as it is. Other throwables are rethrown directly.
     */
    public static Object getUninterruptiblyOrThrow(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object executionResult = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return executionResult;
            } catch (InterruptedException exception) {
                interrupted = true;
            } catch (Throwable executionThrowable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw executionThrowable;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // At each call site T is inferred as an unchecked type, so a checked exception passes
        // through without a throws clause. The declared RuntimeException return lets callers write
        // "throw rethrowUnchecked(t)" to end control flow.
        throw (T) throwable;
    }

    /**
     * Every registered handler gets the exception. If a handler itself throws, that failure goes
     * to the current thread's uncaught-exception handler, wrapped with the original attached as
     * suppressed unless it is the same object, and the loop continues with the next handler. Then
     * a coroutines.RemoteConfigChangeListener built from the context is attached as suppressed,
     * with any failure ignored, and the original goes to the uncaught handler.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable throwable) {
        for (DrawState next : (Collection<DrawState>) CoroutineExceptionHandlers.handlers) {
            try {
                ((CoroutineHandler) next).handleException(context, throwable);
            } catch (Throwable exception) {
                Throwable reported;
                if (throwable == exception) {
                    reported = throwable;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", exception);
                    addSuppressedCompat(reported, throwable);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }

        try {
            addSuppressedCompat(throwable, new coroutines.RemoteConfigChangeListener(context));
        } catch (Throwable ignored) {
        }

        Thread contextPackage = Thread.currentThread();
        contextPackage.getUncaughtExceptionHandler().uncaughtException(contextPackage, throwable);
    }

    /**
     * A null executor throws before the x61 listener is built. The listener is attached to the
     * source future and returned.
     */
    public static x61 catchAsync(CancelableFuture f71Call, f71 iFuture, Executor executor) {
        int unusedValue = z61.j;
        if (executor == null) {
            throw new NullPointerException();
        }
        x61 teardown = new x61(f71Call, iFuture);
        f71Call.addListener(teardown, directExecutorOrWrap(executor, teardown));
        return teardown;
    }

    /**
     * The same f81 instance is submitted to the executor and returned. The executor decides when,
     * or on which thread, the wrapped block runs.
     */
    public static f81 wrapAndExecute(e71 factoryBlock, Executor executor) {
        f81 traceRunnable = new f81(factoryBlock);
        executor.execute(traceRunnable);
        return traceRunnable;
    }

    /**
     * getClass serves as a null check and throws NullPointerException for a null executor.
     * k71.INSTANCE is returned as it is. Any other executor is wrapped in an x71 together with the
     * listener it will run.
     */
    public static Executor directExecutorOrWrap(Executor executor, m71 iterableObject) {
        executor.getClass();
        Executor wrappedExecutor = executor != k71.INSTANCE ? new x71(executor, iterableObject) : executor;
        return wrappedExecutor;
    }

    /**
     * The maximum visible size is the view's measured size clipped by the measured size of every
     * ViewGroup ancestor. A 400-wide view inside a 300-wide parent inside a 1080-wide root gives
     * 300. An exception part-way through is logged and leaves whatever keys were already put. A
     * null view returns an empty object and skips the flag-gated signals too.
     */
    public static JSONObject getViewBoundsJson(Context context, View targetView) {
        JSONObject resultJson = new JSONObject();
        if (targetView != null) {
            try {
                int[] coords = new int[2];
                targetView.getLocationOnScreen(coords);
                int[] dimensions = new int[]{targetView.getMeasuredWidth(), targetView.getMeasuredHeight()};
                for (ViewParent viewParent = targetView.getParent(); viewParent instanceof ViewGroup; viewParent = viewParent.getParent()) {
                    View parentView = (ViewGroup) viewParent;
                    dimensions[0] = Math.min(parentView.getMeasuredWidth(), dimensions[0]);
                    dimensions[1] = Math.min(parentView.getMeasuredHeight(), dimensions[1]);
                }
                JSONObject outputJson = new JSONObject();
                int targetWidth = targetView.getMeasuredWidth();
                AdSizeUtils adUtility = AdSizeHelper.INSTANCE.utils;

                outputJson.put("width", adUtility.toPixels(context, targetWidth));
                outputJson.put("height", adUtility.toPixels(context, targetView.getMeasuredHeight()));
                outputJson.put("x", adUtility.toPixels(context, coords[0]));
                outputJson.put("y", adUtility.toPixels(context, coords[1]));
                outputJson.put("maximum_visible_width", adUtility.toPixels(context, dimensions[0]));
                outputJson.put("maximum_visible_height", adUtility.toPixels(context, dimensions[1]));
                outputJson.put("relative_to", "window");
                resultJson.put("frame", outputJson);
                Rect targetRect = new Rect();

                JSONObject visibleBounds;
                // getGlobalVisibleRect returns false when nothing of the view is on screen. A
                // zero-size rectangle at the view's screen position is then reported instead.
                if (targetView.getGlobalVisibleRect(targetRect)) {
                    visibleBounds = boundsToJson(context, targetRect);
                } else {
                    JSONObject viewWidth = new JSONObject();
                    viewWidth.put("width", 0);
                    viewWidth.put("height", 0);
                    viewWidth.put("x", adUtility.toPixels(context, coords[0]));
                    viewWidth.put("y", adUtility.toPixels(context, coords[1]));
                    viewWidth.put("relative_to", "window");
                    visibleBounds = viewWidth;
                }

                resultJson.put("visible_bounds", visibleBounds);
            } catch (Exception boundsException) {
                AdLogger.debug("Unable to get native ad view bounding box");
            }


            if (((Boolean) AdsServices.DEFAULT.thirdHelper.a(hi.y5)).booleanValue()) {
                String asciiString;

                // The parent is asked reflectively for a template name. A missing method yields an
                // empty name silently, while access or invocation failures are logged and also
                // yield an empty name.
                ViewParent viewHelper = targetView.getParent();
                if (viewHelper != null) {
                    try {
                        asciiString = (String) viewHelper.getClass().getMethod("getTemplateTypeName").invoke(viewHelper);
                    } catch (NoSuchMethodException exception) {
                        asciiString = "";
                    } catch (SecurityException | IllegalAccessException | InvocationTargetException accessException) {
                        AdLogger.error("Cannot access method getTemplateTypeName: ", accessException);
                        asciiString = "";
                    }
                } else {
                    asciiString = "";
                }
                try {
                    int templateIndex;
                    // The switch compares the string's hashCode first and confirms with equals, so
                    // a colliding string still gets -1. "small_template" maps to 1,
                    // "medium_template" to 2, and anything else to 0.
                    switch (asciiString.hashCode()) {
                        case -2066603854:
                            templateIndex = asciiString.equals("small_template") ? 0 : -1;
                            break;
                        case 2019754500:
                            templateIndex = asciiString.equals("medium_template") ? 1 : -1;
                            break;
                        default:
                            templateIndex = -1;
                            break;
                    }

                    int nativeTypeValue;
                    switch (templateIndex) {
                        case 0:
                            nativeTypeValue = 1;
                            break;
                        case 1:
                            nativeTypeValue = 2;
                            break;
                        default:
                            nativeTypeValue = 0;
                            break;
                    }

                    resultJson.put("native_template_type", nativeTypeValue);
                } catch (JSONException configurationException) {
                    AdLogger.error("Could not log native template signal to JSON", configurationException);
                }
            }
            if (((Boolean) AdsServices.DEFAULT.thirdHelper.a(hi.b7)).booleanValue()) {
                try {
                    // Same layout-type encoding as in buildAssetViewsJson: fixed size gives 1,
                    // MATCH_PARENT gives 2 and WRAP_CONTENT gives 3. A failure, such as null
                    // layout params, is logged and leaves the keys out.
                    ViewGroup.LayoutParams parameters = targetView.getLayoutParams();
                    int widthParam = parameters.width;
                    int estimatedWidthValue2 = 2;
                    if (widthParam == -2) {
                        estimatedWidthValue2 = 4;
                    } else if (widthParam == -1) {
                        estimatedWidthValue2 = 3;
                    }

                    resultJson.put("view_width_layout_type", estimatedWidthValue2 - 1);
                    int estimatedHeightValue = 2;
                    if (parameters.height == -2) {
                        estimatedHeightValue = 4;
                    } else if (parameters.height == -1) {
                        estimatedHeightValue = 3;
                    }

                    resultJson.put("view_height_layout_type", estimatedHeightValue - 1);
                } catch (Exception layoutException) {
                    AdLogger.info("Unable to get native ad view layout types");
                }
            }
        }

        return resultJson;
    }

    public static JSONObject isContainedInScrollView(View view) {
        JSONObject viewJson = new JSONObject();
        if (view != null) {
            try {
                boolean containedInAdapter;
                AdsServices servicesObject = AdsServices.DEFAULT;
                // The flag chooses the test stored under the same key. When it is on, any
                // ScrollView ancestor counts. When it is off, there must be an AdapterView
                // ancestor whose getPositionForView finds this view, and -1 means it did not.
                // Exceptions are swallowed, leaving an empty object.
                if (((Boolean) servicesObject.thirdHelper.a(hi.Z6)).booleanValue()) {
                    ViewabilityTracker tracker = AdsRuntime.INSTANCE.viewabilityTracker;
                    ViewParent scrollContainer;
                    for (scrollContainer = view.getParent(); scrollContainer != null && !(scrollContainer instanceof ScrollView); scrollContainer = scrollContainer.getParent()) {
                    }
                    containedInAdapter = scrollContainer != null;
                } else {
                    ViewabilityTracker tracker = AdsRuntime.INSTANCE.viewabilityTracker;
                    ViewParent adapterContainer;
                    for (adapterContainer = view.getParent(); adapterContainer != null && !(adapterContainer instanceof AdapterView); adapterContainer = adapterContainer.getParent()) {
                    }
                    int adapterViewPosition = adapterContainer == null ? -1 : ((AdapterView) adapterContainer).getPositionForView(view);
                    containedInAdapter = adapterViewPosition != -1;
                }
                viewJson.put("contained_in_scroll_view", containedInAdapter);
            } catch (Exception containerErrorException) {

            }
        }
        return viewJson;
    }

    public static boolean isAllowedPackage(Context context, kv0 apksResponse) {
        // When N is false the answer is always false. Otherwise flag e7, when on, returns the
        // value of h7 directly. When it is off, f7 holds a semicolon-separated package list that
        // must contain the exact package name, so "a.b;c.d" allows "c.d". An empty list or a null
        // context gives false.
        if (!apksResponse.N) {
            return false;
        } else {
            String appPackageName;

            di_2 flag = hi.e7;
            boolean flagEnabled = ((Boolean) AdsServices.DEFAULT.thirdHelper.a(flag)).booleanValue();
            AdsServices adServices = AdsServices.DEFAULT;
            gi evaluator = adServices.thirdHelper;
            if (flagEnabled) {
                return ((Boolean) evaluator.a(hi.h7)).booleanValue();
            }

            String packageText = (String) evaluator.a(hi.f7);

            if (!(packageText.isEmpty() || context == null)) {
                appPackageName = context.getPackageName();
                Iterator packageIterator = ji0.J(new j21(';')).N(packageText);
                while (((u21) packageIterator).a()) {
                    String packageName = (String) ((u21) packageIterator).b();
                    if (packageName.equals(appPackageName)) {
                        return true;
                    }

                }
            }
            return false;
        }
    }

    public static JSONObject getKeyguardJson(Context context, View targetView) {
        JSONObject resultJson = new JSONObject();
        if (targetView != null) {
            try {
                ViewabilityTracker visibilityTracker = AdsRuntime.INSTANCE.viewabilityTracker;
                // The lock-screen value is put first, so it stays in the result even if the
                // keyguard lookup later fails with a JSONException.
                resultJson.put("can_show_on_lock_screen", ViewabilityTracker.canShowOnLockScreen(targetView));
                boolean keyguardLocked;

                if (context != null) {
                    Object contextServiceObject = context.getSystemService("keyguard");
                    KeyguardManager keyguardManager;
                    if (contextServiceObject != null && contextServiceObject instanceof KeyguardManager) {
                        keyguardManager = (KeyguardManager) contextServiceObject;
                    } else {
                        keyguardManager = null;
                    }
                    // A missing or unexpected keyguard service counts as not locked, as does a
                    // null context.
                    keyguardLocked = keyguardManager != null && keyguardManager.isKeyguardLocked();
                } else {
                    keyguardLocked = false;
                }
                resultJson.put("is_keyguard_locked", keyguardLocked);
            } catch (JSONException resolutionError) {
                AdLogger.debug("Unable to get lock screen information");
            }
        }

        return resultJson;
    }

    public static t71 wrapNullable(Object obj) {
        // Null maps to the shared t71.b instance rather than a new wrapper, and any other value is
        // wrapped.
        return obj == null ? t71.b : new t71(obj);
    }

    public static int scaleColorAlpha(int n, int n2) {
        // Integer math truncates. Alpha 200 scaled by 128 gives 200 × 128 / 255, which is 100. The
        // factor is meant to range from 0 to 255, where 255 keeps the alpha unchanged.
        return graphics.LoadedBannerState.setAlpha(n, Color.alpha(n) * n2 / 255);
    }

    /**
     * Saturates instead of wrapping, so 3,000,000,000 becomes Integer.MAX_VALUE where a plain cast
     * would give a negative number.
     */
    public static int clampToInt(long n) {
        if (n > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (n < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) n;
    }

    public static int toIntChecked(long l) {
        int n = (int) l;
        // The cast keeps only the low 32 bits, so the comparison is false for any out-of-range
        // input. For example, 2^31 casts to Integer.MIN_VALUE. That flag is passed to m4_2.Q with
        // the message.
        m4_2.Q(l, "Out of range: %s", n == l);
        return n;
    }

    public static g61 catchingTyped(CancelableFuture f71Call, Class clazz, n21 iFuture, Executor executor) {
        // Same registration pattern as chainFuture, with the Class passed along with the handler.
        g61 callResult = new g61(f71Call, clazz, iFuture);
        f71Call.addListener(callResult, directExecutorOrWrap(executor, callResult));

        return callResult;
    }

    public static f61 catchingAsyncTyped(CancelableFuture cancelableFuture, Class clazz, f71 f711, Executor executor) {
        // Same as catchingTyped, but the handler is an f71 rather than an n21.
        f61 f61Object = new f61(cancelableFuture, clazz, f711);
        Executor executorObject = directExecutorOrWrap(executor, f61Object);
        cancelableFuture.addListener(f61Object, executorObject);

        return f61Object;
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Checking isDone first means the get below never has to wait. Calling this on an
        // unfinished future is a precondition failure and throws IllegalStateException.
        if (!future.isDone()) {
            throw new IllegalStateException(m4_2.z("Future was expected to be done: %s", future));
        }
        return SafeParcelReader.getUninterruptiblyOrThrow(future);
    }

    /**
     * The builder starts from the default configuration, and the block changes it in place before
     * validation. Array polymorphism is rejected unless the class discriminator is still "type". A
     * custom indent is rejected when pretty printing is off. When it is on, the indent may contain
     * only spaces, tabs, carriage returns and newlines, so "\t" passes and " x" throws.
     */
    public static Json createJson(Function1 resultBlock) {
        DefaultJson defaultJson = json.ReadyBannerState.defaultConfiguration;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        json.UserDataProvider builderProvider = new json.UserDataProvider(defaultJson);
        resultBlock.invoke(builderProvider);

        if (builderProvider.useArrayPolymorphism && !Intrinsics.areEqual(builderProvider.classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        }

        String bufferInput = builderProvider.prettyPrintIndent;
        if (!builderProvider.prettyPrint) {
            if (!Intrinsics.areEqual(bufferInput, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!Intrinsics.areEqual(bufferInput, "    ")) {
            boolean onlyWhitespace = true;
            for (int iterationIndex = 0; iterationIndex < bufferInput.length(); iterationIndex++) {
                char characterBuffer = bufferInput.charAt(iterationIndex);
                if (characterBuffer != ' ' && characterBuffer != '\t' && characterBuffer != '\r' && characterBuffer != '\n') {
                    onlyWhitespace = false;
                    break;
                }
            }
            if (!onlyWhitespace) {
                throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(bufferInput).toString());
            }
        }

        // Every builder setting is copied into the immutable configuration, so changes to the
        // builder after this point have no effect on the returned Json.
        Analytics format =
                new Analytics(builderProvider.encodeDefaults, builderProvider.ignoreUnknownKeys, builderProvider.isLenient, builderProvider.allowStructuredMapKeys, builderProvider.prettyPrint, builderProvider.explicitNulls, builderProvider.prettyPrintIndent, builderProvider.coerceInputValues, builderProvider.useArrayPolymorphism, builderProvider.classDiscriminator, builderProvider.allowSpecialFloatingPointValues, builderProvider.useAlternativeNames, builderProvider.namingStrategy, builderProvider.decodeEnumsCaseInsensitive
                );

        return new Json(format, builderProvider.serializersModule);
    }

    /**
     * Order matters: the two calls with ownerOnly set to false clear read and write for everyone,
     * owner included. Only after that are read and write granted back to the owner alone. Each
     * step that fails is only logged, so the final permissions can be partial.
     */
    public static void restrictDatabaseFilePermissions(DatabaseHelper databaseHelper, SQLiteDatabase sQLiteDatabase) {
        String targetPath = sQLiteDatabase.getPath();
        int unusedFlag = m0_2.a;
        File dbPermissionFile = new File(targetPath);
        boolean readableCleared = dbPermissionFile.setReadable(false, false);
        DatabaseLogger logger = databaseHelper.logger;

        // Restrict the database file to its owner
        if (!readableCleared) {
            logger.warn("Failed to turn off database read permission");
        }
        if (!dbPermissionFile.setWritable(false, false)) {
            logger.warn("Failed to turn off database write permission");
        }
        if (!dbPermissionFile.setReadable(true, true)) {
            logger.warn("Failed to turn on database read permission for owner");
        }
        if (!dbPermissionFile.setWritable(true, true)) {
            logger.warn("Failed to turn on database write permission for owner");
        }
    }

    /**
     * A null second argument is appended as the text "null", and String.valueOf keeps the length
     * calculation from throwing. A null first argument throws. The capacity matches the result
     * exactly: "ab" and "c" give "ab:c".
     */
    public static String formatPair(String string, String string2) {
        int n = string.length();
        int n2 = String.valueOf(string2).length();
        StringBuilder sb = new StringBuilder(n + 1 + n2);
        sb.append(string);
        sb.append(":");
        sb.append(string2);
        String string3 = sb.toString();
        return string3;
    }

    /**
     * Builds "a:b:c" with an exactly sized builder. Null second or third arguments appear as
     * "null", while a null first argument throws.
     */
    public static String joinWithColons(String string, String string2, String string3) {
        int n = string.length();
        int n2 = String.valueOf(string2).length();
        int n3 = String.valueOf(string3).length();
        StringBuilder sb = new StringBuilder(n + 2 + n2 + n3);
        sb.append(string);
        sb.append(":");
        sb.append(string2);
        sb.append(":");
        sb.append(string3);
        String string4 = sb.toString();
        return string4;
    }

    /**
     * A color value of 0 returns false at once. Other colors ignore alpha and are converted to
     * linear RGB and then to XYZ, in a reused per-thread buffer. The Y component is relative
     * luminance times 100, and the color counts as light above 0.5. White gives Y 100 and true,
     * while mid grey 0x808080 gives about 21.6 and false.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            ThreadLocal tempArray = graphics.LoadedBannerState.tempArray;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Linearize the sRGB channels before converting to XYZ
            double redScaled = red / 255.0;
            double redLinear;
            if (redScaled < 0.04045) {
                redLinear = redScaled / 12.92;
            } else {
                redLinear = Math.pow((redScaled + 0.055) / 1.055, 2.4);
            }
            double greenScaled = green / 255.0;
            double greenLinear;
            if (greenScaled < 0.04045) {
                greenLinear = greenScaled / 12.92;
            } else {
                greenLinear = Math.pow((greenScaled + 0.055) / 1.055, 2.4);
            }
            double blueScaled = blue / 255.0;
            double blueLinear;
            if (blueScaled < 0.04045) {
                blueLinear = blueScaled / 12.92;
            } else {
                blueLinear = Math.pow((blueScaled + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            double luminance = xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    public static int blendWithAlpha(float alphaFactor, int background, int foreground) {
        // The foreground's alpha is scaled and rounded before compositing over the background.
        // With alpha 255 and factor 0.5, 127.5 rounds to 128.
        return graphics.LoadedBannerState.compositeColors(graphics.LoadedBannerState.setAlpha(foreground, Math.round(Color.alpha(foreground) * alphaFactor)), background);
    }

    public static final String getStackTraceString(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // The flush ensures everything printStackTrace wrote is in the StringWriter before it is
        // read.
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
        return stackTrace;
    }

    /**
     * Polymorphic kinds are written as POLY_OBJ, lists as LIST, and any other non-map kind as OBJ.
     * For maps, the key descriptor is first unwrapped through getInlineDescriptor. A primitive or
     * value-kind key gives MAP. Any other key kind gives LIST when structured map keys are
     * allowed, and throws otherwise.
     */
    public static final JsonNodeType resolveWriteMode(descriptors.RemoteConfigChangeListener desc, json.ReadyBannerState jsonFormat) {
        Intrinsics.checkNotNullParameter(jsonFormat, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        LifecycleRegistry kind = desc.getKind();
        if (kind instanceof EmptyBannerState) {
            return JsonNodeType.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST)) {
            return JsonNodeType.LIST;
        }
        if (!Intrinsics.areEqual(kind, StructureKind.MAP)) {
            return JsonNodeType.OBJ;
        }
        descriptors.RemoteConfigChangeListener keyDescriptor = getInlineDescriptor(desc.getElementDescriptor(0), jsonFormat.module);
        LifecycleRegistry keyKind = keyDescriptor.getKind();
        if (keyKind instanceof ValueKind || Intrinsics.areEqual(keyKind, PrimitiveKind.INSTANCE)) {
            return JsonNodeType.MAP;
        }
        if (!jsonFormat.configuration.allowStructuredMapKeys) {
            throw CoroutineUtils.invalidKeyKind(keyDescriptor);
        }
        return JsonNodeType.LIST;
    }

    public static gw0 readKeysetHandle(dn0 keysetReader) throws IOException, GeneralSecurityException {
        Object stream = keysetReader.b;
        hg1 keyset;
        // The stream is closed in the finally block whether or not parsing succeeds. An empty
        // keyset is then rejected.
        try {
            keyset = hg1.D((InputStream) stream, hi1.b);
        } finally {
            ((InputStream) stream).close();
        }
        if (keyset.y() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        int keyCount = keyset.y();
        ArrayList entries = new ArrayList<>(keyCount);
        for (gg1 key : (Iterable<gg1>) keyset.E()) {
            key.y();
            try {
                uc1 serialization = gw0.s(key);
                ic1 registry = ic1.b;
                bd1 parsers = (bd1) registry.a.get();
                parsers.getClass();
                zc1 parserIndex = new zc1(uc1.class, serialization.b);
                // A key type with a registered parser is parsed through the registry. Otherwise
                // the raw serialization is wrapped in xb1 as a fallback.
                vs parsedKey = !parsers.b.containsKey(parserIndex) ? new xb1(serialization) : registry.a(serialization);
                int ordinal = key.A().ordinal();
                // Only status ordinals 1, 2 and 3 are accepted. Any other status throws inside the
                // try and is caught just below.
                if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    throw new GeneralSecurityException("Unknown key status");
                }
                keyset.z();
                entries.add(new n81(parsedKey));
            } catch (GeneralSecurityException exception) {
                // A key that fails to parse or has an unknown status becomes a null entry rather
                // than aborting the load. This keeps the entries list at the same length and order
                // as the keys in the keyset.
                entries.add(null);
            }
        }
        List keys = Collections.unmodifiableList(entries);
        return new gw0(keyset, keys);
    }

    /**
     * A non-null argument is returned unchanged. For null, the serialization from ic1.b.d(null) is
     * turned into bytes and parsed by parseParameters. A failure there is wrapped in
     * IllegalStateHolder.
     */
    public static final q81 requireParameters(q81 parameters) throws GeneralSecurityException {
        if (parameters != null) {
            return parameters;
        }
        mh1 serialization;
        try {
            serialization = ((vc1) ic1.b.d(null)).b;
        } catch (GeneralSecurityException exception) {
            throw new IllegalStateHolder("Parsing parameters failed in getProto(). You probably want to call some Tink register function for "
                    .concat("null"), exception);
        }
        return parseParameters(serialization.d());
    }

    /**
     * An unreadable byte array becomes a GeneralSecurityException that keeps the IOException as
     * its cause. If a parser is registered for the type, the registry builds the result, and
     * otherwise yb1 wraps the raw serialization.
     */
    public static q81 parseParameters(byte[] bytes) throws GeneralSecurityException {
        bg1 proto;
        try {
            proto = bg1.B(bytes, hi1.b);
        } catch (IOException exception) {
            throw new GeneralSecurityException("Failed to parse proto", exception);
        }
        ic1 registry = ic1.b;
        vc1 serialization = vc1.a(proto);
        bd1 parsers = (bd1) registry.a.get();
        parsers.getClass();
        zc1 parserIndex = new zc1(vc1.class, serialization.a);
        return !parsers.d.containsKey(parserIndex) ? new yb1(serialization) : registry.b(serialization);
    }

    /**
     * A null element throws NullPointerException and a repeated element throws
     * IllegalArgumentException naming it. So the returned read-only set always has exactly one
     * entry per input element.
     */
    public static Set toUnmodifiableSet(Object[] elements) {
        HashSet set = new HashSet<>(elements.length);
        for (Object element : elements) {
            Objects.requireNonNull(element);
            if (!set.add(element)) {
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        return Collections.unmodifiableSet(set);
    }

    public static boolean objectsEqual(Object first, Object second) {
        // Two nulls count as equal. A null first argument is equal only to null, and otherwise the
        // first object's equals decides.
        return first == second || (first != null && first.equals(second));
    }

    public static boolean compareAndSetValue(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        // Retries only while the field still holds the expected reference, compared by identity.
        // It returns false as soon as another value is seen, and true once the swap succeeds.
        while (!updater.compareAndSet(holder, expected, update)) {
            if (updater.get(holder) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null handler gives null instead of a proxy. The proxy implements only the given interface,
     * is defined in this class's loader and is cast to that type.
     */
    public static Object createProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(SafeParcelReader.class.getClassLoader(), new Class[]{type}, handler));
    }

    public static byte[] toProtoBytes(z81 key) throws GeneralSecurityException {
        // Returns the serialized bytes of the key's registry serialization, from d() on its b
        // field.
        return ((vc1) ic1.b.d(key)).b.d();
    }

    /**
     * When the target unit is finer, the value is multiplied by how many target units fit in one
     * source unit, so 2 seconds becomes 2000 ms. When it is coarser, that count is 0, so the value
     * is divided by the reverse ratio: 1500 ms becomes 1.5 seconds, keeping the fraction.
     */
    public static final double convertTimeUnit(double value, TimeScale sourceUnit, TimeScale targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        long convert = target.convert(1L, source);
        if (convert > 0L) {
            return value * convert;
        }
        return value / source.convert(1L, target);
    }

    public static final long convertTimeUnit(long value, TimeScale sourceUnit, TimeScale targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at the long limits, so 1500 ms
        // becomes 1 second, with no fraction kept.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    public static final long convertDuration(long value, TimeScale sourceUnit, TimeScale targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // Same conversion as the long overload of convertTimeUnit, with truncation and saturation.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    public static JSONObject buildClickSignals(String assetId, Context context, Point startPoint, Point endPoint) {
        JSONObject signals;
        try {
            signals = new JSONObject();
        } catch (Exception exception) {
            AdLogger.error("Error occurred while grabbing click signals.", exception);
            return null;
        }
        try {
            JSONObject clickPoint = null;
            // "x" and "y" come from the end point and "start_x" and "start_y" from the start
            // point, all converted with toPixels. If the point object cannot be filled, clickPoint
            // stays null, and JSONObject.put with a null value leaves "click_point" out.
            JSONObject pointJson = new JSONObject();
            try {
                int x = endPoint.x;
                AdSizeHelper adSizeHelper = AdSizeHelper.INSTANCE;
                pointJson.put("x", adSizeHelper.utils.toPixels(context, x));
                pointJson.put("y", adSizeHelper.utils.toPixels(context, endPoint.y));
                pointJson.put("start_x", adSizeHelper.utils.toPixels(context, startPoint.x));
                pointJson.put("start_y", adSizeHelper.utils.toPixels(context, startPoint.y));
                clickPoint = pointJson;
            } catch (JSONException exception) {
                AdLogger.error("Error occurred while putting signals into JSON object.", exception);
            }
            signals.put("click_point", clickPoint);
            signals.put("asset_id", assetId);
            return signals;
        } catch (Exception exception) {
            AdLogger.error("Error occurred while grabbing click signals.", exception);
            return signals;
        }
    }

    public static int readBigEndianInt(byte[] bytes) {
        int length = bytes.length;
        if (length < 4) {
            throw new IllegalArgumentException(m4_2.z("array too small: %s < %s", Integer.valueOf(length),
                    Integer.valueOf(4)));
        }
        // Byte 0 keeps its sign when shifted into the top 8 bits, while the other bytes are masked
        // to unsigned. Only the first four bytes are read. {0x01, 0x02, 0x03, 0x04} gives
        // 0x01020304, and {0xFF, 0, 0, 0} gives -16777216.
        int first = bytes[0] << 24;
        int second = bytes[1] & 0xff;
        int third = bytes[2] & 0xff;
        return bytes[3] & 0xff | (first | second << 16 | third << 8);
    }

    public static List asIntList(int... values) {
        int length = values.length;
        // No values gives the shared immutable empty list. Otherwise an e61 covering the whole
        // array, from index 0 to its length, is returned.
        if (length == 0) {
            return Collections.emptyList();
        }
        return new e61(values, 0, length);
    }

    public static final EnumList enumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // A null array fails the parameter check, and any array, even an empty one, is wrapped in
        // an EnumList.
        return new EnumList(entries);
    }

    public static int[] toIntArray(l41 values) {
        // Each boxed value must be a non-null Number. A null throws NullPointerException, and
        // other numbers are narrowed with intValue.
        Object[] boxed = values.toArray();
        int length = boxed.length;
        int[] result = new int[length];
        for (int index = 0; index < length; index++) {
            Object value = boxed[index];
            Objects.requireNonNull(value);
            result[index] = ((Number) value).intValue();
        }
        return result;
    }

    /**
     * A ComponentManager is unwrapped repeatedly until a Component is reached, and that is cast to
     * the requested type. A holder that is neither throws IllegalStateException, and a component
     * of the wrong type throws ClassCastException from the cast.
     */
    public static Object componentFromHolder(Object holder, Class type) {
        if (holder instanceof Component) {
            return type.cast(holder);
        }
        if (!(holder instanceof ComponentManager)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    holder.getClass(), Component.class, ComponentManager.class));
        }
        return componentFromHolder(((ComponentManager) holder).getComponent(), type);
    }

    /**
     * An unresolved attribute gives the default color. A resolved attribute that points to a
     * resource is looked up through TextMapper.getColor, and otherwise its inline data is used as
     * the color.
     */
    public static int resolveColor(Context context, int attribute, int defaultColor) {
        TypedValue value = AttributeResolver.resolve(context, attribute);
        Integer color;
        if (value != null) {
            int resourceId = value.resourceId;
            color = resourceId != 0 ? TextMapper.getColor(context, resourceId) : value.data;
        } else {
            color = null;
        }
        return color != null ? color.intValue() : defaultColor;
    }

    public static int resolveColorOrThrow(Context context, int attribute, String errorContext) {
        // Same lookup as resolveColor, but an unresolved attribute throws through resolveOrThrow
        // with errorContext instead of falling back.
        TypedValue value = AttributeResolver.resolveOrThrow(context, attribute, errorContext);
        int resourceId = value.resourceId;
        return resourceId != 0 ? TextMapper.getColor(context, resourceId) : value.data;
    }

    public static boolean isVersionAllowed(int version) {
        AdsServices adServices = AdsServices.DEFAULT;
        // Versions above the fixed threshold are rejected only when flag Y2 is on and Z2 is off.
        // Every other flag combination allows every version.
        if (((Boolean) adServices.thirdHelper.a(hi.Y2)).booleanValue()) {
            if (!((Boolean) adServices.thirdHelper.a(hi.Z2)).booleanValue() && version > 15299999) {
                return false;
            }
        }
        return true;
    }

    public static int resolveViewColor(View view, int attribute) {
        Context context = view.getContext();
        // The view's class name is passed as the error context, so an unresolved attribute throws
        // with a message naming the view type.
        TypedValue value = AttributeResolver.resolveOrThrow(view.getContext(), attribute, view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        return resourceId != 0 ? TextMapper.getColor(context, resourceId) : value.data;
    }
}
