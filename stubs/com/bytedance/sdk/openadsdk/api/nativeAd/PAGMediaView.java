// Stand-in for Pangle's PAGMediaView: the media area of a native ad, a grey placeholder here.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class PAGMediaView extends FrameLayout {
    public PAGMediaView(Context context) {
        super(context);
        // Paints a fixed light grey background, whereas Pangle's media view shows the ad's image
        // or video.
        setBackgroundColor(Color.LTGRAY);
    }
}
