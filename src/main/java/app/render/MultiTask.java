/*
 * Bundles several unrelated callbacks into one class. The constructor's kind number picks which
 * branch of apply, then and attach runs, and each branch casts the three Object slots context,
 * state and payload to the types it needs. The event-store branches write one event with its
 * context row, payload chunks and metadata, read stored events back into entries, and build a
 * metrics report from dropped-event counts. execute stores an event through a kind-6 instance
 * inside a transaction and then schedules an upload. The remaining methods update preview
 * transformation data, detach a stream observer, activate fetched config or open a realtime HTTP
 * connection, and publish rollout snapshots.
 */
package app.render;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.measurement.u4;

import app.builder.FieldBuilder;
import app.callables.IndexedCallable;
import app.camera.PreviewSurfaceRequest;
import app.camera.RendererInput;
import app.camera.TransformInfo;
import app.camera.TransformationInfoListener;
import app.cameracore.CameraHandle;
import app.cameracore.CaptureSource;
import app.cameracore.PendingAction;
import app.concurrent.CompletionToken;
import app.concurrent.ResultCallback;
import app.configstore.ConfigContainer;
import app.configstore.ConfigStorage;
import app.configstore.RealtimeConnection;
import app.configstore.StoreContinuation;
import app.encoding.PayloadEncoding;
import app.events.Destination;
import app.events.EventRecord;
import app.events.PayloadData;
import app.geometry.CrashLogger;
import app.handlers.RolloutsHandler;
import app.config.state.ConfigurableHolder;
import app.installations.InstallationToken;
import app.metrics.DropReason;
import app.metrics.DroppedCount;
import app.metrics.MetricsReport;
import app.metrics.SourceDrops;
import app.metrics.StorageMetrics;
import app.metrics.StorageStats;
import app.metrics.TimeWindow;
import app.navigation.NavigationUtils;
import app.parcel2.MultiHelper;
import app.persistence.BlobJoiner;
import app.persistence.CarouselListener;
import app.persistence.PersistedEntry;
import app.persistence.StoreCallback;
import app.persistence.StoreConfig;
import app.persistence.StoreFunction;
import app.persistence.WindowReset;
import app.preview.CaptureResultWaiter;
import app.preview.PreviewHost;
import app.preview.PreviewImplementation;
import app.preview.PreviewTransform;
import app.preview.PreviewTransformation;
import app.preview.StreamState;
import app.preview.TexturePreview;
import app.priority.PriorityMapping;
import app.publish.PublishTask;
import app.remoteconfig.ActivateContinuation;
import app.remoteconfig.ConfigActivator;
import app.remoteconfig.ConfigException;
import app.remoteconfig.RolloutsException;
import app.rollouts.RolloutsSnapshot;
import app.runnables.PairTask;
import app.scheduling.DropEventAction;
import app.scheduling.UploadScheduler;
import app.slice.DrawableResources;
import app.subscribers.RolloutsSubscriber;
import app.sync.CriticalSection;
import app.tasks.ChainedTask;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.tasks.TaskContinuation;
import app.tasks2.IndexedFallback;
import app.tasks2.IndexedTask;
import app.tasks2.StreamStateObserver;
import app.time.Clock;
import app.upload.EventUploader;
import app.wrapper.TypedWrapper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Multi-purpose callback; {@code kind} selects which behaviour the shared slots feed.
public final class MultiTask implements ResultCallback, TransformationInfoListener, CriticalSection, StoreFunction, TaskContinuation, SuccessListener {
    /**
     * Branch selector, fixed at construction. attach switches on 0 and default, apply on 6, 7, 8
     * and default, and then on 10 and default. onUpdate, execute, detachStream and onSuccess
     * ignore it.
     */
    public final int kind;
    /**
     * The three slots have no fixed type. Each branch casts them itself, so pairing a kind with
     * slot objects of the wrong types fails only with a ClassCastException when that branch runs.
     */
    public final Object context;
    public final Object state;
    public final Object payload;

    public MultiTask(int kind, Object context, Object state, Object payload) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public void onUpdate(TransformInfo info) {
        PreviewTransform previewTransform = (PreviewTransform) this.context;
        CameraHandle camera = (CameraHandle) this.state;
        PreviewSurfaceRequest request = (PreviewSurfaceRequest) this.payload;
        previewTransform.getClass();
        y01.i("PreviewView", "Preview transformation info updated. " + info);
        Integer num = camera.info().lensFacing();
        // A null lens facing leaves isFrontCamera true. Otherwise only the value 0 counts as
        // front-facing.
        boolean isFrontCamera = true;
        if (num == null) {
            y01.D("PreviewView", "The lens facing is null, probably an external.");
        } else {
            isFrontCamera = num.intValue() == 0;
        }
        PreviewTransformation previewTransformation = previewTransform.host.transformation;
        Size size = request.resolution;
        previewTransformation.getClass();
        y01.i("PreviewTransform", "Transformation info set: " + info + " " + size + " " + isFrontCamera);
        previewTransformation.cropRect = info.cropRect;
        previewTransformation.rotationDegrees = info.rotationDegrees;
        int targetRotation = info.targetRotation;
        previewTransformation.targetRotation = targetRotation;
        previewTransformation.resolution = size;
        previewTransformation.frontCamera = isFrontCamera;
        previewTransformation.mirroring = info.mirroring;
        previewTransformation.sensorTransform = info.sensorTransform;
        // When a target rotation is given (anything but -1), the transform path is used only if
        // the host's implementation is a TexturePreview. A -1 always forces useTransform to true.
        if (targetRotation != -1) {
            PreviewHost previewHost = previewTransform.host;
            PreviewImplementation implementation = previewHost.implementation;
            previewHost.useTransform = implementation != null && (implementation instanceof TexturePreview);
        } else {
            previewTransform.host.useTransform = true;
        }
        previewTransform.host.refresh();
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        Object state = this.state;
        Object context = this.context;
        DropReason cacheFull = DropReason.CACHE_FULL;
        switch (kind) {
            case 6:
                CarouselListener carouselListener = (CarouselListener) context;
                EventRecord event = (EventRecord) state;
                Destination destination = (Destination) payload;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding defaultEncoding = CarouselListener.DEFAULT_ENCODING;
                // Store size is page_count times page_size. For example, 1000 pages of 4096 bytes
                // gives 4,096,000 bytes, which counts as full when maxStorageBytes is 4,096,000 or
                // less.
                boolean full = carouselListener.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * carouselListener.database().compileStatement("PRAGMA page_size").simpleQueryForLong() >= carouselListener.config.maxStorageBytes;
                StoreConfig storeConfig = carouselListener.config;
                if (full) {
                    String transportName = event.transportName;
                    // When the store is full, one CACHE_FULL drop is recorded for this transport
                    // and -1 is returned in place of a row id. No event, chunk or metadata rows
                    // are written.
                    carouselListener.runInTransaction(new DropEventAction(1L, transportName, cacheFull));
                    return -1L;
                }
                // Reuses the destination's transport_contexts row if one exists. Otherwise a new
                // row is inserted with next_request_ms 0, with extras stored as Base64 only when
                // present.
                Long existingId = CarouselListener.findContextId(database, destination);
                long contextId;
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", destination.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(destination.priority)));
                    contentValues.put("next_request_ms", 0);
                    byte[] extras = destination.extras;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                byte[] payloadBytes = event.payload.bytes;
                // A payload up to maxBlobBytes is stored inline in the event row. A larger one
                // gets an empty inline payload, and its bytes go into event_payloads rows instead.
                boolean inlinePayload = payloadBytes.length <= storeConfig.maxBlobBytes;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", event.transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(event.eventMillis));
                contentValues2.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                contentValues2.put("payload_encoding", event.payload.encoding.name);
                contentValues2.put("code", event.code);
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(inlinePayload));
                contentValues2.put("payload", inlinePayload ? payloadBytes : new byte[0]);
                long insert = database.insert("events", null, contentValues2);
                if (!inlinePayload) {
                    int maxBlobSize = storeConfig.maxBlobBytes;
                    // The chunk count rounds up. A 2500-byte payload with maxBlobBytes 1000 gives
                    // 3 chunks covering bytes 0–999, 1000–1999 and 2000–2499, numbered 1 to 3 in
                    // sequence_num so case 8 can rejoin them in order.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payloadBytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(chunk));
                        contentValues3.put("bytes", chunkBytes);
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata pair becomes its own event_metadata row, keyed by the new event
                // id.
                for (Object item : Collections.unmodifiableMap(event.metadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                // The new event row id is returned; execute runs this branch through
                // runInTransaction.
                return Long.valueOf(insert);
            case 7:
                // Runs the given statement, hands the query's rows to a StoreCallback, and then
                // removes every event with 16 or more attempts.
                CarouselListener carouselListener2 = (CarouselListener) context;
                String statement = (String) state;
                String query = (String) payload;
                SQLiteDatabase statementDatabase = (SQLiteDatabase) obj;
                PayloadEncoding defaultEncoding2 = CarouselListener.DEFAULT_ENCODING;
                carouselListener2.getClass();
                statementDatabase.compileStatement(statement).execute();
                CarouselListener.withCursor(statementDatabase.rawQuery(query, null), new StoreCallback(carouselListener2, 2));
                // Runs after the statement and query, so it sees any num_attempts change that they
                // made.
                statementDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            case 8:
                // Turns each cursor row into a PersistedEntry for destination2 and appends it to
                // the caller's list. Columns are read by position: 0 id, 1 transport name, 2 event
                // time, 3 uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag.
                CarouselListener carouselListener3 = (CarouselListener) context;
                List list = (List) state;
                Destination destination2 = (Destination) payload;
                Cursor cursor = (Cursor) obj;
                PayloadEncoding defaultEncoding3 = CarouselListener.DEFAULT_ENCODING;
                carouselListener3.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inlineStored = cursor.getInt(7) != 0;
                    FieldBuilder builder = new FieldBuilder(5);
                    builder.metadata = new HashMap();
                    builder.setTransportName(cursor.getString(1));
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    PayloadEncoding encoding;
                    if (inlineStored) {
                        String string = cursor.getString(4);
                        // A null encoding name falls back to DEFAULT_ENCODING, in both the inline
                        // and the chunked path.
                        encoding = string == null ? CarouselListener.DEFAULT_ENCODING : new PayloadEncoding(string);
                        builder.setPayload(new PayloadData(encoding, cursor.getBlob(5)));
                    } else {
                        String string2 = cursor.getString(4);
                        encoding = string2 == null ? CarouselListener.DEFAULT_ENCODING : new PayloadEncoding(string2);
                        // A chunked payload is rebuilt by querying event_payloads for this event
                        // id, ordered by sequence_num, and joining the blobs with BlobJoiner.
                        builder.setPayload(new PayloadData(encoding, (byte[]) CarouselListener.withCursor(carouselListener3.database().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new BlobJoiner(2))));
                    }
                    // The code stays unset on the builder when its column is null.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    list.add(new PersistedEntry(eventId, destination2, builder.build()));
                }
                return null;
            default:
                // Builds the metrics report. Dropped counts are grouped per source name, the time
                // window is reset at the clock's current time, and the current store size is
                // recorded against a limit.
                CarouselListener carouselListener4 = (CarouselListener) context;
                Map map = (Map) state;
                ConfigurableHolder configurableHolder = (ConfigurableHolder) payload;
                Cursor countsCursor = (Cursor) obj;
                PayloadEncoding defaultEncoding4 = CarouselListener.DEFAULT_ENCODING;
                carouselListener4.getClass();
                while (countsCursor.moveToNext()) {
                    String sourceName = countsCursor.getString(0);
                    int reasonCode = countsCursor.getInt(1);
                    // Reason codes 0 to 6 map to fixed reasons. Any other code, such as 9, logs a
                    // warning and keeps REASON_UNKNOWN.
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    if (reasonCode == 0) {
                        dropReason = DropReason.REASON_UNKNOWN;
                    } else if (reasonCode == 1) {
                        dropReason = DropReason.MESSAGE_TOO_OLD;
                    } else if (reasonCode == 2) {
                        dropReason = DropReason.CACHE_FULL;
                    } else if (reasonCode == 3) {
                        dropReason = DropReason.PAYLOAD_TOO_BIG;
                    } else if (reasonCode == 4) {
                        dropReason = DropReason.MAX_RETRIES_REACHED;
                    } else if (reasonCode == 5) {
                        dropReason = DropReason.INVALID_PAYLOD;
                    } else if (reasonCode == 6) {
                        dropReason = DropReason.SERVER_ERROR;
                    } else {
                        CrashLogger.warning("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                    }
                    long droppedCount = countsCursor.getLong(2);
                    // A source's first row creates its list and later rows append to it. So one
                    // source seen with two reasons yields one SourceDrops holding two DroppedCount
                    // values.
                    if (!map.containsKey(sourceName)) {
                        map.put(sourceName, new ArrayList());
                    }
                    ((List) map.get(sourceName)).add(new DroppedCount(droppedCount, dropReason));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    int sourceMarker = SourceDrops.MARKER;
                    new ArrayList();
                    SourceDrops sourceDrops = new SourceDrops((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue()));
                    ((List) configurableHolder.secondValue).add(sourceDrops);
                }
                // The window comes from a WindowReset transaction given the clock's current time.
                configurableHolder.firstValue = (TimeWindow) carouselListener4.runInTransaction(new WindowReset(0, ((Clock) carouselListener4.clock).now()));
                int storageMarker = StorageMetrics.MARKER;
                TypedWrapper typedWrapper = new TypedWrapper(28);
                // Size is computed as in case 6, but the limit recorded is
                // StoreConfig.DEFAULT.maxStorageBytes.
                typedWrapper.target = new StorageStats(carouselListener4.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * carouselListener4.database().compileStatement("PRAGMA page_size").simpleQueryForLong(), StoreConfig.DEFAULT.maxStorageBytes);
                configurableHolder.thirdValue = new StorageMetrics((StorageStats) typedWrapper.target);
                configurableHolder.fourthValue = (String) carouselListener4.clientName.get();
                // The report is assembled from the four holder slots filled just above.
                return new MetricsReport((TimeWindow) configurableHolder.firstValue, Collections.unmodifiableList((List) configurableHolder.secondValue), (StorageMetrics) configurableHolder.thirdValue, (String) configurableHolder.fourthValue);
        }
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) this.context;
        Destination destination = (Destination) this.state;
        EventRecord event = (EventRecord) this.payload;
        CarouselListener carouselListener = (CarouselListener) uploader.store;
        carouselListener.getClass();
        String tag = CrashLogger.tag("SQLiteEventStore");
        // Log level 3 is Log.DEBUG, so the format call runs only when debug logging is enabled for
        // the store's tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", destination.priority, event.transportName, destination.backendName));
        }
        ((Long) carouselListener.runInTransaction(new MultiTask(6, carouselListener, event, destination))).longValue();
        ((UploadScheduler) uploader.scheduler).schedule(destination, 1, false);
        return null;
    }

    public void detachStream() {
        // Resets the host's active stream if this observer still owns it. It then clears the
        // observer and cancels any pending action the camera's session registry holds for it.
        PreviewTransform previewTransform = (PreviewTransform) this.context;
        StreamStateObserver observer = (StreamStateObserver) this.state;
        CameraHandle camera = (CameraHandle) this.payload;
        AtomicReference activeStream = previewTransform.host.activeStream;
        boolean cleared;
        // Clear the active stream only if it still belongs to this observer.
        while (true) {
            // compareAndSet can fail even while the reference still holds observer, so the loop
            // retries in that case. It stops without clearing as soon as a different value is
            // held.
            if (activeStream.compareAndSet(observer, null)) {
                cleared = true;
                break;
            }
            if (activeStream.get() != observer) {
                cleared = false;
                break;
            }
        }
        if (cleared) {
            // IDLE is reported only when this call did the clearing. observer.clear() runs either
            // way.
            observer.updateState(StreamState.IDLE);
        }
        observer.clear();
        u4 registry = camera.sessionRegistry();
        // The action is removed under the registry map's lock, so it is cancelled at most once.
        // Its active flag is set false before the cleanup task is queued on the shared executor.
        synchronized ((Map) registry.c) {
            PendingAction action = (PendingAction) ((Map) registry.c).remove(observer);
            if (action != null) {
                action.active.set(false);
                DrawableResources.sharedExecutor().execute(new PairTask(registry, 23, action));
            }
        }
    }

    @Override
    public Object then(PendingTask task) {
        int kind = this.kind;
        Object payload = this.payload;
        Object state = this.state;
        Object context = this.context;
        switch (kind) {
            case 10:
                ConfigActivator activator = (ConfigActivator) context;
                PendingTask fetchedTask = (PendingTask) state;
                PendingTask activeTask = (PendingTask) payload;
                activator.getClass();
                // A failed fetch or a null fetched container resolves to FALSE without touching
                // storage.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigContainer active = (ConfigContainer) activeTask.getResult();
                        // Equal fetch times mean the fetched config is already active, so it
                        // resolves FALSE.
                        if (active != null && fetched.fetchTime.equals(active.fetchTime)) {
                            return NavigationUtils.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigStorage storage = activator.storage;
                    storage.getClass();
                    IndexedCallable callable = new IndexedCallable(storage, 2, fetched);
                    Executor storageExecutor = storage.executor;
                    // The fetched container is written on the storage executor, StoreContinuation
                    // runs on success, and ActivateContinuation then runs on the activator's
                    // executor.
                    ChainedTask chained = NavigationUtils.call(callable, storageExecutor).thenOnSuccess(storageExecutor, new StoreContinuation(storage, fetched));
                    ActivateContinuation continuation = new ActivateContinuation(activator);
                    return chained.thenContinue(activator.executor, continuation);
                }
                return NavigationUtils.forResult(Boolean.FALSE);
            default:
                RealtimeConnection realtime = (RealtimeConnection) context;
                PendingTask tokenTask = (PendingTask) state;
                PendingTask idTask = (PendingTask) payload;
                int[] retryDelays = RealtimeConnection.RETRY_DELAYS;
                realtime.getClass();
                // The token is checked before the ID, so when both tasks fail the token error is
                // the one reported.
                if (!tokenTask.isSuccessful()) {
                    return NavigationUtils.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                if (!idTask.isSuccessful()) {
                    return NavigationUtils.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                try {
                    // An IOException from opening the URL comes back as a failed task wrapping a
                    // ConfigException, not as a thrown exception.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) realtime.realtimeUrl().openConnection();
                    realtime.setHeaders(httpURLConnection, (String) idTask.getResult(), ((InstallationToken) tokenTask.getResult()).token);
                    return NavigationUtils.forResult(httpURLConnection);
                } catch (IOException e) {
                    return NavigationUtils.forException(new ConfigException("Failed to open HTTP stream connection", e));
                }
        }
    }

    @Override
    public Object attach(CompletionToken completionToken) {
        int kind = this.kind;
        Object payload = this.payload;
        Object state = this.state;
        Object context = this.context;
        switch (kind) {
            case 0:
                SnapshotTask snapshotTask = (SnapshotTask) context;
                RendererInput rendererInput = (RendererInput) state;
                RendererOptions rendererOptions = (RendererOptions) payload;
                snapshotTask.getClass();
                snapshotTask.runSafely(new IndexedTask(snapshotTask, rendererInput, rendererOptions, completionToken, 5), new IndexedFallback(2));
                return "Init GlRenderer";
            default:
                StreamStateObserver observer = (StreamStateObserver) context;
                CaptureSource captureSource = (CaptureSource) state;
                List list = (List) payload;
                observer.getClass();
                CaptureResultWaiter waiter = new CaptureResultWaiter(completionToken, captureSource);
                // The waiter is added to the list before its callback is registered, so it is
                // already tracked if the callback fires at once.
                list.add(waiter);
                captureSource.addCallback(DrawableResources.callbackExecutor(), waiter);
                return "waitForCaptureResult";
        }
    }

    @Override
    public void onSuccess(Object obj) {
        RolloutsHandler handler = (RolloutsHandler) this.context;
        PendingTask activeTask = (PendingTask) this.state;
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.payload;
        ConfigContainer update = (ConfigContainer) obj;
        handler.getClass();
        try {
            ConfigContainer active = (ConfigContainer) activeTask.getResult();
            if (active != null) {
                RolloutsSnapshot snapshot = ((MultiHelper) handler.helper).buildSnapshot(active);
                ((Executor) handler.executor).execute(new PublishTask(subscriber, snapshot, 1));
            }
        } catch (RolloutsException e) {
            // A RolloutsException while building the snapshot is logged and not rethrown.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
