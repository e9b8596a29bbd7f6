package ac;

/** A watch node as parceled by the wearable service (see net.selvato.NearbyNode). */
public interface WatchItem {
}
