// Stand-in for Play services wearable's WearableListenerService: the app's service that hears what a
// watch sends; Wearable's test hooks start it from the manifest and hand it the events.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import wearable.DataEventBuffer;

public abstract class WearableListenerService extends Service {
    public static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";
    public static final String DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED";

    /** Play services binds through its own binder, which the stand-in has not. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    /**
     * Android does both itself on making a service; here a caller must, context first.
     */
    void start(Context base) {
        attachBaseContext(base);
        onCreate();
    }
}
