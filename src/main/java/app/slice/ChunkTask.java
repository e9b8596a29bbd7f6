/*
 * Sends one chunk-level request for a session to the remote service. Kind 0 reports that a chunk
 * was transferred, and any other kind asks for the chunk's file descriptor. Both branches put the
 * same four identifiers (session id, module name, slice id and chunk number) into a Bundle and add
 * the shared options Bundle. They then write the package name, both Bundles and a listener binder
 * into the proxy's Parcel. The listener type differs per branch, and only the descriptor branch
 * forwards a RemoteException to the callback.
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

public final class ChunkTask extends BaseTask {
  /**
   * The value 0 selects the transfer notice, and other values select the file-descriptor request.
   */
  public final int kind;
  public final SessionClient owner;
  public final int sessionId;
  public final String moduleName;
  public final String sliceId;
  public final int chunkNumber;
  public final ErrorCallback callback;

  public ChunkTask(SessionClient owner, ErrorCallback task, int sessionId, String moduleName, String sliceId, int chunkNumber, ErrorCallback callback, int kind) {
    super(task);
    this.kind = kind;
    this.owner = owner;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.callback = callback;
  }

  @Override  // app.task.BaseTask
  public final void run() {
    int kind = this.kind;
    ErrorCallback callback = this.callback;
    int chunkNumber = this.chunkNumber;
    String sliceId = this.sliceId;
    String moduleName = this.moduleName;
    int sessionId = this.sessionId;
    SessionClient owner = this.owner;
    switch(kind) {
      case 0:
        // kind 0: report that a chunk has been transferred
        try {
          ServiceInterface service = (ServiceInterface)owner.binder.service;
          String packageName = owner.packageName;
          // The keys session_id, module_name, slice_id and chunk_number identify the chunk. The
          // same four keys are rebuilt in the other branch, so a change to a key must be made in
          // both places.
          Bundle bundle = new Bundle();
          bundle.putInt("session_id", sessionId);
          bundle.putString("module_name", moduleName);
          bundle.putString("slice_id", sliceId);
          bundle.putInt("chunk_number", chunkNumber);
          Bundle options = SessionClient.createOptionsBundle();
          UserDataProvider listener = new UserDataProvider(owner, callback);
          nd_2 proxy = (ServiceProxy)service;
          Parcel parcel = proxy.R();
          // Parcel fields are written in the order the service reads them: package name, chunk
          // bundle, options, then listener.
          parcel.writeString(packageName);
          ParcelUtils.writeParcelable(parcel, bundle);
          ParcelUtils.writeParcelable(parcel, options);
          parcel.writeStrongBinder(listener);
          proxy.d0(parcel, 6);
        }
        catch(RemoteException e) {
          // A failure here is only logged, and the callback is never invoked.
          SessionClient.log.error(e, "notifyChunkTransferred");
        }
        return;
      default:
        // any other kind: request the file descriptor of a chunk
        try {
          ServiceInterface service = (ServiceInterface)owner.binder.service;
          String packageName = owner.packageName;
          Bundle bundle = new Bundle();
          bundle.putInt("session_id", sessionId);
          bundle.putString("module_name", moduleName);
          bundle.putString("slice_id", sliceId);
          bundle.putInt("chunk_number", chunkNumber);
          Bundle options = SessionClient.createOptionsBundle();
          Analytics listener = new Analytics(owner, callback);
          nd_2 proxy = (ServiceProxy)service;
          Parcel parcel = proxy.R();
          parcel.writeString(packageName);
          ParcelUtils.writeParcelable(parcel, bundle);
          ParcelUtils.writeParcelable(parcel, options);
          parcel.writeStrongBinder(listener);
          proxy.d0(parcel, 11);
        }
        catch(RemoteException e) {
          // This logs the identifiers at priority 6 but not the exception itself. For example,
          // module base, slice s1, chunk 3 and session 7 give getChunkFileDescriptor(base, s1, 3,
          // session=7).
          SessionClient.log.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{moduleName, sliceId, chunkNumber, sessionId});
          // The caller learns of the failure through onError, with the RemoteException wrapped in
          // a RuntimeException.
          callback.onError(new RuntimeException(e));
        }
        return;
    }
  }
}
