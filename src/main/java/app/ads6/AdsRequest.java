/*
 * Wraps one mediation request handle so it can sit in AdsInitListener's pending queue.
 */
package app.ads6;

import mediation.AdRequestHandle;

public final class AdsRequest {
    public final AdRequestHandle request;

    public AdsRequest(AdRequestHandle adRequestHandle) {
        this.request = adRequestHandle;
    }
}
