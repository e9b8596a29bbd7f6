package registry;

/**
 * A screen that follows the filter registry while it is started; it registers itself in
 * FilterRegistry.listeners and removes itself when it stops.
 */
public interface FilterObserver {
}
