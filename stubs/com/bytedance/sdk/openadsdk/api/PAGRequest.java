// Stand-in for Pangle's PAGRequest: the ad string and extra info an ad is asked with.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PAGRequest {
    private String adString;
    private Map<String, Object> extraInfo;

    public String getAdString() { return adString; }

    public void setAdString(String adString) { this.adString = adString; }

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Map<String, Object> extraInfo) { this.extraInfo = extraInfo; }
}
