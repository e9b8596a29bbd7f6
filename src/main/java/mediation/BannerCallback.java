package mediation;

/** Told of the clicks and impressions of a mediated banner. */
public interface BannerCallback extends AdEventCallback {
}
