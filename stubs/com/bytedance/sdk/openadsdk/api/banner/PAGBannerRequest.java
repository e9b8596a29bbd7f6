// Stand-in for Pangle's PAGBannerRequest: a request for a banner of one size.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGBannerRequest extends PAGRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }

    public PAGBannerSize getAdSize() { return size; }
}
