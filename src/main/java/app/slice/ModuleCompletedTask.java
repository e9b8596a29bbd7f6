/*
 * Tells the remote service that a module finished for a session. It sends the session id and
 * module name in a Bundle, together with the shared options Bundle and a ModuleCompletedCallback.
 * That callback is built from the same owner, callback, session, module and extra value. Unlike
 * the chunk and cancel tasks, it has one fixed request and no kind switch.
 */
package app.slice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.nd_2;

import app.task.BaseTask;
import app.task.ParcelUtils;
import app.task.ServiceInterface;
import app.task.ServiceProxy;
import app.util.ErrorCallback;

public final class ModuleCompletedTask extends BaseTask {
  public final SessionClient owner;
  public final int sessionId;
  public final String moduleName;
  public final ErrorCallback callback;
  public final int extra;

  public ModuleCompletedTask(SessionClient owner, ErrorCallback task, int sessionId, String moduleName, ErrorCallback callback, int extra) {
    super(task);
    this.owner = owner;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.callback = callback;
    this.extra = extra;
  }

  @Override  // app.task.BaseTask
  public final void run() {
    try {
      SessionClient owner = this.owner;
      // The owner must already hold a service in binder.service. That object is cast to
      // ServiceInterface here and to ServiceProxy below, and either cast throws if it is of
      // another type.
      ServiceInterface service = (ServiceInterface)owner.binder.service;
      String packageName = owner.packageName;
      int sessionId = this.sessionId;
      String moduleName = this.moduleName;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      Bundle options = SessionClient.createOptionsBundle();
      ModuleCompletedCallback listener = new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.extra);
      nd_2 proxy = (ServiceProxy)service;
      Parcel parcel = proxy.R();
      parcel.writeString(packageName);
      ParcelUtils.writeParcelable(parcel, bundle);
      ParcelUtils.writeParcelable(parcel, options);
      parcel.writeStrongBinder(listener);
      proxy.d0(parcel, 7);
    }
    catch(RemoteException e) {
      // A RemoteException is only logged, so the callback gets no error from this path.
      SessionClient.log.error(e, "notifyModuleCompleted");
    }
  }
}
