/*
 * A single callback with no argument and no result.
 */
package adclient;

/** Told when an ad is clicked. */
public interface AdClickListener {
    void onAdClicked();
}
