package app.ads;

/**
 * Outcome of one ad load: AdLoadSuccess with the ad or AdLoadError with the error.
 */
public interface LoadResult {
}
