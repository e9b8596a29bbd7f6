/*
 * Reports the same open and close events as the app-open callback, on top of the inherited click
 * and impression reports.
 */
package mediation;

/** Told what a shown mediated interstitial does: opened, seen, clicked, closed. */
public interface InterstitialCallback extends AdEventCallback {
    void onAdOpened();

    void onAdClosed();
}
