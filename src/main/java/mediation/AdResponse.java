/*
 * Base of every format's load config: each subclass passes its watermark up unchanged, and the
 * final field keeps that value for the object's life.
 */
package mediation;

/** What a mediation network is handed for one ad: here the watermark to show with it. */
public class AdResponse {
    /** Watermark text of the ad, null or empty when there is none. */
    public final String watermark;

    public AdResponse(String watermark) {
        this.watermark = watermark;
    }
}
