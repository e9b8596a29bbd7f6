/*
 * Runs one of many unrelated jobs on demand, chosen by the int type fixed at construction. payload
 * and target hold the objects that job needs and are cast to the expected types inside each case.
 * The cases cover consent storage, measurement-service calls, upload setup, task continuations and
 * listener delivery, wearable data and message events, an extraction loop, and trigger-URI retry
 * handling. A type paired with the wrong objects fails with ClassCastException when run. A type
 * without a case falls to the default branch, which expects an android.os.Message payload. The
 * three constructors place their arguments into payload and target in different orders.
 */
package app.parcel2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import app.base.Preconditions;
import app.clock.Clock;
import collections.CollectionUtils;
import app.database.schema.SchemaVersion;
import app.databuffer.DataBuffer;
import app.databuffer.DataBufferIterator;
import app.executor.TaskExecutor;
import app.logging.ExtractionLogger;
import app.metrics.ProviderHolder;
import app.metrics.ProviderSource;
import app.migrations.SchemaMigrator;
import app.results.FirstValueListener;
import app.results.SecondValueListener;
import app.results.ValueState;
import app.runners.TaskRunnable;
import app.slice.ArchiveTask;
import app.slice.AudioTask;
import app.slice.ErrorReporter;
import app.slice.ExtractionException;
import app.slice.ExtractionGate;
import app.slice.ExtractionJob;
import app.slice.ExtractorLooper;
import app.slice.GateAction;
import app.slice.ImageTask;
import app.slice.IntentHandler;
import app.slice.UriTask;
import app.slice.VideoTask;
import app.sources.ResultSource;
import app.strings.ToStringBuilder;
import app.tasks.CompleteListener;
import app.tasks.FailureListener;
import app.tasks.ResultContinuation;
import app.tasks.SuccessListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskException;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskResult;
import app.tasks.TaskState;
import app.text.CharsetHolder;
import app.text.StringUtils;
import app.values.ValueNode;
import app.watches.WearConnectivity;
import app.watches.WearListener;
import app.watches.WearMessageResult;
import app.wear.HolderDataBuffer;
import app.wear.ListenerServiceWrapper;
import com.quanoria.android.apps.wear.connectivity.lib.android.WearListenerService;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.ads.ib1;
import com.google.android.gms.internal.ads.tr1;
import com.google.android.gms.internal.ads.w21;
import common.Intrinsics;
import net.selvato.DataHolderRecord;
import net.selvato.DataRecord;
import net.selvato.EventRecord;
import net.selvato.ItemBatch;
import net.selvato.StringBytesRecord;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageTask implements Runnable {
    /**
     * Selects the branch taken by run and by toString; it never changes after construction.
     */
    public final int type;
    public final Object payload;
    public final Object target;

    /**
     * Builds the type 4 job, which appends task to manager's pending list and then calls
     * processPending.
     */
    public MessageTask(UploadManager manager, Runnable task) {
        this.type = 4;
        this.payload = manager;
        this.target = task;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                AppMeasurement appMeasurement = (AppMeasurement) this.target;
                PendingAction storage = appMeasurement.getStorage();
                ConsentSettings consent = (ConsentSettings) this.payload;
                // storage is initialized before its current consent is read for the comparison.
                storage.ensureInitialized();
                ConsentSettings current = storage.getCurrentConsent();
                boolean stored;
                // New settings are written only when DisposableHandle.equal returns true for the
                // proposed and current sources. Otherwise nothing is stored, and the proposed
                // source is logged at debug level as ignored.
                if (DisposableHandle.equal(consent.source, current.source)) {
                    SharedPreferences.Editor editor = storage.getPrefs().edit();
                    editor.putString("dma_consent_settings", consent.settings);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so stored is set without waiting for the disk.
                    editor.apply();
                    stored = true;
                } else {
                    stored = false;
                }
                if (stored) {
                    appMeasurement.getLogger().notice.log(consent, "Setting DMA consent. consent");
                    // With the DMA feature on and the animator ready, the animator's state is
                    // cleared and a kind 0 ViewAnimatorAction is posted to it. In every other case
                    // the animator is only disabled.
                    if (appMeasurement.getConfig().isFeatureEnabled(null, DrawState.DMA)
                            && appMeasurement.getViewAnimator().isReady()) {
                        ServiceWrapper wrapper = appMeasurement.getViewAnimator();
                        wrapper.ensureInitialized();
                        wrapper.clearState();
                        wrapper.post(new ViewAnimatorAction(wrapper, 0));
                    } else {
                        appMeasurement.getViewAnimator().setEnabled(false);
                    }
                } else {
                    AppLogger logger = appMeasurement.getLogger();
                    Integer source = consent.source;
                    logger.debug.log(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 1:
                ((AppMeasurement) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 2: {
                ServiceWrapper wrapper = (ServiceWrapper) this.target;
                ServiceClient client = wrapper.client;
                // With no connected client nothing is sent, and resetState is not called.
                if (client == null) {
                    wrapper.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenEvent screenEvent = (ScreenEvent) this.payload;
                        long timestamp = 0L;
                        String name;
                        String className;
                        String packageName;
                        // A null screen event still sends the package name, with timestamp 0 and a
                        // null name and class name.
                        if (screenEvent == null) {
                            packageName = wrapper.getContext().getPackageName();
                            name = null;
                            className = null;
                        } else {
                            timestamp = screenEvent.id;
                            name = screenEvent.name;
                            className = screenEvent.className;
                            packageName = wrapper.getContext().getPackageName();
                        }
                        client.sendCurrentScreen(timestamp, name, className, packageName);
                        // resetState runs only after sendCurrentScreen returns; a RemoteException
                        // skips it and is logged.
                        wrapper.resetState();
                    } catch (RemoteException e) {
                        wrapper.getLogger().error.log(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 3: {
                ServiceWrapper wrapper = ((ServiceConnector) this.target).animator;
                ComponentName component = (ComponentName) this.payload;
                wrapper.ensureInitialized();
                // Only a disconnect that finds a live client clears it, logs and reconnects. A
                // later call sees client as null and does nothing.
                if (wrapper.client != null) {
                    wrapper.client = null;
                    wrapper.getLogger().notice.log(component, "Disconnected from device MeasurementService");
                    wrapper.ensureInitialized();
                    wrapper.reconnect();
                }
                return;
            }
            case 4: {
                UploadManager manager = (UploadManager) this.payload;
                manager.checkSetup();
                Runnable task = (Runnable) this.target;
                manager.getExecutor().ensureInitialized();
                // The pending list is created on first use, so the first queued task never finds
                // it null.
                if (manager.pendingTasks == null) {
                    manager.pendingTasks = new ArrayList<>();
                }
                manager.pendingTasks.add(task);
                manager.processPending();
                return;
            }
            case 5: {
                UploadManager manager = (UploadManager) this.target;
                manager.getExecutor().ensureInitialized();
                // Components are created in a fixed order, and each one's initialize runs before
                // it is stored on the manager. ReceiverService is the exception: it is stored
                // without an initialize call.
                manager.statusListener = new StatusListener(manager);
                EventService eventService = new EventService(manager);
                eventService.initialize();
                manager.eventService = eventService;
                BannerState bannerState = manager.getBannerState();
                AppContext appContext = manager.appContext;
                // The app context must already be set. Otherwise checkNotNull fails here, before
                // the remaining components are built.
                Preconditions.checkNotNull(appContext);
                bannerState.context = appContext;
                ConfigService configService = new ConfigService(manager);
                configService.initialize();
                manager.configService = configService;
                BatchService batchService = new BatchService(manager);
                batchService.initialize();
                manager.batchService = batchService;
                PermissionService permissionService = new PermissionService(manager);
                permissionService.initialize();
                manager.permissionService = permissionService;
                UploadScheduler uploadScheduler = new UploadScheduler(manager);
                uploadScheduler.initialize();
                manager.uploadScheduler = uploadScheduler;
                manager.receiverService = new ReceiverService(manager);
                // A mismatch between initCountA and initCountB is only logged. initialized is
                // still set to true and setup carries on.
                if (manager.initCountA != manager.initCountB) {
                    AppLogger logger = manager.getLogger();
                    Integer started = manager.initCountA;
                    Integer expected = manager.initCountB;
                    logger.error.log(started, expected, "Not all upload components initialized");
                }
                manager.initialized = true;
                manager.getExecutor().ensureInitialized();
                eventService = manager.eventService;
                UploadManager.validate(eventService);
                eventService.startServices();
                // When the config timer's h returns 0, the current wall-clock time from
                // System.currentTimeMillis is passed to its a. The getClass call on the clock only
                // checks that a clock exists.
                if (manager.configService.timer.h() == 0L) {
                    tr1 timer = manager.configService.timer;
                    ((Clock) manager.getClock()).getClass();
                    timer.a(System.currentTimeMillis());
                }
                // flush runs last, after eventService has started its services.
                manager.flush();
                return;
            }
            case 6: {
                // A cancelled source task cancels the completion, and the continuation never runs.
                if (((TaskImpl) this.payload).cancelled) {
                    ((TaskContinuation) this.target).completion.trySetCancelled();
                } else {
                    Object result;
                    try {
                        // A TaskException whose cause is an Exception is unwrapped, so the
                        // completion fails with that cause. Any other exception is stored as is.
                        // Only a normal return reaches trySetResult.
                        result = ((TaskContinuation) this.target).continuation.apply((TaskResult) this.payload);
                    } catch (TaskException e) {
                        if (e.getCause() instanceof Exception) {
                            ((TaskContinuation) this.target).completion.trySetException((Exception) e.getCause());
                            return;
                        }
                        ((TaskContinuation) this.target).completion.trySetException(e);
                        return;
                    } catch (Exception e) {
                        ((TaskContinuation) this.target).completion.trySetException(e);
                        return;
                    }
                    ((TaskContinuation) this.target).completion.trySetResult(result);
                }
                return;
            }
            case 7: {
                TaskContinuation taskContinuation = (TaskContinuation) this.target;
                TaskResult next;
                try {
                    // Here the continuation returns another task rather than a value. Its
                    // exceptions are unwrapped the same way as in type 6.
                    next = (TaskResult) taskContinuation.continuation.apply((TaskResult) this.payload);
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        taskContinuation.completion.trySetException((Exception) e.getCause());
                        return;
                    }
                    taskContinuation.completion.trySetException(e);
                    return;
                } catch (Exception e) {
                    taskContinuation.completion.trySetException(e);
                    return;
                }
                // A null task from the continuation becomes a NullPointerException failure.
                // Otherwise the continuation registers itself as the success, failure and complete
                // listener on the returned task, through the shared TaskExecutors.executor, so
                // that task's outcome is reported back to it.
                if (next == null) {
                    taskContinuation.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = TaskExecutors.executor;
                    next.addOnSuccessListener(executor, taskContinuation);
                    next.addOnFailureListener(executor, taskContinuation);
                    next.addOnCompleteListener(executor, taskContinuation);
                }
                return;
            }
            case 8: {
                TaskState state = (TaskState) this.target;
                // The listener is read and called while state.lock is held. A null listener means
                // the result is dropped.
                synchronized (state.lock) {
                    CompleteListener listener = (CompleteListener) state.listener;
                    if (listener != null) {
                        listener.onComplete((TaskResult) this.payload);
                    }
                }
                return;
            }
            case 9:
                deliverFailure();
                return;
            case 10:
                deliverSuccess();
                return;
            case 11: {
                TaskState state = (TaskState) this.target;
                TaskImpl next;
                try {
                    // The continuation object is read from state.lock, and it receives the source
                    // task's result rather than the task itself.
                    next = ((ResultContinuation) state.lock).then(((TaskResult) this.payload).getResult());
                } catch (TaskException e) {
                    Exception failure = e;
                    if (e.getCause() instanceof Exception) {
                        failure = (Exception) e.getCause();
                    }
                    state.onFailure(failure);
                    return;
                } catch (CancellationException e) {
                    state.cancel();
                    return;
                } catch (Exception e) {
                    state.onFailure(e);
                    return;
                }
                // Chains the same way as type 7: state listens on the returned task, and a null
                // task becomes a NullPointerException failure.
                if (next != null) {
                    TaskExecutor executor = TaskExecutors.executor;
                    next.addOnSuccessListener(executor, state);
                    next.addOnFailureListener(executor, state);
                    next.addOnCompleteListener(executor, state);
                    return;
                }
                state.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 12: {
                Object completion = this.payload;
                // An Exception from call becomes the completion's exception. Any other Throwable,
                // such as an Error, is wrapped in a RuntimeException, so the completion always
                // receives an Exception.
                try {
                    ((TaskImpl) completion).trySetResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((TaskImpl) completion).trySetException(e);
                } catch (Throwable e) {
                    ((TaskImpl) completion).trySetException(new RuntimeException(e));
                }
                return;
            }
            // Types 13 to 16 only dereference service. That throws NullPointerException if service
            // is null and has no other effect.
            case 13:
                ((ListenerServiceWrapper) this.target).service.getClass();
                return;
            case 14:
                ((ListenerServiceWrapper) this.target).service.getClass();
                return;
            case 15:
                ((ListenerServiceWrapper) this.target).service.getClass();
                return;
            case 16:
                ((ListenerServiceWrapper) this.target).service.getClass();
                return;
            case 17: {
                ItemBatch batch = (ItemBatch) this.payload;
                ListenerServiceWrapper wrapper = (ListenerServiceWrapper) this.target;
                // The service is appended to the batch before its handler.
                batch.append(wrapper.service);
                batch.append(wrapper.service.handler);
                return;
            }
            case 18: {
                ListenerServiceWrapper wrapper = (ListenerServiceWrapper) this.payload;
                DataHolder holder = ((DataHolderRecord) this.target).dataHolder;
                int holderValue = holder.e;
                // The holder is closed on both paths. If the body throws and close throws too, the
                // close failure is attached to the original through addSuppressed, looked up by
                // reflection. Any failure of that reflective call is ignored, and the original is
                // rethrown.
                try {
                    wrapper.service.getClass();
                } catch (Throwable error) {
                    try {
                        holder.close();
                    } catch (Throwable closeError) {
                        // Attach the close failure to the original one when the runtime supports it
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw error;
                }
                holder.close();
                return;
            }
            case 19: {
                DataHolder holder = (DataHolder) this.payload;
                // release runs in finally, so it happens whether records are forwarded, no
                // connectivity instance exists or a callback throws.
                DataBuffer buffer = new HolderDataBuffer(holder);
                try {
                    ((ListenerServiceWrapper) this.target).service.getClass();
                    WearConnectivity.Companion.getClass();
                    WearConnectivity connectivity = WearConnectivity.instance;
                    // With no WearConnectivity instance, the buffer is only released and no data
                    // events are forwarded.
                    if (connectivity != null) {
                        DataBufferIterator iterator = new DataBufferIterator(buffer);
                        while (iterator.hasNext()) {
                            DataRecord dataRecord = (DataRecord) iterator.next();
                            int rowIndex = dataRecord.rowIndex;
                            int columnIndex = dataRecord.columnIndex;
                            DataHolder recordHolder = dataRecord.holder;
                            // Each record is forwarded as a new EventRecord built from its holder,
                            // row index and column index.
                            connectivity.onDataChanged(new EventRecord(recordHolder, rowIndex, columnIndex));
                        }
                    }
                } finally {
                    buffer.release();
                }
                return;
            }
            case 20: {
                WearListenerService service = ((ListenerServiceWrapper) this.target).service;
                StringBytesRecord messageEvent = (StringBytesRecord) this.payload;
                service.getClass();
                Intrinsics.checkNotNullParameter(messageEvent, "messageEvent");
                WearConnectivity.Companion.getClass();
                WearConnectivity connectivity = WearConnectivity.instance;
                // The message is dropped when there is no connectivity instance or the instance
                // has no listener.
                if (connectivity != null) {
                    WearListener listener = connectivity.listener;
                    if (listener != null) {
                        byte[] data = messageEvent.payload;
                        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                        Charset charset = CharsetHolder.charset;
                        // The payload bytes are decoded with CharsetHolder.charset. Decoded text
                        // that StringUtils.isEmpty accepts becomes a null messageData, and only
                        // the base name of the path is kept.
                        String text = new String(data, charset);
                        String path = messageEvent.path;
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        String baseName = StringUtils.baseName(path);
                        String messageData = !StringUtils.isEmpty(text) ? text : null;
                        String sourceNodeId = messageEvent.source;
                        Intrinsics.checkNotNullExpressionValue(sourceNodeId, "getSourceNodeId(...)");
                        WearMessageResult result = new WearMessageResult(baseName, messageData, sourceNodeId);
                        Log.d("halo_wear_connectivity", CollectionUtils.join(new Object[]{"receivedMessage: " + result}, ", ", 62));
                        // The listener is reached through a type 12 TaskRunnable on the
                        // connectivity executor, not on this thread.
                        TaskRunnable dispatch = new TaskRunnable(result, 12, listener);
                        connectivity.executor.execute(dispatch);
                    }
                }
                return;
            }
            case 21:
                ((ExtractionJob) this.payload).start();
                return;
            case 22: {
                ExtractionJob job = (ExtractionJob) this.payload;
                Bundle taskInfo = (Bundle) this.target;
                ExtractionGate gate = job.gate;
                gate.getClass();
                // The loop runs only when the gate's check of a kind 0 GateAction for taskInfo
                // returns true; otherwise this job does nothing.
                if ((Boolean) gate.check(new GateAction(gate, taskInfo, 0))) {
                    ExtractorLooper looper = job.looper;
                    ProviderSource reporters = looper.scheduler;
                    Object[] noArgs = new Object[0];
                    ExtractionLogger logger = ExtractorLooper.logger;
                    logger.log(3, "Run extractor loop", noArgs);
                    AtomicBoolean running = looper.running;
                    // compareAndSet lets only one caller run the loop at a time. A concurrent
                    // caller logs that the loop is already running and returns.
                    if (running.compareAndSet(false, true)) {
                        while (true) {
                            ib1 task;
                            try {
                                task = looper.cleanup.next();
                            } catch (ExtractionException e) {
                                logger.log(6, "Error while getting next extraction task: %s",
                                        new Object[]{e.getMessage()});
                                int category = e.extractionCategory;
                                if (category >= 0) {
                                    ((ErrorReporter) ((ProviderHolder) reporters).get()).report(category);
                                    looper.handleError(e, category);
                                }
                                task = null;
                            }
                            // The loop exits once next returns null or the fetch failed.
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each task goes to the single handler matching its type, and
                                // continue skips the unknown-type log.
                                if (task instanceof UriTask) {
                                    looper.store.handle((UriTask) task);
                                    continue;
                                }
                                if (task instanceof ImageTask) {
                                    looper.reader.handle((ImageTask) task);
                                    continue;
                                }
                                if (task instanceof ArchiveTask) {
                                    looper.retryPolicy.handle((ArchiveTask) task);
                                    continue;
                                }
                                if (task instanceof AudioTask) {
                                    looper.lock.handle((AudioTask) task);
                                    continue;
                                }
                                if (task instanceof VideoTask) {
                                    looper.tracker.handle((VideoTask) task);
                                    continue;
                                }
                                logger.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                            } catch (Exception e) {
                                logger.log(6, "Error during extraction task: %s", new Object[]{e.getMessage()});
                                ((ErrorReporter) ((ProviderHolder) reporters).get()).report(task.a);
                                looper.handleError(e, task.a);
                            }
                        }
                        // running is cleared after a normal exit, so a later call can start the
                        // loop again.
                        running.set(false);
                        return;
                    }
                    logger.log(5, "runLoop already looping; return", new Object[0]);
                }
                return;
            }
            case 23: {
                IntentHandler handler = (IntentHandler) this.payload;
                Intent intent = (Intent) this.target;
                handler.dispatcher.handle(intent);
                return;
            }
            case 24:
                deliverFirstValue();
                return;
            case 25:
                deliverSecondValue();
                return;
            case 26: {
                boolean succeeded = false;
                Throwable cause = null;
                try {
                    // succeeded is set only if awaitResult returns. For an ExecutionException the
                    // cause is its wrapped cause. A RuntimeException or Error becomes the cause
                    // itself.
                    Preconditions.awaitResult((Future) this.payload);
                    succeeded = true;
                } catch (ExecutionException e) {
                    cause = e.getCause();
                } catch (RuntimeException e) {
                    cause = e;
                } catch (Error e) {
                    cause = e;
                }
                MultiHelper helper = (MultiHelper) this.target;
                AppMeasurement measurement = (AppMeasurement) helper.secondary;
                if (!succeeded) {
                    measurement.ensureInitialized();
                    // On failure triggerPending is cleared first. With the trigger-URI feature
                    // off, the triggers are cleared and the error is logged, with no retry.
                    measurement.triggerPending = false;
                    if (!measurement.getConfig().isFeatureEnabled(null, DrawState.TRIGGER_URI)) {
                        measurement.clearTriggers();
                        measurement.getLogger().error.log(cause, "registerTriggerAsync failed with throwable");
                        return;
                    }
                    // With the feature on, the trigger goes back on the pending list for a later
                    // attempt.
                    measurement.getPendingTriggers().add((TimedValue) helper.primary);
                    // retryDelay doubles after each scheduled retry. Starting from 1, retries are
                    // scheduled at delays of 1, 2, 4, 8, 16, 32 and 64. The value then becomes
                    // 128, which exceeds 64, so the next failure resets it to 1 and only logs,
                    // scheduling nothing.
                    if (measurement.retryDelay > 64) {
                        measurement.retryDelay = 1;
                        AppLogger logger = measurement.getLogger();
                        LogValue appId = AppLogger.wrap(measurement.getSettings().getAppId());
                        LogValue throwable = AppLogger.wrap(cause.toString());
                        logger.warning.log(appId, throwable, "registerTriggerAsync failed. May try later. App ID, throwable");
                        return;
                    }
                    AppLogger logger = measurement.getLogger();
                    LogValue appId = AppLogger.wrap(measurement.getSettings().getAppId());
                    LogValue delay = AppLogger.wrap(String.valueOf(measurement.retryDelay));
                    LogValue throwable = AppLogger.wrap(cause.toString());
                    logger.warning.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, throwable);
                    int retryDelay = measurement.retryDelay;
                    // The retry timer is created once, as a kind 0 CategoryItem on this
                    // measurement, and reused afterwards.
                    if (measurement.retryTimer == null) {
                        AppComponent appComponent = (AppComponent) measurement.appComponent;
                        measurement.retryTimer = new CategoryItem(measurement, appComponent, 0);
                    }
                    // The delay, logged as seconds, is multiplied by 1000 before it is passed to
                    // schedule. retryDelay is doubled only after that.
                    measurement.retryTimer.schedule(retryDelay * 1000);
                    measurement.retryDelay <<= 1;
                    return;
                }
                measurement.ensureInitialized();
                // On success with the feature on, the trigger's key and value are saved into the
                // stored sparse array and the retry delay is reset to 1. With the feature off,
                // only the pending flag and the triggers are cleared.
                if (measurement.getConfig().isFeatureEnabled(null, DrawState.TRIGGER_URI)) {
                    SparseArray array = measurement.getStorage().getSparse();
                    TimedValue trigger = (TimedValue) helper.primary;
                    array.put(trigger.key, trigger.value);
                    measurement.getStorage().setSparse(array);
                    measurement.triggerPending = false;
                    measurement.retryDelay = 1;
                    AppLogger logger = measurement.getLogger();
                    String uri = ((TimedValue) helper.primary).uri;
                    logger.info.log(uri, "Successfully registered trigger URI");
                    measurement.clearTriggers();
                } else {
                    measurement.triggerPending = false;
                    measurement.clearTriggers();
                    AppLogger logger = measurement.getLogger();
                    String uri = ((TimedValue) helper.primary).uri;
                    logger.info.log(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 27:
                SchemaMigrator.migrate((SchemaMigrator) this.target, (SchemaVersion) this.payload);
                return;
            case 28:
                w21.y(this.payload);
                throw null;
            default: {
                // Any type without a case, including negative values, expects a Message payload
                // and reports its what field in an AssertionError.
                String message = "Unknown handler message received: " + ((Message) this.payload).what;
                throw new AssertionError(message);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 26: {
                // Only type 26 has a custom form. The helper is held in a new ValueNode linked
                // after the builder's current tail, and that node then becomes the tail.
                ToStringBuilder builder = new ToStringBuilder(MessageTask.class.getSimpleName(), 0);
                MultiHelper helper = (MultiHelper) this.target;
                ValueNode node = new ValueNode();
                ((ValueNode) builder.tail).next = node;
                builder.tail = node;
                node.value = helper;
                return builder.toString();
            }
            default:
                // All other types use Object's default string.
                return super.toString();
        }
    }

    /**
     * The first argument becomes target and the third becomes payload.
     */
    public MessageTask(Object target, int msg, Object payload) {
        this.type = msg;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The first argument is stored as payload and the second as target, whatever the parameter
     * names say, so callers pass the payload-side object first.
     */
    public MessageTask(Object target, Object payload, int type) {
        this.type = type;
        this.payload = target;
        this.target = payload;
    }

    /**
     * Delivers the task's exception to a failure listener while task.lock is held. The result must
     * carry a non-null exception, which is checked before the listener runs.
     */
    private void deliverFailure() {
        TaskState task = (TaskState) this.target;
        synchronized (task.lock) {
            FailureListener listener = (FailureListener) task.listener;
            if (listener != null) {
                Exception exception = ((TaskResult) this.payload).getException();
                Preconditions.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Passes the task's result to a success listener while task.lock is held, and skips delivery
     * when no listener is set.
     */
    private void deliverSuccess() {
        TaskState task = (TaskState) this.target;
        synchronized (task.lock) {
            SuccessListener listener = (SuccessListener) task.listener;
            if (listener != null) {
                listener.onSuccess(((TaskResult) this.payload).getResult());
            }
        }
    }

    /**
     * Both value deliveries read the listener while state.lock is held. The first value goes to
     * onFirstValue here; deliverSecondValue passes the second value to onSuccess.
     */
    private void deliverFirstValue() {
        ValueState state = (ValueState) this.target;
        synchronized (state.lock) {
            FirstValueListener listener = (FirstValueListener) state.listener;
            if (listener != null) {
                listener.onFirstValue(((ResultSource) this.payload).getFirstValue());
            }
        }
    }

    private void deliverSecondValue() {
        ValueState state = (ValueState) this.target;
        synchronized (state.lock) {
            SecondValueListener listener = (SecondValueListener) state.listener;
            if (listener != null) {
                listener.onSuccess(((ResultSource) this.payload).getSecondValue());
            }
        }
    }
}
