/*
 * Bundles many unrelated helpers into one class whose four untyped slots, firstValue through
 * fourthValue, mean something different for each constructor. Every method casts the slots to the
 * types that one constructor stored, so a method works only on an instance built by its matching
 * constructor; on any other instance it meets a failed cast or a null slot. Roles include an
 * action-mode callback adapter that caches wrappers, a fragment registry keyed by who, a chain of
 * variable scopes for an evaluator, a Bundle persisted as JSON in SharedPreferences, and a serial
 * Task queue. Others are a camera zoom crop handler, a StreamSpec builder, transactional database
 * writes, a dependency sort and location text formatting.
 */
package app.config.state;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;

import actionmode.ActionModeListener;
import actionmode.ActionModeWrapper;

import analytics.CompletionListener;
import analytics.DebugLogger;
import analytics.ExperimentFlags;
import analytics.MeasurementHost;
import app.parcel2.MultiHelper;

import animation.StateAnimator;

import app.account.AccountCallback;

import callbacks.SuccessListener;

import camera.CameraInactiveException;
import launchers.CoroutineLauncher;
import camera.DynamicRange;
import camera.ImageCaptureConfig;
import camera.WrappedException;

import channels.ChannelSender;
import channels.ClosedResult;
import channels.FailedResult;

import characteristics.CharacteristicsReader;

import checks.Preconditions;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.n1_2;

import components.ComponentProvider;
import app.di.SingletonComponent;

import concurrent.CancelableFuture;

import consumers.LinkCallback;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import database.DatabaseSession;
import database.StatementPool;

import defaults.Defaults;

import display.FormattedLocation;

import emoji.GlyphMap;
import emoji.GlyphRange;

import flatbuffer.FontTable;
import flatbuffer.TableView;

import format.Evaluator;
import app.location.details.LocationDetailsMapper;
import sources.GeocoderSource;

import s2.ActionHost;
import fragments.Fragment;
import fragments.FragmentRecord;
import fragments.FragmentStore;

import futures.CompletionToken;

import futureutils.CallbackListener;
import futureutils.ChainedFuture;
import futureutils.ZoomProvider;

import app.address.LatLng2;

import app.fragment.TaggedRunnable;
import helpers.TextUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import json.JsonFields;
import json.JsonWritable;

import core.NullChecks;

import app.location3.LocationInfo;
import location.SavedLocation;
import app.location3.TitleDescription;

import menu.MenuItemWrapper;
import menu.MenuWrapper;
import menu.SupportMenuBuilder;

import androidx.core.internal.view.SupportMenuItem;

import androidx.work.impl.model.WorkProgress;
import model.StatementBinder;
import model.ValueBinder;

import observers.ChangeObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.pool.ObjectPool;
import androidx.constraintlayout.core.SolverVariable;

import preconditions.NavigationUtils;

import processing.OutputConfig;
import app.render.SnapshotEntry;
import processing.RenderTaskBase;
import processing.SettableSurface;
import app.render.SnapshotTask;
import processing.SurfaceOutputFunction;

import registry.ModuleRegistry;

import requests.RequestBuilder;

import app.util.CoroutineScopes;
import scopes.ObservableSource;

import settings.SettingsSource;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.LocalStorage;

import app.dispatch.ActionDispatcher;
import app.dispatch.CollectCountLambda;
import app.dispatch.StoreMessage;
import store.DispatchMode;
import app.dispatch.ErrorHandlerCallback;
import app.dispatch.StateReadLambda;

import androidx.camera.core.impl.Config;
import stream.ProcessorConfig;
import stream.StreamSpec;

import app.slice.DrawableResources;

import com.google.android.gms.tasks.Task;

import zoom.CaptureCallbacks;
import zoom.DelayedTask;

/**
 * Each listener interface is served by the role whose constructor fills the slots it reads: the
 * action-mode calls by the (Context, ActionMode.Callback) instance, the zoom and capture-result
 * calls by the CharacteristicsReader instance, onSuccess and onFailure by the image-capture
 * instance, and writeTo by the four-object instance holding uri, verb, headers and body.
 */
public final class ConfigurableHolder implements ActionModeListener, CaptureCallbacks, ZoomProvider, SuccessListener, JsonWritable {
   public static ConfigurableHolder fallbackInstance;
   /**
    * Lazily created shared instance returned by getInstance, built with the constraint-tracker
    * constructor.
    */
   public static ConfigurableHolder instance;
   /**
    * First slot; depending on the constructor, for example the ActionMode.Callback, the parent
    * scope, the executor, the preference key, the DatabaseSession or the Context.
    */
   public Object firstValue;
   /**
    * Second slot; for example the Context of the action-mode adapter, the active-record map keyed
    * by who, a scope's Evaluator, the tail Task of the serial queue, or the crop region that
    * requests should use.
    */
   public Object secondValue;
   /**
    * Third slot; for example the action-mode wrapper list, the saved-state map, a scope's variable
    * map, the cached Bundle, or the CompletionToken of a pending zoom.
    */
   public Object thirdValue;
   /**
    * Fourth slot; for example the menu-wrapper cache, a scope's map of names that writes skip, the
    * MeasurementHost, the pending crop Rect, or the message counter of the dispatcher.
    */
   public Object fourthValue;
   /** The constraint trackers of background work, set by the (Context, SettingsSource) constructor. */
   public ConstraintTracker chargingTracker;
   /**
    * Same object as secondValue after the tracker constructor, the BatteryNotLowTracker.
    */
   public ConstraintTracker batteryNotLowTracker;
   /**
    * Same object as thirdValue, the RemoteConfigChangeListener, seen as a ConstraintTracker.
    */
   public ConstraintTracker networkTracker;
   /**
    * Same object as fourthValue, the StorageNotLowTracker.
    */
   public ConstraintTracker storageTracker;

   // The kind selects which of the merged holders this instance acts as.
   public ConfigurableHolder(int kind) {
      // Unlisted kinds leave every slot null; kind 20 sets only fourthValue, and kind 26 only the
      // first two slots.
      switch(kind) {
         case 6:
            // Kind 6 creates three ObjectPool instances with the same arguments, plus a
            // SolverVariable array of length 32 in fourthValue.
            this.firstValue = new ObjectPool(256, 0);
            this.secondValue = new ObjectPool(256, 0);
            this.thirdValue = new ObjectPool(256, 0);
            this.fourthValue = new SolverVariable[32];
            break;
         case 7:
            // Kind 7 is the dependency-graph role: secondValue is the node-to-dependencies
            // ArrayMap that visit walks.
            this.firstValue = new ObjectPool(10, 1);
            this.secondValue = new ArrayMap();
            this.thirdValue = new ArrayList();
            this.fourthValue = new HashSet();
            break;
         case 11:
            // Kind 11 is the fragment registry: firstValue the added list, secondValue the active
            // records by who, thirdValue saved state Bundles by who.
            this.firstValue = new ArrayList();
            this.secondValue = new HashMap();
            this.thirdValue = new HashMap();
            break;
         case 13:
            this.firstValue = new ArrayMap();
            this.secondValue = new SparseArray();
            this.thirdValue = new LongSparseArray();
            this.fourthValue = new ArrayMap();
            break;
         case 18:
            this.firstValue = null;
            this.secondValue = new ArrayList();
            this.thirdValue = null;
            this.fourthValue = "";
            break;
         case 20:
            this.fourthValue = Collections.emptyList();
            break;
         case 22: {
            // Kind 22 builds an interpreter root: the Evaluator goes in firstValue, a parentless
            // root scope in thirdValue, and a child of that root in secondValue, so code evaluated
            // in secondValue resolves names through the root.
            Evaluator evaluator = new Evaluator(25, 0);
            this.firstValue = evaluator;
            ConfigurableHolder rootScope = new ConfigurableHolder(null, evaluator);
            this.thirdValue = rootScope;
            this.secondValue = rootScope.createChildScope();
            // The registry goes into fourthValue, the root scope binds require to an object built
            // from it, and the platform entry is added to its modules under internal.platform.
            ModuleRegistry registry = new ModuleRegistry(1);
            this.fourthValue = registry;
            ((ConfigurableHolder)this.thirdValue).assign("require", new ib_2(registry));
            ModuleRegistry storedRegistry = (ModuleRegistry)this.fourthValue;
            n1_2 platform = new n1_2();
            storedRegistry.modules.put("internal.platform", platform);
            ((ConfigurableHolder)this.thirdValue).assign("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
            break;
         }
         case 25:
            // Kind 25: firstValue collects the tuples added by addState, and fourthValue, built
            // with this holder, is the AnimatorListener attached to every animator passed there.
            this.firstValue = new ArrayList();
            this.secondValue = null;
            this.thirdValue = null;
            this.fourthValue = new androidx.appcompat.widget.d_2(7, this);
            break;
         case 26:
            // Kind 26: firstValue is a plain lock object and secondValue a Handler on the main
            // looper whose messages go to an AccountCallback bound to this holder.
            this.firstValue = new Object();
            this.secondValue = new Handler(Looper.getMainLooper(), new AccountCallback(this));
            break;
         default:
            break;
      }

   }

   /**
    * Zoom role: only the characteristics reader is set; crop region, pending token and pending
    * Rect start null.
    */
   public ConfigurableHolder(CharacteristicsReader reader) {
      this.secondValue = null;
      this.fourthValue = null;
      this.firstValue = reader;
   }

   /**
    * Action-mode adapter: firstValue receives every forwarded call, while the list and the map
    * cache one wrapper per framework mode and per menu so the callback sees the same wrapper
    * object across calls.
    */
   public ConfigurableHolder(Context context, ActionMode.Callback callback) {
      this.secondValue = context;
      this.firstValue = callback;
      this.thirdValue = new ArrayList();
      this.fourthValue = new ArrayMap();
   }

   /**
    * Two roles split on mode: 29 builds the serial Task queue that submit and submitTask use, and
    * any other value stores the executor with two empty lists and Defaults.EMPTY.
    */
   public ConfigurableHolder(Executor executor, int mode) {
      if (mode != 29) {
         this.firstValue = executor;
         this.secondValue = new ArrayList();
         this.thirdValue = new ArrayList();
         this.fourthValue = Defaults.EMPTY;
      } else {
         // The chain's first link is the result of NavigationUtils.immediateFuture(null);
         // thirdValue is the lock that submit holds and fourthValue a ThreadLocal.
         this.secondValue = NavigationUtils.immediateFuture(null);
         this.thirdValue = new Object();
         this.fourthValue = new ThreadLocal();
         this.firstValue = executor;
         // The ThreadLocal reads TRUE only on a thread that ran this task; on other threads it
         // stays null.
         executor.execute(() -> ((ThreadLocal) this.fourthValue).set(Boolean.TRUE));
      }

   }

   /**
    * Location-text role: formatLocation reads the Context from firstValue and the mapper from
    * fourthValue; localStorage must not be null and is kept in secondValue.
    */
   public ConfigurableHolder(Context context, LocalStorage localStorage, GeocoderSource geocoderSource, LocationDetailsMapper formatter) {
      NullChecks.checkParameter(localStorage, "localStorage");
      this.firstValue = context;
      this.secondValue = localStorage;
      this.thirdValue = geocoderSource;
      this.fourthValue = formatter;
   }

   /**
    * All four trackers are built on the application context rather than the passed one, so a
    * short-lived context is not retained; each is also exposed through a typed field.
    */
   public ConfigurableHolder(Context context, SettingsSource taskExecutor) {
      Context applicationContext = context.getApplicationContext();
      this.firstValue = new BatteryChargingTracker(applicationContext, taskExecutor);
      this.secondValue = new BatteryNotLowTracker(applicationContext, taskExecutor);
      this.thirdValue = new RemoteConfigChangeListener(applicationContext, taskExecutor);
      this.fourthValue = new StorageNotLowTracker(applicationContext, taskExecutor);
      this.chargingTracker = (ConstraintTracker)this.firstValue;
      this.batteryNotLowTracker = (ConstraintTracker)this.secondValue;
      this.networkTracker = (ConstraintTracker)this.thirdValue;
      this.storageTracker = (ConstraintTracker)this.fourthValue;
   }

   /**
    * Generic four-slot constructor; writeTo expects uri, verb, headers and body in this order.
    */
   public ConfigurableHolder(Object first, Object second, Object third, Object fourth) {
      this.firstValue = first;
      this.secondValue = second;
      this.thirdValue = third;
      this.fourthValue = fourth;
   }

   /**
    * Font metadata role: reads the length of vector field 6 of the font table, sizes a codepoint
    * buffer at two chars per entry, then for each entry writes its codepoint as UTF-16 and
    * registers the entry in the GlyphMap.
    */
   public ConfigurableHolder(Typeface typeface, FontTable fontTable) {
      this.fourthValue = typeface;
      this.firstValue = fontTable;
      this.thirdValue = new GlyphMap(1024);
      TableView table = (FontTable)this.firstValue;
      // An offset of 0 is treated as an absent field, which gives a count of 0 and an empty char
      // array.
      int offset = table.fieldOffset(6);
      int count;
      if (offset != 0) {
         int position = offset + table.tableOffset;
         // The int at the field holds a relative offset to the vector; adding position gives the
         // vector's start, whose first int is its element count.
         int vectorStart = ((ByteBuffer)table.buffer).getInt(position) + position;
         count = ((ByteBuffer)table.buffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      // Two chars per entry fit any codepoint, since Character.toChars writes one char inside the
      // BMP and a surrogate pair above it; 10 entries give a 20-char array.
      this.secondValue = new char[count * 2];
      TableView secondTable = (FontTable)this.firstValue;
      int secondOffset = secondTable.fieldOffset(6);
      int total;
      if (secondOffset != 0) {
         int position = secondOffset + secondTable.tableOffset;
         int vectorStart = ((ByteBuffer)secondTable.buffer).getInt(position) + position;
         total = ((ByteBuffer)secondTable.buffer).getInt(vectorStart);
      } else {
         total = 0;
      }

      // Entry i writes starting at index i * 2, so entry 3 uses chars 6 and 7; a BMP codepoint
      // leaves the second char as zero.
      for(int index = 0; index < total; ++index) {
         GlyphRange range = new GlyphRange(this, index);
         TableView metadata = range.getTable();
         // Field 4 of the entry table is read as its codepoint, defaulting to 0 when absent.
         int codepointOffset = metadata.fieldOffset(4);
         Character.toChars(codepointOffset != 0 ? ((ByteBuffer)metadata.buffer).getInt(codepointOffset + metadata.tableOffset) : 0, (char[])this.secondValue, index * 2);
         // An entry with no codepoints is rejected before insertion, because put receives its last
         // index, length minus one.
         NavigationUtils.checkArgument("invalid metadata codepoint length", range.getCodepointsLength() > 0);
         ((GlyphMap)this.thirdValue).put(range, 0, range.getCodepointsLength() - 1);
      }

   }

   /**
    * Snapshot role: onStart casts firstValue to SnapshotTask, and linkConsumer takes the camera
    * transform config from secondValue.
    */
   public ConfigurableHolder(ProcessorConfig camera, RenderTaskBase task) {
      this.secondValue = camera;
      this.firstValue = task;
   }

   /**
    * Seeds the builder slots from an existing spec; build checks the first three slots and copies
    * the fourth as it is.
    */
   public ConfigurableHolder(StreamSpec spec) {
      this.firstValue = spec.resolution;
      this.secondValue = spec.dynamicRange;
      this.thirdValue = spec.expectedFrameRateRange;
      this.fourthValue = spec.implementationOptions;
   }

   /**
    * Image-capture completion role for onSuccess and onFailure; the tag names the request in the
    * cancellation message.
    */
   public ConfigurableHolder(ImageCaptureConfig config, CancelableFuture future, CompletionToken completer, String tag) {
      this.fourthValue = config;
      this.firstValue = future;
      this.secondValue = completer;
      this.thirdValue = tag;
   }

   /**
    * Dispatcher role: a channel created with capacity Integer.MAX_VALUE holds messages and an
    * AtomicInteger counts offers; if the scope has a Job, an ErrorHandlerCallback carrying
    * onComplete and this holder is registered for its completion.
    */
   public ConfigurableHolder(CoroutineScope scope, ActionDispatcher onComplete, StateReadLambda consumeMessage) {
      DispatchMode mode = DispatchMode.DEFAULT;
      this.firstValue = scope;
      this.secondValue = consumeMessage;
      this.thirdValue = DrawableResources.createChannel(Integer.MAX_VALUE, null, 6);
      this.fourthValue = new AtomicInteger(0);
      Job job = (Job)((CoroutineScope)this.firstValue).getCoroutineContext().get(StateAnimator.JOB_KEY);
      // A scope without a Job gets no completion hook.
      if (job != null) {
         ErrorHandlerCallback handler = new ErrorHandlerCallback(0, onComplete, this, mode);
         job.invokeOnCompletion(false, true, handler);
      }

   }

   /**
    * Bundle persistence role: the key must be non-empty, and secondValue is the empty default
    * Bundle that getBundle falls back to.
    */
   public ConfigurableHolder(MeasurementHost host, String key) {
      this.fourthValue = host;
      Preconditions.checkNotEmpty(key);
      this.firstValue = key;
      this.secondValue = new Bundle();
   }

   /**
    * Database role: the binders share this holder and the session, and the delete methods use the
    * third and fourth slots as statement pools.
    */
   public ConfigurableHolder(DatabaseSession database) {
      this.firstValue = database;
      this.secondValue = new StatementBinder(this, database, 4);
      this.thirdValue = new ValueBinder(this, database, 0);
      this.fourthValue = new ValueBinder(this, database, 1);
   }

   /**
    * Scope role: firstValue is the parent (null for a root), secondValue the evaluator, thirdValue
    * the variable map, fourthValue the names that putLocal and assign leave untouched.
    */
   public ConfigurableHolder(ConfigurableHolder parent, Evaluator evaluator) {
      this.thirdValue = new HashMap();
      this.fourthValue = new HashMap();
      this.firstValue = parent;
      this.secondValue = evaluator;
   }

   /**
    * A ChangeObserver bound to this holder is registered on the source; firstValue starts as an
    * empty HashSet.
    */
   public ConfigurableHolder(ObservableSource source, MultiHelper helper) {
      this.secondValue = helper;
      this.thirdValue = source;
      ChangeObserver observer = new ChangeObserver(0, this);
      this.fourthValue = observer;
      source.addObserver(observer);
      this.firstValue = new HashSet();
   }

   public ConfigurableHolder(SingletonComponent component, ComponentProvider provider) {
      this.firstValue = component;
      this.secondValue = provider;
   }

   /**
    * Synchronized on the class so concurrent first calls create one instance; later calls ignore
    * their arguments and return that first instance.
    */
   public static synchronized ConfigurableHolder getInstance(Context context, SettingsSource taskExecutor) {
      if (instance == null) {
         instance = new ConfigurableHolder(context, taskExecutor);
      }

      return instance;
   }

   /**
    * Returns the cached wrapper for this menu or creates one with the stored Context; two calls
    * with the same SupportMenuBuilder return the same MenuWrapper.
    */
   public final Menu getMenuWrapper(SupportMenuBuilder menu) {
      Menu wrapper = (Menu)((ArrayMap)this.fourthValue).getOrDefault(menu, null);
      if (wrapper == null) {
         wrapper = new MenuWrapper((Context)this.secondValue, menu);
         ((ArrayMap)this.fourthValue).put(menu, wrapper);
      }

      return wrapper;
   }

   /**
    * The suspend check runs before beginTransaction; endTransaction in finally commits only if
    * setTransactionSuccessful was reached, so an exception from insert rolls the insert back.
    */
   public final void insertEntity(WorkProgress record) {
      ((DatabaseSession)this.firstValue).assertNotSuspendingTransaction();
      ((DatabaseSession)this.firstValue).beginTransaction();

      try {
         ((StatementBinder)this.secondValue).insert(record);
         ((DatabaseSession)this.firstValue).setTransactionSuccessful();
      } finally {
         ((DatabaseSession)this.firstValue).endTransaction();
      }

   }

   /**
    * Does nothing if a non-null record is already active under the fragment's who, so the first
    * record for a who stays until it is made inactive.
    */
   public final void makeActive(FragmentRecord record) {
      Fragment fragment = record.fragment;
      String who = fragment.who;
      if (((HashMap)this.secondValue).get(who) != null) {
         return;
      }

      ((HashMap)this.secondValue).put(fragment.who, record);
      // Level 2 is the value of Log.VERBOSE, matching the Log.v call.
      if (ActionHost.isLoggingEnabled(2)) {
         Log.v("FragmentManager", "Added fragment to active set " + fragment);
      }

   }

   /**
    * Retained fragments leave the FragmentStore before the active-map check, so that removal
    * happens even when the record is stale.
    */
   public final void makeInactive(FragmentRecord record) {
      Fragment fragment = record.fragment;
      if (fragment.retainInstance) {
         ((FragmentStore)this.fourthValue).removeRetainedFragment(fragment);
      }

      // A different record under the same who means this one was already replaced; the map is left
      // unchanged.
      if (((HashMap)this.secondValue).get(fragment.who) != record) {
         return;
      }

      // The key stays mapped to null rather than being removed; removeNullEntries clears these
      // later, makeActive can reuse the key, getActiveRecords and findFragmentByWho skip it, and
      // getActiveFragments reports it as a null entry.
      if ((FragmentRecord)((HashMap)this.secondValue).put(fragment.who, null) == null) {
         return;
      }

      if (ActionHost.isLoggingEnabled(2)) {
         Log.v("FragmentManager", "Removed fragment from active set " + fragment);
      }

   }

   /**
    * trySend does not suspend; a closed channel rethrows its close cause unchecked, or
    * ClosedSendChannelException if it closed without one, and any other failed send becomes
    * IllegalStateException.
    */
   public final void offer(StoreMessage message) {
      Object result = ChannelSender.trySend((kotlinx.coroutines.channels.SendChannel)this.thirdValue, message);
      if (result instanceof ClosedResult) {
         Throwable cause = ((ClosedResult)result).cause;
         throw sneakyThrow(cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause);
      }

      if (result instanceof FailedResult) {
         throw new IllegalStateException("Check failed.");
      }

      // Only the first pending message starts the consumer coroutine.
      if (((AtomicInteger)this.fourthValue).getAndIncrement() == 0) {
         // getAndIncrement returns the value before the increment, so three quick offers see 0, 1
         // and 2 and only the first launches CollectCountLambda.
         CoroutineLauncher.launch((CoroutineScope)this.firstValue, null, 0, new CollectCountLambda(this, null), 3);
      }

   }

   /**
    * Holds the firstValue monitor while passing thirdValue on, so this does not overlap other code
    * that locks the same object.
    */
   public final void close() {
      synchronized(this.firstValue) {
         w21.y(this.thirdValue);
      }
   }

   /**
    * getAndSet(true) lets only the first call submit TaggedRunnable 14 through executeSafely;
    * every call queues TaggedRunnable 17 on the background executor.
    */
   public final void onStart() {
      final SnapshotTask task = (SnapshotTask)this.firstValue;
      if (!task.releaseRequested.getAndSet(true)) {
         task.executeSafely(new TaggedRunnable(14, task), new DelayedTask(2));
      }

      DrawableResources.getBackgroundExecutor().execute(new TaggedRunnable(17, this));
   }

   /**
    * A null state removes the entry; either way the previous Bundle for who is returned, or null
    * if there was none.
    */
   public final Bundle setSavedState(String who, Bundle state) {
      return (Bundle)(state != null ? ((HashMap)this.thirdValue).put(who, state) : ((HashMap)this.thirdValue).remove(who));
   }

   /**
    * Links the callable after the current tail, then makes the tail a CompletionListener
    * continuation of the new task rather than the task itself; continueWith runs whether the
    * earlier step succeeded or failed, and the lock on thirdValue stops two submitters from
    * linking to the same tail.
    */
   public final Task submit(Callable callable) {
      synchronized(this.thirdValue) {
         Task task = ((Task)this.secondValue).continueWith((Executor)this.firstValue, new MultiHelper(this, 15, callable));
         this.secondValue = task.continueWith((Executor)this.firstValue, new CompletionListener(this));
         return task;
      }
   }

   /**
    * Same as submit, but continueWithTask expects the step to return a Task, and the chain waits
    * for that Task before the next submission.
    */
   public final Task submitTask(Callable callable) {
      synchronized(this.thirdValue) {
         Task task = ((Task)this.secondValue).continueWithTask((Executor)this.firstValue, new MultiHelper(this, 15, callable));
         this.secondValue = task.continueWith((Executor)this.firstValue, new CompletionListener(this));
         return task;
      }
   }

   // Restores the bundle persisted by setBundle; falls back to the default bundle on failure.
   public final Bundle getBundle() {
      // The stored string is parsed only while the cache is null; after that the cached
      // thirdValue, possibly the default, is returned.
      if ((Bundle)this.thirdValue == null) {
         // The stored format is a JSON array of objects with n as the name, t as the type tag and
         // v as the value in string form, as written by setBundle.
         String stored = ((MeasurementHost)this.fourthValue).getPreferences().getString((String)this.firstValue, null);
         if (stored != null) {
            try {
               Bundle bundle = new Bundle();
               JSONArray array = new JSONArray(stored);

               for(int i = 0; i < array.length(); ++i) {
                  // Each entry has its own try, so a bad entry, such as a v of abc under tag l, is
                  // logged and dropped while the rest still load.
                  try {
                     JSONObject entry = array.getJSONObject(i);
                     String name = entry.getString("n");
                     String type = entry.getString("t");
                     switch(type) {
                        case "s":
                           bundle.putString(name, entry.getString("v"));
                           break;
                        case "d":
                           bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                           break;
                        case "l":
                           bundle.putLong(name, Long.parseLong(entry.getString("v")));
                           break;
                        // Array tags are read only when ARRAY_VALUES is enabled; otherwise such
                        // entries are skipped without a log.
                        case "ia": {
                           ea_2.a();
                           if (((MeasurementHost)this.fourthValue).getConfig().isEnabled(null, ExperimentFlags.ARRAY_VALUES)) {
                              // The value is Arrays.toString output such as [1, 2, 3], which
                              // parses as a JSON array; optInt yields 0 for an element that is not
                              // a number.
                              JSONArray values = new JSONArray(entry.getString("v"));
                              int length = values.length();
                              int[] ints = new int[length];
                              for(int j = 0; j < length; ++j) {
                                 ints[j] = values.optInt(j);
                              }

                              bundle.putIntArray(name, ints);
                           }
                           break;
                        }
                        case "la": {
                           ea_2.a();
                           if (((MeasurementHost)this.fourthValue).getConfig().isEnabled(null, ExperimentFlags.ARRAY_VALUES)) {
                              JSONArray values = new JSONArray(entry.getString("v"));
                              int length = values.length();
                              long[] longs = new long[length];
                              for(int j = 0; j < length; ++j) {
                                 longs[j] = values.optLong(j);
                              }

                              bundle.putLongArray(name, longs);
                           }
                           break;
                        }
                        default:
                           ((MeasurementHost)this.fourthValue).getLogger().error.logWithValue(type, "Unrecognized persisted bundle type. Type");
                           break;
                     }
                  } catch (JSONException | NumberFormatException e) {
                     ((MeasurementHost)this.fourthValue).getLogger().error.log("Error reading value from SharedPreferences. Value dropped");
                  }
               }

               // Assigned only after the whole array is processed; a malformed top-level string
               // leaves thirdValue null, so the default is used.
               this.thirdValue = bundle;
            } catch (JSONException e) {
               ((MeasurementHost)this.fourthValue).getLogger().error.log("Error loading bundle from SharedPreferences. Values will be lost");
            }
         }

         // Also covers a missing stored string: nothing saved yet gives the constructor's empty
         // Bundle, and that same object comes back on later calls.
         if ((Bundle)this.thirdValue == null) {
            this.thirdValue = (Bundle)this.secondValue;
         }
      }

      return (Bundle)this.thirdValue;
   }

   /**
    * Evaluates each statement in this scope in the order the iterator yields indexes, stopping at
    * the first result of type h_2 and returning it; an empty list returns n_2.y.
    */
   public final com.google.android.gms.internal.measurement.n_2 evaluateStatements(com.google.android.gms.internal.measurement.e_2 statements) {
      com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.y;
      Iterator iterator = statements.w();

      while(iterator.hasNext()) {
         int index = (Integer)iterator.next();
         result = ((Evaluator)this.secondValue).evaluate(this, statements.j(index));
         if (result instanceof com.google.android.gms.internal.measurement.h_2) {
            break;
         }
      }

      return result;
   }

   public final com.google.android.gms.internal.measurement.n_2 evaluateValue(com.google.android.gms.internal.measurement.n_2 value) {
      return ((Evaluator)this.secondValue).evaluate(this, value);
   }

   /**
    * Walks up the parent links in firstValue; a name defined only in the root is found after
    * climbing every level, while an unknown name x throws IllegalArgumentException with "x is not
    * defined".
    */
   public final com.google.android.gms.internal.measurement.n_2 resolveIdentifier(String name) {
      ConfigurableHolder scope = this;

      while(!((Map)scope.thirdValue).containsKey(name)) {
         scope = (ConfigurableHolder)scope.firstValue;
         if (scope == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
         }
      }

      return (com.google.android.gms.internal.measurement.n_2)((Map)scope.thirdValue).get(name);
   }

   /**
    * Uses the kind-22 layout: after each argument is evaluated, thirdValue, the root scope, is
    * passed to Preconditions.exitScope, and results of type q_2 or o_2 are evaluated again in the
    * given scope by the firstValue Evaluator. Only the last argument's result is returned; with no
    * arguments it is n_2.y.
    */
   public final com.google.android.gms.internal.measurement.n_2 evaluateArguments(ConfigurableHolder scope, g4_2... arguments) {
      com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.y;

      for(g4_2 argument : arguments) {
         result = Preconditions.evaluateNode(argument);
         Preconditions.exitScope((ConfigurableHolder)this.thirdValue);
         if (result instanceof com.google.android.gms.internal.measurement.q_2 || result instanceof com.google.android.gms.internal.measurement.o_2) {
            result = ((Evaluator)this.firstValue).evaluate(scope, result);
         }
      }

      return result;
   }

   /**
    * The child shares this scope's evaluator and resolves missing names through this scope.
    */
   public final ConfigurableHolder createChildScope() {
      return new ConfigurableHolder(this, (Evaluator)this.secondValue);
   }

   /**
    * A null bundle is treated as empty, which removes the key instead of writing an empty array.
    */
   public final void setBundle(Bundle bundle) {
      if (bundle == null) {
         bundle = new Bundle();
      }

      SharedPreferences.Editor editor = ((MeasurementHost)this.fourthValue).getPreferences().edit();
      if (bundle.size() == 0) {
         editor.remove((String)this.firstValue);
      } else {
         String key = (String)this.firstValue;
         JSONArray array = new JSONArray();

         // Null values are skipped, and unsupported types are logged and left out, so a later
         // getBundle returns fewer keys than were saved.
         for(String name : bundle.keySet()) {
            Object value = bundle.get(name);
            if (value != null) {
               try {
                  JSONObject object = new JSONObject();
                  object.put("n", name);
                  ea_2.a();
                  DebugLogger logger;
                  // With ARRAY_VALUES off only String, Long and Double entries are kept; int[] and
                  // long[] reach the error log. v is written before the type checks, but the
                  // object is added to the array only for a kept type.
                  if (!((MeasurementHost)this.fourthValue).getConfig().isEnabled(null, ExperimentFlags.ARRAY_VALUES)) {
                     object.put("v", String.valueOf(value));
                     if (value instanceof String) {
                        object.put("t", "s");
                        array.put(object);
                        continue;
                     }

                     if (value instanceof Long) {
                        object.put("t", "l");
                        array.put(object);
                        continue;
                     }

                     if (value instanceof Double) {
                        object.put("t", "d");
                        array.put(object);
                        continue;
                     }

                     logger = ((MeasurementHost)this.fourthValue).getLogger();
                  } else {
                     if (value instanceof String) {
                        object.put("v", String.valueOf(value));
                        object.put("t", "s");
                        array.put(object);
                        continue;
                     }

                     if (value instanceof Long) {
                        object.put("v", String.valueOf(value));
                        object.put("t", "l");
                        array.put(object);
                        continue;
                     }

                     // Arrays are written with Arrays.toString, so an int array of 1 and 2 becomes
                     // [1, 2], which getBundle reads back with JSONArray.
                     if (value instanceof int[]) {
                        object.put("v", Arrays.toString((int[])value));
                        object.put("t", "ia");
                        array.put(object);
                        continue;
                     }

                     if (value instanceof long[]) {
                        object.put("v", Arrays.toString((long[])value));
                        object.put("t", "la");
                        array.put(object);
                        continue;
                     }

                     if (value instanceof Double) {
                        object.put("v", String.valueOf(value));
                        object.put("t", "d");
                        array.put(object);
                        continue;
                     }

                     logger = ((MeasurementHost)this.fourthValue).getLogger();
                  }

                  logger.error.logWithValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
               } catch (JSONException e) {
                  ((MeasurementHost)this.fourthValue).getLogger().error.logWithValue(e, "Cannot serialize bundle value to SharedPreferences");
               }
            }
         }

         // The whole bundle replaces the previous string under the key.
         editor.putString(key, array.toString());
      }

      // apply writes to disk asynchronously; the cache is set right after to the same Bundle
      // object, so getBundle sees it at once.
      editor.apply();
      this.thirdValue = bundle;
   }

   /**
    * Writes only into this scope and skips names listed in fourthValue; a null value deletes the
    * local binding.
    */
   public final void putLocal(String name, com.google.android.gms.internal.measurement.n_2 value) {
      if (!((Map)this.fourthValue).containsKey(name)) {
         if (value == null) {
            ((Map)this.thirdValue).remove(name);
            return;
         }

         ((Map)this.thirdValue).put(name, value);
      }

   }

   /**
    * Same walk as resolveIdentifier, but returns false instead of throwing when no scope defines
    * the name.
    */
   public final boolean isDefined(String name) {
      ConfigurableHolder scope = this;

      while(!((Map)scope.thirdValue).containsKey(name)) {
         scope = (ConfigurableHolder)scope.firstValue;
         if (scope == null) {
            return false;
         }
      }

      return true;
   }

   // Writes into the nearest enclosing scope that already defines the name, else into this one.
   public final void assign(String name, com.google.android.gms.internal.measurement.n_2 value) {
      // The loop stops at this scope when no ancestor defines the name, so a new name lands here;
      // with the root defining x, assigning x from a grandchild rewrites the root's entry.
      ConfigurableHolder scope;
      for(scope = this; !((Map)scope.thirdValue).containsKey(name); scope = (ConfigurableHolder)scope.firstValue) {
         ConfigurableHolder parent = (ConfigurableHolder)scope.firstValue;
         if (parent == null || !parent.isDefined(name)) {
            break;
         }
      }

      // A name present in the target scope's fourthValue is left unchanged, and a null value
      // removes the binding.
      if (!((Map)scope.fourthValue).containsKey(name)) {
         if (value == null) {
            ((Map)scope.thirdValue).remove(name);
            return;
         }

         ((Map)scope.thirdValue).put(name, value);
      }

   }

   /**
    * Completes the pending zoom token once a capture result carries the requested crop region,
    * then clears the token and the target so later results are ignored; results with another
    * region or no request keep it pending.
    */
   @Override
   public final void onCaptureResult(TotalCaptureResult result) {
      if ((CompletionToken)this.thirdValue != null) {
         CaptureRequest request = result.getRequest();
         Rect cropRegion;
         if (request == null) {
            cropRegion = null;
         } else {
            cropRegion = request.get(CaptureRequest.SCALER_CROP_REGION);
         }

         Rect pending = (Rect)this.fourthValue;
         if (pending != null && pending.equals(cropRegion)) {
            ((CompletionToken)this.thirdValue).set(null);
            this.thirdValue = null;
            this.fourthValue = null;
         }
      }

   }

   /**
    * Falls back to 1.0 when the characteristic is missing and raises values below 1.0 to 1.0, so
    * 0.5 gives 1.0 and 4.0 stays 4.0.
    */
   @Override
   public final float getMaxZoom() {
      Float maxZoom = (Float)((CharacteristicsReader)this.firstValue).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      if (maxZoom == null) {
         return 1.0F;
      } else {
         return maxZoom < 1.0F ? 1.0F : maxZoom;
      }
   }

   /**
    * Forwards to the wrapped callback with the cached mode and menu wrappers, so the callback sees
    * the same wrapper objects across calls.
    */
   @Override
   public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, SupportMenuBuilder menu) {
      return ((ActionMode.Callback)this.firstValue).onCreateActionMode(this.getActionModeWrapper(mode), this.getMenuWrapper(menu));
   }

   @Override
   public final void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
      ((ActionMode.Callback)this.firstValue).onDestroyActionMode(this.getActionModeWrapper(mode));
   }

   /**
    * The minimum is fixed at 1.0, the same floor getMaxZoom clamps to.
    */
   @Override
   public final float getMinZoom() {
      return 1.0F;
   }

   /**
    * The caller must have an open JSON object, since this begins with a name. It writes params
    * holding a firstline object with uri and verb, then the headers through JsonFields, then the
    * body in Base64 when present; flag 0 is Base64.DEFAULT.
    */
   @Override
   public final void writeTo(JsonWriter writer) throws IOException {
      String uri = (String)this.firstValue;
      String verb = (String)this.secondValue;
      Map headers = (Map)this.thirdValue;
      byte[] body = (byte[])this.fourthValue;
      Object defaultValue = JsonFields.DEFAULT_VALUE;
      writer.name("params").beginObject();
      writer.name("firstline").beginObject();
      writer.name("uri").value(uri);
      writer.name("verb").value(verb);
      writer.endObject();
      JsonFields.writeHeaders(writer, headers);
      if (body != null) {
         writer.name("body").value(Base64.encodeToString(body, 0));
      }

      writer.endObject();
   }

   /**
    * Menu items get a new MenuItemWrapper on each call, unlike modes and menus, which are cached.
    */
   @Override
   public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
      return ((ActionMode.Callback)this.firstValue).onActionItemClicked(this.getActionModeWrapper(mode), new MenuItemWrapper((Context)this.secondValue, (SupportMenuItem)item));
   }

   @Override
   public final boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, SupportMenuBuilder menu) {
      return ((ActionMode.Callback)this.firstValue).onPrepareActionMode(this.getActionModeWrapper(mode), this.getMenuWrapper(menu));
   }

   /**
    * While a crop region is set, every request built through this holder carries it; a null region
    * leaves the request unchanged.
    */
   @Override
   public final void addRequestOption(RequestBuilder builder) {
      Rect cropRegion = (Rect)this.secondValue;
      if (cropRegion != null) {
         builder.setOption(CaptureRequest.SCALER_CROP_REGION, cropRegion);
      }

   }

   /**
    * Cancellation fails the completer with a WrappedException naming the tag, so tag capture gives
    * "capture cancelled."; any other error completes it with null.
    */
   @Override
   public final void onFailure(Throwable error) {
      if (error instanceof CancellationException) {
         NavigationUtils.checkState(null, ((CompletionToken)this.secondValue).setException(new WrappedException(TextUtil.appendAndBuild(new StringBuilder(), (String)this.thirdValue, " cancelled."), error)));
      } else {
         ((CompletionToken)this.secondValue).set(null);
      }

   }

   /**
    * Clears the crop region and the pending target, and fails any pending zoom token with
    * CameraInactiveException so its waiter is not left pending.
    */
   @Override
   public final void resetZoom() {
      this.fourthValue = null;
      this.secondValue = null;
      if ((CompletionToken)this.thirdValue != null) {
         ((CompletionToken)this.thirdValue).setException(new CameraInactiveException("Camera is not active."));
         this.thirdValue = null;
      }

   }

   /**
    * A duplicate throws IllegalStateException; the add holds the list lock that getAddedFragments
    * copies under.
    */
   public final void addFragment(Fragment fragment) {
      if (((ArrayList)this.firstValue).contains(fragment)) {
         throw new IllegalStateException("Fragment already added: " + fragment);
      }

      synchronized((ArrayList)this.firstValue) {
         ((ArrayList)this.firstValue).add(fragment);
      }

      fragment.added = true;
   }

   /**
    * Every animator registered here gets the fourthValue listener, and its tuple is appended after
    * earlier ones.
    */
   public final void addState(int[] states, ValueAnimator animator) {
      StateAnimator tuple = new StateAnimator(states, animator);
      animator.addListener((Animator.AnimatorListener)this.fourthValue);
      ((ArrayList)this.firstValue).add(tuple);
   }

   /**
    * Gathers every missing required field into one message; missing resolution and dynamicRange
    * gives "Missing required properties: resolution dynamicRange". fourthValue may stay null.
    */
   public final StreamSpec build() {
      String missing;
      if ((Size)this.firstValue == null) {
         missing = " resolution";
      } else {
         missing = "";
      }

      if ((DynamicRange)this.secondValue == null) {
         missing = missing.concat(" dynamicRange");
      }

      if ((Range)this.thirdValue == null) {
         missing = TextUtil.concat(missing, " expectedFrameRateRange");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new StreamSpec((Size)this.firstValue, (DynamicRange)this.secondValue, (Range)this.thirdValue, (Config)this.fourthValue);
   }

   /**
    * removeAll with a singleton null removes every null placeholder that makeInactive left in the
    * active map.
    */
   public final void removeNullEntries() {
      ((HashMap)this.secondValue).values().removeAll(Collections.singleton(null));
   }

   /**
    * Casting the result to Surface throws ClassCastException for any other result type before the
    * stored future and completer are handed on with the UI executor.
    */
   @Override
   public final void onSuccess(Object result) {
      Surface surface = (Surface)result;
      androidx.camera.extensions.internal.sessionprocessor.f_2.j(true, (CancelableFuture)this.firstValue, (CompletionToken)this.secondValue, DrawableResources.getUiExecutor());
   }

   /**
    * Links one snapshot output to its consumer: format, crop, rotation and mirroring come from the
    * OutputConfig key, the camera config is passed only when the input has a camera transform, and
    * the output's surface future is mapped through SurfaceOutputFunction on the background
    * executor.
    */
   public final void linkConsumer(SnapshotEntry input, Map.Entry entry) {
      SnapshotEntry output = (SnapshotEntry)entry.getValue();
      Size inputSize = input.streamSpec.resolution;
      int format = ((OutputConfig)entry.getKey()).format;
      Rect cropRect = ((OutputConfig)entry.getKey()).cropRect;
      int rotationDegrees = ((OutputConfig)entry.getKey()).rotationDegrees;
      boolean mirroring = ((OutputConfig)entry.getKey()).mirroring;
      ProcessorConfig camera = input.hasCameraTransform ? (ProcessorConfig)this.secondValue : null;
      // Must run on the main thread; a closed output or one already linked fails before
      // consumerLinked is set.
      CoroutineScopes.checkMainThread();
      output.checkNotClosed();
      NavigationUtils.checkState("Consumer can only be linked once.", !output.consumerLinked);
      output.consumerLinked = true;
      SettableSurface surface = output.settableSurface;
      CancelableFuture surfaceFuture = surface.getSurface();
      SurfaceOutputFunction function = new SurfaceOutputFunction(output, surface, format, inputSize, cropRect, rotationDegrees, mirroring, camera);
      Executor executor = DrawableResources.getBackgroundExecutor();
      // The chained future runs the function when the surface future completes; a CallbackListener
      // pairing it with LinkCallback is then attached.
      ChainedFuture chained = new ChainedFuture(function, surfaceFuture);
      surfaceFuture.addListener(chained, executor);
      LinkCallback callback = new LinkCallback(14, this);
      Executor callbackExecutor = DrawableResources.getBackgroundExecutor();
      chained.addListener(new CallbackListener(chained, callback), callbackExecutor);
   }

   /**
    * A null key binds SQL NULL to the first parameter; the statement goes back to its pool in
    * finally even when the delete throws.
    */
   public final void deleteByKey(String key) {
      ((DatabaseSession)this.firstValue).assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = ((StatementPool)this.thirdValue).acquire();
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }

      ((DatabaseSession)this.firstValue).beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((DatabaseSession)this.firstValue).setTransactionSuccessful();
      } finally {
         ((DatabaseSession)this.firstValue).endTransaction();
         ((StatementPool)this.thirdValue).release(statement);
      }

   }

   /**
    * Same transaction and pool pattern as deleteByKey, using the fourth-slot pool and binding no
    * parameters.
    */
   public final void deleteAll() {
      ((DatabaseSession)this.firstValue).assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = ((StatementPool)this.fourthValue).acquire();
      ((DatabaseSession)this.firstValue).beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((DatabaseSession)this.firstValue).setTransactionSuccessful();
      } finally {
         ((DatabaseSession)this.firstValue).endTransaction();
         ((StatementPool)this.fourthValue).release(statement);
      }

   }

   // Depth-first topological sort over the dependency map.
   public final void visit(Object node, ArrayList sorted, HashSet visiting) {
      // Nodes already emitted are skipped, so a shared dependency appears once.
      if (sorted.contains(node)) {
         return;
      }

      // A node still on the current path means a cycle; if a depends on b and b on a, visiting a
      // throws when b reaches a again.
      if (visiting.contains(node)) {
         throw new RuntimeException("This graph contains cyclic dependencies");
      }

      visiting.add(node);
      ArrayList dependencies = (ArrayList)((ArrayMap)this.secondValue).getOrDefault(node, null);
      if (dependencies != null) {
         int size = dependencies.size();

         for(int i = 0; i < size; ++i) {
            this.visit(dependencies.get(i), sorted, visiting);
         }
      }

      visiting.remove(node);
      // Added after all its dependencies, so a node that depends on b yields [b, a] with b first.
      sorted.add(node);
   }

   /**
    * Looks only at this level; returns null for an unknown who or a null placeholder.
    */
   public final Fragment findActiveFragment(String who) {
      FragmentRecord record = (FragmentRecord)((HashMap)this.secondValue).get(who);
      if (record != null) {
         return record.fragment;
      }

      return null;
   }

   /**
    * For each active record, a fragment whose who differs searches its child manager's store
    * recursively, so the first match at any depth is returned; HashMap order decides which branch
    * is searched first.
    */
   public final Fragment findFragmentByWho(String who) {
      for(FragmentRecord record : (Collection<FragmentRecord>)((HashMap)this.secondValue).values()) {
         if (record != null) {
            Fragment fragment = record.fragment;
            if (!who.equals(fragment.who)) {
               fragment = fragment.childManager.fragmentStore.findFragmentByWho(who);
            }

            if (fragment != null) {
               return fragment;
            }
         }
      }

      return null;
   }

   /**
    * Builds multi-line text: latitude, longitude and a map query line, a blank line, altitude,
    * read date and source, the save date for a SavedLocation, another blank line, then street,
    * city, state and country. Each label comes from a string resource followed by a colon and a
    * space.
    */
   public final TitleDescription formatLocation(LocationInfo locationData) {
      NullChecks.checkParameter(locationData, "locationData");
      FormattedLocation formatted = ((LocationDetailsMapper)this.fourthValue).format(locationData);
      StringBuilder builder = new StringBuilder();
      LatLng2 coordinates = locationData.getTimeInfo().latLng;
      StringBuilder positionBuilder = new StringBuilder();
      TextUtil.appendResource((Context)this.firstValue, R.string.latitude, positionBuilder, ": ");
      positionBuilder.append(formatted.latitude);
      positionBuilder.append("\n");
      TextUtil.appendResource((Context)this.firstValue, R.string.longitude, positionBuilder, ": ");
      // The query uses the raw coordinate doubles, not the formatted strings shown above it.
      String position = positionBuilder.append(formatted.longitude).append("\n")
              .append("https://www.google.com/maps/search/?api=1&query=" + coordinates.latitude + "," + coordinates.longitude).append("\n").toString();
      NullChecks.checkExpression(position, "toString(...)");
      builder.append(position);
      builder.append("\n");
      StringBuilder detailsBuilder = new StringBuilder();
      TextUtil.appendResource((Context)this.firstValue, R.string.altitude, detailsBuilder, ": ");
      detailsBuilder.append(formatted.altitude);
      detailsBuilder.append("\n");
      TextUtil.appendResource((Context)this.firstValue, R.string.locationReadDate, detailsBuilder, ": ");
      detailsBuilder.append(formatted.readDate);
      detailsBuilder.append("\n");
      TextUtil.appendResource((Context)this.firstValue, R.string.locationSource, detailsBuilder, ": ");
      String details = detailsBuilder.append(formatted.source).append("\n").toString();
      NullChecks.checkExpression(details, "toString(...)");
      builder.append(details);
      // Only saved locations add a save date, formatted with LocationDetailsMapper.formatDate.
      if (locationData instanceof SavedLocation) {
         TextUtil.appendResource((Context)this.firstValue, R.string.saveDate, builder, ": ");
         SavedLocation savedLocation = (SavedLocation)locationData;
         builder.append(LocationDetailsMapper.formatDate(((app.location3.LocationDetail)savedLocation).saveDate));
         builder.append("\n");
      }

      StringBuilder textBuilder = builder.append("\n");
      StringBuilder addressBuilder = new StringBuilder();
      TextUtil.appendResource((Context)this.firstValue, R.string.street, addressBuilder, ": ");
      addressBuilder.append(formatted.street);
      addressBuilder.append("\n");
      TextUtil.appendResource((Context)this.firstValue, R.string.city, addressBuilder, ": ");
      addressBuilder.append(formatted.city);
      addressBuilder.append("\n");
      TextUtil.appendResource((Context)this.firstValue, R.string.state, addressBuilder, ": ");
      addressBuilder.append(formatted.state);
      addressBuilder.append("\n");
      TextUtil.appendResource((Context)this.firstValue, R.string.country, addressBuilder, ": ");
      String address = addressBuilder.append(formatted.country).append("\n").toString();
      NullChecks.checkExpression(address, "toString(...)");
      String text = textBuilder.append(address).toString();
      NullChecks.checkExpression(text, "toString(...)");
      // The title comes from a second call to format on the same input.
      return new TitleDescription(((LocationDetailsMapper)this.fourthValue).format(locationData).title, text);
   }

   /**
    * Linear search comparing the wrapped mode by identity; a new wrapper is cached on first sight,
    * so the list grows by one for each distinct mode.
    */
   public final ActionModeWrapper getActionModeWrapper(androidx.appcompat.view.ActionMode mode) {
      int size = ((ArrayList)this.thirdValue).size();

      for(int i = 0; i < size; ++i) {
         ActionModeWrapper wrapper = (ActionModeWrapper)((ArrayList)this.thirdValue).get(i);
         if (wrapper != null && wrapper.wrappedMode == mode) {
            return wrapper;
         }
      }

      ActionModeWrapper wrapper = new ActionModeWrapper((Context)this.secondValue, mode);
      ((ArrayList)this.thirdValue).add(wrapper);
      return wrapper;
   }

   /**
    * Skips the null placeholders left by makeInactive.
    */
   public final ArrayList getActiveRecords() {
      ArrayList records = new ArrayList();

      for(FragmentRecord record : (Collection<FragmentRecord>)((HashMap)this.secondValue).values()) {
         if (record != null) {
            records.add(record);
         }
      }

      return records;
   }

   /**
    * Adds one entry per map value, null for placeholders, so the size equals the number of keys in
    * the active map.
    */
   public final ArrayList getActiveFragments() {
      ArrayList fragments = new ArrayList();
      Iterator iterator = ((HashMap)this.secondValue).values().iterator();

      while(iterator.hasNext()) {
         FragmentRecord record = (FragmentRecord)iterator.next();
         Fragment fragment;
         if (record != null) {
            fragment = record.fragment;
         } else {
            fragment = null;
         }

         fragments.add(fragment);
      }

      return fragments;
   }

   /**
    * Returns a copy made under the list lock so callers can iterate while fragments are added; an
    * empty list yields the immutable Collections.emptyList.
    */
   public final List getAddedFragments() {
      if (((ArrayList)this.firstValue).isEmpty()) {
         return Collections.emptyList();
      }

      synchronized((ArrayList)this.firstValue) {
         return new ArrayList((ArrayList)this.firstValue);
      }
   }

   /**
    * The unchecked cast through the type parameter lets offer rethrow a checked close cause
    * without declaring it; the method always throws, and its return type only lets callers write
    * throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
