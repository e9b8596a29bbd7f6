/*
 * Adds nothing to AdResponse: the watermark goes to it unchanged, and the class is final.
 */
package mediation;

/** What a mediation network is given to load one app-open ad: its watermark. */
public final class AppOpenConfig extends AdResponse {
    public AppOpenConfig(String watermark) {
        super(watermark);
    }
}
