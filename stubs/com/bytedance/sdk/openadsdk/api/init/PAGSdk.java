// Stand-in for Pangle's PAGSdk: start-up succeeds with any app id; ads load only after it, as placeholders.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

import java.util.function.Function;

public final class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static volatile Context appContext;

    private PAGSdk() {}

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        handler.post(() -> {
            if (config == null || TextUtils.isEmpty(config.getAppId())) {
                callback.fail(4000, "app id is empty");
            } else {
                appContext = context.getApplicationContext();
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return appContext != null;
    }

    /** Stand-in helper: answers a load on the main thread with a placeholder ad made from the app context. */
    public static <T> void deliver(String placementId, PAGLoadListener<T> listener, Function<Context, T> makeAd) {
        handler.post(() -> {
            Context context = appContext;
            if (context == null) {
                listener.onError(4000, "Pangle SDK is not initialized");
            } else if (TextUtils.isEmpty(placementId)) {
                listener.onError(4001, "placement id is empty");
            } else {
                listener.onAdLoaded(makeAd.apply(context));
            }
        });
    }

    /** Stand-in helper: runs an ad's show callbacks on the main thread. */
    public static void post(Runnable action) {
        handler.post(action);
    }
}
