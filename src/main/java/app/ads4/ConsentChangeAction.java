/*
 * Compares the current shouldShowAds answer from AdsInitializer's ad context with the value
 * captured at construction, publishes on the RewardedAdManager's event bus only when they differ,
 * and then always passes the current value to onChanged. For example, if it was built with true
 * and the answer is now false, there is one publish and then onChanged(false).
 */
package app.ads4;

import app.ads2.AdsInitializer;
import app.functions.AdCompletion;
import app.functions.UnaryFunction;
import app.lambda.LambdaBase;
import kotlin.Unit;

public final class ConsentChangeAction extends LambdaBase implements AdCompletion {
    public final RewardedAdManager adsHolder;
    public final boolean previousValue;
    public final UnaryFunction onChanged;

    public ConsentChangeAction(boolean z, RewardedAdManager rewardedAdManager, UnaryFunction unaryFunction) {
        super(0);
        this.previousValue = z;
        this.adsHolder = rewardedAdManager;
        this.onChanged = unaryFunction;
    }

    @Override
    public final Object invoke() {
        boolean z = AdsInitializer.getAdContext().shouldShowAds();
        if (this.previousValue != z) {
            this.adsHolder.eventBus.publish();
        }
        this.onChanged.invoke(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
