/*
 * GoogleApi client built from ApiConstants.api and ApiScope.options that also keeps one helper
 * object, picked by the integer passed to the constructor.
 */
package net.selvato;

import android.content.Context;

import com.google.android.gms.internal.ads.pf_2;

import app.task2.CallbackConfig;
import app.task2.GoogleApi;
import app.parcel2.ArrayFactory;
import wear.ApiConstants;
import wear.ApiScope;

public final class ConnectionClient extends GoogleApi {
    // Helper object chosen by the variant passed to the constructor.
    public final Object delegate;

    public ConnectionClient(Context context, CallbackConfig callbackConfig, int i) {
        super(context, ApiConstants.api, ApiScope.options, callbackConfig);
        // 3 gives pf_2, 2 gives ArrayFactory(16), and any other value, including 0 or 1, gives
        // q0_2.
        this.delegate = i == 3 ? new pf_2() : i == 2 ? new ArrayFactory(16) : new com.google.android.gms.internal.measurement.q0_2();
    }
}
