/*
 * Forwards a single argument to a method on a receiver, chosen by an integer kind. Kind 0 passes a
 * LoadAdError to AdLoadController.onAdLoadComplete. Kinds 1 to 3 pass an AdError to
 * FinishLogger.finishWithLog with a RewardedInterstitialManager, GateController or
 * PresentationController receiver. Kind 4 hands a SatelliteInfo to
 * LocationProvider.onSatelliteInfoChanged. The constructor gives the base class the target class,
 * method name and JVM descriptor for the kind, so the reference metadata describes the same call
 * that invoke makes.
 */
package app.ads.fullscreen;

import app.address.SatelliteInfo;
import app.ads3.RewardedInterstitialManager;
import app.gate.GateController;
import app.location2.LocationProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import common.Intrinsics;

import kotlin.Unit;

import coroutines.FinishLogger;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionReferenceBase;

import presentation.PresentationController;

public final class AdLoadCallbackAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Fixed at construction. It selects both the metadata passed to the base and the branch taken
     * in invoke and finishWithLog.
     */
    public final int kind;

    public AdLoadCallbackAdapter(int kind, Object receiver) {
        // Arity 1, because every target method takes exactly one parameter.
        super(1, receiver, targetClass(kind), methodName(kind), signature(kind));
        this.kind = kind;
    }

    /**
     * Kind 1 maps to RewardedInterstitialManager, 2 to GateController, 3 to PresentationController
     * and 4 to LocationProvider; every other kind, including 0, maps to AdLoadController.
     */
    private static Class<?> targetClass(int kind) {
        if (kind == 1) {
            return RewardedInterstitialManager.class;
        }
        if (kind == 2) {
            return GateController.class;
        }
        return kind == 3 ? PresentationController.class : kind == 4 ? LocationProvider.class : AdLoadController.class;
    }

    private static String methodName(int kind) {
        if (kind == 4) {
            return "onSatelliteInfoChanged";
        }
        return (kind == 1 || kind == 2 || kind == 3) ? "finishWithLog" : "onAdLoadComplete";
    }

    /**
     * These descriptors must name the same parameter type that invoke casts the argument to for
     * that kind.
     */
    private static String signature(int kind) {
        if (kind == 4) {
            return "onSatelliteInfoChanged(Lcom/quanoria/android/apps/location/lib/android/models/MSatelliteInfo;)V";
        }
        return (kind == 1 || kind == 2 || kind == 3) ? "finishWithLog(Lcom/google/android/gms/ads/AdError;)V" : "onAdLoadComplete(Lcom/google/android/gms/ads/LoadAdError;)V";
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                // The argument must be a LoadAdError here, or the cast throws ClassCastException.
                LoadAdError errorInfo = (LoadAdError) arg;
                ((AdLoadController) target).onAdLoadComplete(errorInfo);
                return unit;
            case 1:
                // Kinds 1 to 3 share finishWithLog, which switches on kind again to choose the
                // receiver cast.
                finishWithLog((AdError) arg);
                return unit;
            case 2:
                finishWithLog((AdError) arg);
                return unit;
            case 3:
                finishWithLog((AdError) arg);
                return unit;
            default:
                SatelliteInfo satelliteInfo = (SatelliteInfo) arg;
                // The SatelliteInfo is checked under the parameter name p0 before it reaches the
                // receiver.
                Intrinsics.checkNotNullParameter(satelliteInfo, "p0");
                ((LocationProvider) target).onSatelliteInfoChanged(satelliteInfo);
                return unit;
        }
    }

    /**
     * The default branch handles kind 3. Calling getClass on each cast receiver throws
     * NullPointerException when the receiver is null, before anything is logged.
     */
    public final void finishWithLog(AdError adError) {
        int kind = this.kind;
        Object target = this.receiver;
        switch (kind) {
            case 1:
                RewardedInterstitialManager rewardedInterstitialManager = (RewardedInterstitialManager) target;
                rewardedInterstitialManager.getClass();
                FinishLogger.finishWithLog(rewardedInterstitialManager, adError);
                break;
            case 2:
                GateController gateController = (GateController) target;
                gateController.getClass();
                FinishLogger.finishWithLog(gateController, adError);
                break;
            default:
                PresentationController presentationController = (PresentationController) target;
                presentationController.getClass();
                FinishLogger.finishWithLog(presentationController, adError);
                break;
        }
    }
}
