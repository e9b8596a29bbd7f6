/*
 * Read-only source of a camera's minimum and maximum zoom ratios.
 */
package futureutils;

/** The zoom range a camera supports, as ratios of its full field of view. */
public interface ZoomProvider {
    float getMinZoom();

    float getMaxZoom();
}
