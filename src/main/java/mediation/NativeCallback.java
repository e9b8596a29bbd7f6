package mediation;

/** Told of the clicks and impressions of a mediated native ad. */
public interface NativeCallback extends AdEventCallback {
}
