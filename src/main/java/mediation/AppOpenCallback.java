/*
 * Adds the opening and closing of the full-screen ad to the inherited click and impression
 * reports.
 */
package mediation;

/** Told what a shown mediated app-open ad does: opened, seen, clicked, closed. */
public interface AppOpenCallback extends AdEventCallback {
    void onAdOpened();

    void onAdClosed();
}
