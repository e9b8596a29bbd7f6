/*
 * Runs one call to the session's remote service, choosing by kind between cancelling module
 * downloads and syncing packs. Both branches read the owner's bound service and package name,
 * build Bundles, and write them into a Parcel taken from the service proxy in a fixed order. They
 * also pass a listener binder that is built from the callback. Both branches catch a
 * RemoteException, but only the sync branch passes it on to the callback.
 */
package app.slice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.nd_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.task.BaseTask;
import app.task.ParcelUtils;
import app.task.ServiceInterface;
import app.task.ServiceProxy;
import app.util.ErrorCallback;

public final class CancelSyncTask extends BaseTask {
  /**
   * The value 0 selects the cancel branch in run(), and every other value selects the sync branch.
   */
  public final int kind;
  public final SessionClient owner;
  /**
   * This must be a List<String> of module names when kind is 0 and a Map otherwise, or the casts
   * in run() throw ClassCastException.
   */
  public final Object payload;
  public final ErrorCallback callback;

  public CancelSyncTask(SessionClient owner, ErrorCallback task, Object payload, ErrorCallback callback, int kind) {
    super(task);
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.callback = callback;
  }

  @Override  // app.task.BaseTask
  public final void run() {
    int kind = this.kind;
    ErrorCallback callback = this.callback;
    Object payload = this.payload;
    SessionClient owner = this.owner;
    switch(kind) {
      case 0: {
        // kind 0: cancel the downloads of the given module names
        Collection<String> moduleNames = (List<String>) payload;
        // Each name becomes its own Bundle keyed by module_name, so names [a, b] give two Bundles.
        // An empty list still goes out as an empty typed list.
        ArrayList<Bundle> list = new ArrayList<>(moduleNames.size());
        for(String moduleName : moduleNames) {
          Bundle bundle = new Bundle();
          bundle.putString("module_name", moduleName);
          list.add(bundle);
        }
        try {
          ServiceInterface service = (ServiceInterface)owner.binder.service;
          String packageName = owner.packageName;
          Bundle options = SessionClient.createOptionsBundle();
          UserDataProvider listener = new UserDataProvider(owner, callback);
          nd_2 proxy = (ServiceProxy)service;
          Parcel parcel = proxy.R();
          // The write order is package name, bundle list, options, then listener. The receiving
          // side reads the Parcel back in that order, so it must not be changed.
          parcel.writeString(packageName);
          parcel.writeTypedList(list);
          ParcelUtils.writeParcelable(parcel, options);
          parcel.writeStrongBinder(listener);
          proxy.d0(parcel, 14);
        }
        catch(RemoteException e) {
          // Only the log records this failure, and the callback is not told.
          SessionClient.log.error(e, "cancelDownloads(%s)", moduleNames);
        }
        return;
      }
      default:
        // any other kind: sync the packs described by the map
        try {
          ServiceInterface service = (ServiceInterface)owner.binder.service;
          String packageName = owner.packageName;
          Bundle bundle = SessionClient.createMapBundle((Map)payload);
          SyncPacksCallback listener = new SyncPacksCallback(owner, callback, 0);
          nd_2 proxy = (ServiceProxy)service;
          Parcel parcel = proxy.R();
          parcel.writeString(packageName);
          ParcelUtils.writeParcelable(parcel, bundle);
          parcel.writeStrongBinder(listener);
          proxy.d0(parcel, 5);
        }
        catch(RemoteException e) {
          SessionClient.log.error(e, "syncPacks");
          // The remote failure is wrapped in a RuntimeException so that the callback learns the
          // sync never reached the service.
          callback.onError(new RuntimeException(e));
        }
        return;
    }
  }
}
