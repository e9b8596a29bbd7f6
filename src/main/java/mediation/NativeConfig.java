/*
 * Carries only the watermark, which is handed to AdResponse unchanged.
 */
package mediation;

/** What a mediation network is given to load one native ad: its watermark. */
public final class NativeConfig extends AdResponse {
    public NativeConfig(String watermark) {
        super(watermark);
    }
}
