/*
 * Exposes only a getter, so implementers decide whether the manager is shared or built per call.
 */
package ads;

import app.banner.BannerContainerManager;

/**
 * The ad viewer as the main screen sees it: it places banners into the screen's containers.
 */
public interface AdvertViewerImpl {
    BannerContainerManager getBannerContainerManager();
}
