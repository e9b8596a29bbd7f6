package app.ads;

/**
 * Whether an ad may be shown now: ActivityReady names the activity to show it on, AdErrorState
 * the reason it cannot be shown.
 */
public interface AdShowResult {
}
