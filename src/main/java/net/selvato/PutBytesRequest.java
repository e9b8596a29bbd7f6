/*
 * Pending API call that sends a node id, a path and a byte array to the wearable service. execute
 * fills the parcel obtained from the service's B3 and passes it to Z2 with 12, while
 * createFailedResult supplies the result used on failure.
 */
package net.selvato;

import android.os.Parcel;
import android.os.RemoteException;

import app.account.ApiCallbackClient;
import client.GoogleClient;
import app.task2.Result;

import com.google.android.gms.common.api.Status;

public final class PutBytesRequest extends ApiPendingResult {

   public final byte[] data;
   public final String nodeId;
   public final String path;


   public PutBytesRequest(GoogleClient client, String nodeId, String path, byte[] data) {
      super(client);
      this.nodeId = nodeId;
      this.path = path;
      this.data = data;
   }

   @Override
   public final Result createFailedResult(Status status) {
      // A failure result carries the given status and a code of -1.
      return new StatusResult(status, -1);
   }

   @Override
   public final void execute(ApiCallbackClient client) throws RemoteException {
      ClientParcel connection = (ClientParcel)client;
      WearableServiceProxy service = (WearableServiceProxy)connection.getService();
      CallbackBinder callback = new CallbackBinder(this, 3);
      Parcel request = service.B3();
      int flag = com.google.android.gms.internal.wearable.k_2.a;
      // Parcel values are read back in the order they were written, so the callback binder, node
      // id, path and bytes have to keep this sequence.
      request.writeStrongBinder(callback);
      request.writeString(this.nodeId);
      request.writeString(this.path);
      request.writeByteArray(this.data);
      service.Z2(request, 12);
   }
}
