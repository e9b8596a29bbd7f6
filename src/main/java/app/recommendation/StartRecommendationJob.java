/*
 * Coroutine body that finds the activity now in front and, if there is one, launches a
 * RefreshAppsJob over the manager's preference storage in that activity's scope. create copies the
 * job with a new continuation, and invoke runs that copy at once with Unit. The body never
 * suspends and returns Unit. When no current activity is found nothing is launched, and when
 * AppLifecycleManager.instance is unset it throws IllegalArgumentException.
 */
package app.recommendation;

import androidx.fragment.app.FragmentActivity;
import app.appinfo.PreferenceStorage;
import app.appinfo.RefreshAppsJob;
import app.launch.AppLifecycleManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import kotlin.Unit;
import scopes.CoroutineScopes;
import common.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendBlock;
import util.Coroutines;

public final class StartRecommendationJob extends SuspendBlock implements TwoArgFunction {
    public final RecommendationManager manager;

    public StartRecommendationJob(RecommendationManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartRecommendationJob(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartRecommendationJob job = (StartRecommendationJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        RecommendationManager manager = this.manager;
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        FragmentActivity currentActivity = appLifecycleManager.findCurrentActivity();
        if (currentActivity != null) {
            PreferenceStorage preferenceStorage = manager.prefs;
            // getClass() throws NullPointerException when the storage is null, so a null never
            // reaches RefreshAppsJob.
            preferenceStorage.getClass();
            Coroutines.launch(CoroutineScopes.scopeFor(currentActivity), null, 0, new RefreshAppsJob(preferenceStorage, null), 3);
        }
        return Unit.INSTANCE;
    }
}
