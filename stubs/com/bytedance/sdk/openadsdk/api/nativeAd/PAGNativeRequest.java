// Stand-in for Pangle's PAGNativeRequest.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGNativeRequest extends PAGRequest {
}
