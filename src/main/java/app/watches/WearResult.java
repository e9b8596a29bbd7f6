package app.watches;

/**
 * Outcome of resolving or messaging a watch: SuccessResult, NotInstalledResult, NoDeviceResult or
 * FailureResult.
 */
public interface WearResult {
}
