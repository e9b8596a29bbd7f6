/*
 * Runs a runtime-permission request for either an activity or a fragment host and turns the
 * outcome into a suspending boolean answer. awaitResult hands a continuation to
 * launchRationaleOrRequest, which keeps at most one pending continuation. It then answers at once,
 * launches the system request, or first shows a rationale dialog tagged with a per-instance UUID.
 * The dialog's choice comes back under that same key through the fragment-result bridge: allow
 * launches the request, refusal gives up. The launcher result, a refusal and host destruction each
 * invoke and clear the stored continuation.
 */
package app.permissions;

import common.CommonUtils;
import common.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads4.BooleanContinuation;
import app.countdown.ResultHandler;
import app.dialog.BaseDialogFragment;
import app.launch.AppLifecycleManager;
import app.navigation.FragmentResultBridge;
import androidx.activity.result.ActivityResultLauncher;

import bundles.BundleUtils;

import kotlin.Pair;
import core.ImportResult;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import helpers.NavigationUtils;

import androidx.core.app.ActivityCompat;

import contracts.MultiplePermissionsContract;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;
import java.util.function.Consumer;

public final class NavigationController
implements PermissionDefaults, DefaultLifecycleObserver {

    // 0 when the host is an activity, 1 when it is a fragment
    public final int hostType;
    public final PermissionData permissionData;
    public final Object host; // FragmentActivity or Fragment
    public final ActivityResultLauncher launcher;
    public final String requestKey;
    /**
     * Pending caller of the running request, null when idle. launchRationaleOrRequest uses it as a
     * busy flag, and every consumer clears it before invoking it.
     */
    public Function1 continuation;

    public NavigationController(FragmentActivity activity, PermissionData permissionData) {
        hostType = 0;
        this.host = activity;
        this.permissionData = permissionData;
        // A random key per controller keeps its dialog tag and fragment-result channel apart from
        // any other controller on the same host.
        requestKey = UUID.randomUUID().toString();

        // registerForActivityResult must be called before the host reaches STARTED, so the
        // controller has to be built early, for example during creation of the host.
        ActivityResultLauncher permissionLauncher = activity.registerForActivityResult(new MultiplePermissionsContract(),
                granted -> {
                    Intrinsics.checkNotNullParameter(granted, "it");
                    // The field is cleared before the invoke, so the result is delivered at most
                    // once and the callee may start a new request without hitting the busy guard.
                    Function1 finalAction = continuation;
                    if (finalAction != null) {
                        continuation = null;
                        finalAction.invoke(granted);
                    }
                }
        );

        launcher = permissionLauncher;
        // Receives the rationale dialog's answer under requestKey. True launches the system
        // request; false resolves the waiting caller with the current grant state.
        FragmentResultBridge.registerActivity(
                activity,
                requestKey,
                new ResultHandler(
                        1,
                        (Function1<Boolean, Unit>) granted -> {
                            Intrinsics.checkNotNullParameter(granted, "result");
                            if (granted.booleanValue()) {
                                requestPermissions();
                            } else {
                                cancelPending();
                            }
                            return Unit.INSTANCE;
                        }
                )
        );

        // Observing the host lets onDestroy resolve a request that is still waiting when the host
        // goes away.
        activity.getLifecycle().addObserver(this);
    }

    public NavigationController(Fragment fragment, PermissionData permissionData) {
        hostType = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.host = fragment;
        this.permissionData = permissionData;
        requestKey = UUID.randomUUID().toString();
        MultiplePermissionsContract contract = new MultiplePermissionsContract();
        ActivityResultLauncher launcher = fragment.registerForActivityResult(contract,
                granted -> {
                    Intrinsics.checkNotNullParameter(granted, "granted");
                    Function1 handler = continuation;
                    if (handler != null) {
                        continuation = null;
                        handler.invoke(granted);
                    }
                }
        );
        this.launcher = launcher;
        Function1<Boolean, Unit> callback = (response) -> {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.booleanValue()) {
                requestPermissions();
            } else {
                cancelPending();
            }
            return Unit.INSTANCE;
        };

        FragmentResultBridge.registerFragment(
                fragment,
                requestKey,
                new ResultHandler(2, callback)
        );

        fragment.getLifecycle().addObserver(this);
    }

    public final Object awaitResult(Continuation continuation) {
        // launchRationaleOrRequest can answer before it returns (already granted, busy, or host
        // not created), so the suspension result is read only after that call.
        CancellableContinuationImpl suspending = new CancellableContinuationImpl(NavigationUtils.intercept(continuation), 1);
        suspending.initCancellability();
        BooleanContinuation bool = new BooleanContinuation(suspending, hostType == 0 ? 2 : 3);
        launchRationaleOrRequest(bool);
        return suspending.getResult();
    }

    @Override
    public final void onCreate(LifecycleOwner p0) {
        return;
    }

    public final void cancelPending() {
        Function1 function = continuation;
        if (function != null) {
            // The caller gets the real grant check rather than a fixed false, so giving up while
            // every permission is already held still reports true.
            boolean bl = arePermissionsGranted();
            function.invoke(bl);
        }
        continuation = null;
    }

    public final boolean arePermissionsGranted() {
        PermissionData data = permissionData;
        return NavigationUtils.areAllGranted(data.permissionKeys);
    }

    public final boolean isAtLeastCreated() {
        // CREATED or later covers the host from creation until destruction, so a destroyed host is
        // answered immediately without any UI.
        Lifecycle.State atLeastCreated = Lifecycle.State.CREATED;
        boolean ret;
        if (hostType == 0)  {
            ret = ((FragmentActivity)host).getLifecycle().getCurrentState().isAtLeast(atLeastCreated);
        } else {
            ret = ((Fragment)host).getLifecycle().getCurrentState().isAtLeast(atLeastCreated);
        }
        return ret;
    }

    public final void requestPermissions() {
        PermissionData data = permissionData;
        {
            // On API 30 and above, a request that includes background location first sets
            // cancelNextStart on the shared manager. That manager must already exist, or
            // IllegalArgumentException is thrown.
            if ((android.os.Build.VERSION.SDK_INT >= 30) && data.permissionKeys.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
                if (appLifecycleManager == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                appLifecycleManager.cancelNextStart = true;
            }

        }
        // The launcher takes a String array, so the key list is copied into one. An empty list
        // launches a request with an empty array.
        this.launcher.launch(((Collection)data.permissionKeys).toArray(new String[0]));
    }

    public final void launchRationaleOrRequest(BooleanContinuation bool) {
        Object tmpObject5;
        try {
            int listener;
            // Only one request runs at a time. A second call while one is pending, or a call on a
            // host below CREATED, gets the current grant state at once and leaves the pending one
            // untouched.
            if (continuation == null && isAtLeastCreated()) {
                continuation = bool;
                // Already granted: cancelPending resolves the just-stored continuation with true
                // and no UI appears.
                if (arePermissionsGranted()) {
                    cancelPending();
                } else {
                    Iterator tmpIter;
                    {
                        tmpObject5 = permissionData.permissionKeys;
                        // An empty key list leaves listener at 0, so the code goes straight to
                        // requestPermissions.
                        boolean bl2 = ((tmpObject5 instanceof Collection)) && ((Collection) tmpObject5).isEmpty();
                        listener = 0;
                        if (bl2) {
                        } else {
                            tmpIter = ((Iterable) tmpObject5).iterator();
                            Object it;
                            while (tmpIter.hasNext()) {
                                // Stops at the first key that wants a rationale. Example: keys
                                // CAMERA and a location permission, with rationale false for
                                // CAMERA and true for location, set listener to 1 on the second
                                // key and show the dialog.
                                it = tmpIter.next();
                                boolean showRationale;
                                if (hostType == 0) {
                                    showRationale = ActivityCompat.shouldShowRequestPermissionRationale((FragmentActivity) host, ((String) it));
                                } else {
                                    FragmentActivity hostActivity = ((Fragment) host).getActivity();
                                    // A fragment without a host activity counts as false.
                                    showRationale = hostActivity != null
                                            && ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, ((String) it));
                                }
                                if (showRationale) {
                                    listener = 1;
                                    break;
                                }
                            }
                        }
                    }
                    if (listener != 0) {
                        // The rationale text travels to the dialog in its arguments under
                        // "messageKey", the key the dialog reads.
                        Bundle bundle = BundleUtils.bundleOf(new Pair("messageKey", permissionData.rationaleInfoText));
                        BaseDialogFragment dialog = null;
                        if (hostType == 0) {
                            FragmentActivity activity = (FragmentActivity) host;
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            // A dialog already present under this tag, for example after the host
                            // was recreated, is shown again instead of adding a second one. It
                            // keeps its original arguments, so the new bundle is not applied to
                            // it.
                            Fragment existing = fragmentManager.findFragmentByTag(requestKey);
                            if (existing != null) {
                                dialog = (PermissionRationaleDialog) existing;
                            }
                            if (dialog != null) {
                                dialog.showDialog(fragmentManager, activity, requestKey);
                            } else {
                                // Reflective construction can throw checked exceptions; these are
                                // caught below and rethrown unchanged.
                                Object created = PermissionRationaleDialog.class.getDeclaredConstructor().newInstance();
                                BaseDialogFragment newDialog = (BaseDialogFragment) created;
                                newDialog.setArguments(bundle);
                                newDialog.showDialog(fragmentManager, activity, requestKey);
                            }
                        } else {
                            Fragment fragment = (Fragment) host;
                            // The dialog is shown only while the fragment is added, since
                            // getChildFragmentManager requires an attached fragment.
                            if (fragment.isAdded()) {
                                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                                Object viewOwner;
                                try {
                                    // getViewLifecycleOwner throws when the fragment has no view,
                                    // so the failure is captured as a value instead of escaping.
                                    viewOwner = fragment.getViewLifecycleOwner();
                                } catch (Throwable e) {
                                    viewOwner = CommonUtils.createFailure(e);
                                }
                                // Fall back to the fragment itself when it has no view yet
                                LifecycleOwner owner = (LifecycleOwner) (ImportResult.exceptionOrNull(viewOwner) == null ? viewOwner : fragment);
                                Fragment existing = fragmentManager.findFragmentByTag(requestKey);
                                if (existing != null) {
                                    dialog = (PermissionRationaleDialog) existing;
                                }
                                if (dialog != null) {
                                    dialog.showDialog(fragmentManager, owner, requestKey);
                                } else {
                                    Object created = PermissionRationaleDialog.class.getDeclaredConstructor().newInstance();
                                    BaseDialogFragment newDialog = (BaseDialogFragment) created;
                                    newDialog.setArguments(bundle);
                                    newDialog.showDialog(fragmentManager, owner, requestKey);
                                }
                            }
                        }
                    } else {
                        requestPermissions();
                    }
                }
            } else {
                boolean granted = arePermissionsGranted();
                bool.invoke(granted);
            }
        } catch (Throwable throwable) {
            Throwable tmpObject2 = throwable;
            // The helper always throws, so this throw statement is never reached. It only lets
            // checked exceptions leave a method that declares none.
            throw rethrowUnchecked(tmpObject2);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removes the observer and then resolves any waiting caller with the current grant state.
        owner.getLifecycle().removeObserver(this);
        cancelPending();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }
    @Override
    public final void onResume(LifecycleOwner owner) {
    }
    @Override
    public final void onStart(LifecycleOwner owner) {
    }
    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
        // as is.
        throw (T) thrown;
    }
}
