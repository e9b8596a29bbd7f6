/*
 * The lambda reads AdShowController.instance each time it is called, so it uses whichever
 * controller is current then, not when the class loads.
 */
package i;

import app.ads.InterstitialAdType;
import app.ads2.AdShowController;

import kotlin.jvm.functions.Function0;

/** State providers of the interstitial loader. */
public final class w_2 {
    /** How an interstitial may be shown now: the pending show request's answer, or null when none waits. */
    public static final Function0<Object> e = () -> {
        AdShowController controller = AdShowController.instance;
        return controller != null ? controller.tryShow(InterstitialAdType.INSTANCE) : null;
    };

    private w_2() {
    }
}
