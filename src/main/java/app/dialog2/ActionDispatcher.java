/*
 * Packs several unrelated two-argument callbacks into one class: the constructor's kind selects
 * the branch in invoke, and invoke casts the target object to whatever that branch needs. Kinds 0
 * to 3 handle UI results: a name/tags dialog result, a location-problem fix click, a
 * recommended-app click and a style-name result. Every other kind is a fold step over coroutine
 * context elements that counts the elements shared with a flow collector's context and rejects
 * emissions from a foreign job. The UI kinds return Unit and the fold returns an Integer.
 */
package app.dialog2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import androidext.AndroidUtils;
import app.appinfo.AppInfo;
import app.data.AppSettings;
import app.data.PreferenceKeys;
import app.dialog.DialogAction;
import app.dialog.Positive;
import app.dalleza.GpsConnectionGuideFragment;
import app.tutorial2.TutorialProvider;
import checks.Preconditions;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import common.Intrinsics;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import app.dalleza.problem.LocationProblem;
import problems.ProblemItem;
import recommendation.RecommendationFragment;
import scopes.CoroutineScopes;

public final class ActionDispatcher extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 falls to the context-fold
     * branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast in invoke to a three-argument callback, a fragment or a
     * SafeCollector depending on kind, so a kind paired with the wrong target fails with
     * ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DialogAction action = (DialogAction) p0;
                Bundle bundle = (Bundle) p1;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Only the positive action forwards the result; any other action is ignored and
                // still returns Unit.
                if (Intrinsics.areEqual(action, Positive.INSTANCE)) {
                    Function3 ternaryConsumer = (Function3) target;
                    // Keys match the bundle built by NameTagsDialog.createResultBundle; name and
                    // tags become null when missing or not a String, while a missing
                    // additionalArgs bundle throws IllegalArgumentException.
                    Object valueName = bundle.get("name");
                    String name = valueName instanceof String ? (String) valueName : null;
                    Object valueTags = bundle.get("tags");
                    String str = valueTags instanceof String ? (String) valueTags : null;
                    Object object = bundle.get("additionalArgs");
                    Bundle additionalArgs = object instanceof Bundle ? (Bundle) object : null;
                    if (additionalArgs == null) {
                        throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null".toString());
                    }
                    ternaryConsumer.invoke(name, str, additionalArgs);
                }
                return Unit.INSTANCE;
            case 1:
                View view = (View) p0;
                ProblemItem problemItem = (ProblemItem) p1;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(problemItem, "locationProblemView");
                LocationProblem locationProblem = problemItem.problem;
                ((GpsConnectionGuideFragment) target).getViewModel().handleFixAction(locationProblem);
                Intrinsics.checkNotNullParameter(locationProblem, "locationProblem");
                // This runs after the view model has handled the fix, so an ordinal outside 0 to 3
                // throws NoWhenBranchMatchedException only after the fix was dispatched.
                int ordinal = locationProblem.ordinal();
                String str2;
                // One event name per ordinal, e.g. ordinal 1 logs FixGpsDisabledClick.
                if (ordinal == 0) {
                    str2 = "FixNoLocationPermissionClick";
                } else if (ordinal == 1) {
                    str2 = "FixGpsDisabledClick";
                } else if (ordinal == 2) {
                    str2 = "FixNoInternetConnectionClick";
                } else if (ordinal == 3) {
                    str2 = "FixNoLocationClick";
                } else {
                    throw new NoWhenBranchMatchedException((Throwable) null);
                }
                AppSettings.Companion.getClass();
                CoroutineScopes.logEvent(PreferenceKeys.analytics, str2);
                return Unit.INSTANCE;
            case 2:
                View clickedView = (View) p0;
                AppInfo appInfo = (AppInfo) p1;
                Intrinsics.checkNotNullParameter(clickedView, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(appInfo, "appInfo");
                RecommendationFragment recommendationFragment = (RecommendationFragment) target;
                int i = RecommendationFragment.DEFAULT_VALUE;
                recommendationFragment.getClass();
                String str3 = appInfo.firebaseUrl;
                if (str3 == null) {
                    str3 = "market://details?id=" + appInfo.domain;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(str3));
                Intrinsics.checkNotNullParameter(str3, "appLink");
                AppSettings.Companion.getClass();
                // The AppLink parameter carries the same URI the intent opens, and it is logged
                // before the activity is started.
                PreferenceKeys.analytics.logEvent("OpenRecommendedApp", Preconditions.singletonMap(new Pair("AppLink", str3)));
                AndroidUtils.startActivity(recommendationFragment, intent);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) p0;
                Intrinsics.checkNotNullParameter((Bundle) p1, "<anonymous parameter 1>");
                StylePreviewFragment stylePreviewFragment = (StylePreviewFragment) target;
                // A null name is rejected with a toast and leaves the view model untouched; the
                // bundle argument is checked for null but otherwise unused.
                if (str4 != null) {
                    stylePreviewFragment.getViewModel().setName(str4);
                } else {
                    AndroidUtils.showToast(stylePreviewFragment, AndroidUtils.getString(R.string.nameCannotBeEmpty, stylePreviewFragment));
                }
                return Unit.INSTANCE;
            default:
                // Fold step: p0 is the running count, and p1 is an element of the emitting
                // context, looked up by its key in the collector's context.
                int i2 = ((Number) p0).intValue();
                Element element = (Element) p1;
                Key key = element.getKey();
                Element currentElement = ((SafeCollector) target).collectContext.get(key);
                // Jobs are matched by ancestry, not identity, because the emitter's job may be a
                // scope coroutine nested under the collector's job.
                if (key == Job.Key) {
                    Job collectorJob = (Job) currentElement;
                    Job emitterJob = (Job) element;
                    Job job = null;
                    // Walk up the emitting job's parents until the collector's job or a non-scope job is reached
                    while (emitterJob != null) {
                        if (emitterJob == collectorJob || !(emitterJob instanceof ScopeCoroutine)) {
                            job = emitterJob;
                            break;
                        }
                        JobSupport childHandleNode = (JobSupport) emitterJob;
                        ChildHandle childJob = childHandleNode.getParentHandle$kotlinx_coroutines_core();
                        if (childJob != null) {
                            emitterJob = childJob.getParent();
                            continue;
                        }
                        // Without a parent handle the walk ends with job null, which passes the
                        // check below only when the collector has no job either.
                        emitterJob = null;
                    }
                    if (job != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one to the count; when the collector context has no job
                    // the count is left unchanged.
                    if (collectorJob != null) {
                        i2++;
                    }
                } else if (element != currentElement) {
                    // Any other element that is not the same instance as the collector's sets the
                    // count to Integer.MIN_VALUE, so it stays far below any real count; e.g. start
                    // 0 with elements A (same), B (different), C (same) gives MIN_VALUE + 1.
                    i2 = Integer.MIN_VALUE;
                } else {
                    i2++;
                }
                return Integer.valueOf(i2);
        }
    }
}
