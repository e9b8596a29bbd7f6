package network;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;

import content.ConfigValue;

import java.lang.ref.WeakReference;

import callback.CallbackHelper;

/**
 * Wraps the system ConnectivityManager; construction fails fast rather than holding a null
 * manager.
 */
public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;
    public WeakReference cachedRef = new WeakReference(null);
    public final CallbackHelper callbackHelper;

    public ConnectivityHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getSystemService can return null, so the missing service is turned into an
        // IllegalArgumentException here.
        ConnectivityManager connectivityManager = (ConnectivityManager) ConfigValue.getSystemService(context, ConnectivityManager.class);
        if (connectivityManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.connectivityManager = connectivityManager;
        this.callbackHelper = new CallbackHelper(1, this);
    }
}
