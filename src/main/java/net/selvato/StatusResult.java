/*
 * Result pairing a Status with an int code; PutBytesRequest builds one with code -1 for a failed
 * call.
 */
package net.selvato;

import app.task2.Result;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements Result {

   public final Status status;
   public final int code;


   public StatusResult(Status status, int code) {
      this.status = status;
      this.code = code;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
