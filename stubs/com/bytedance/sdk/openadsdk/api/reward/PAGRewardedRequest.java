// Stand-in for Pangle's PAGRewardedRequest.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGRewardedRequest extends PAGRequest {
}
