/*
 * Wraps an IBinder for nd_2 with the IWearableService descriptor and 6; PutBytesRequest casts the
 * connection's service to it.
 */
package net.selvato;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nd_2;

public final class WearableServiceProxy extends nd_2 {

   public WearableServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.wearable.internal.IWearableService", 6);
   }
}
