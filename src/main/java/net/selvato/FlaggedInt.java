/*
 * Parcelable holding a count and an enabled flag, written as field 1 (int) and field 2 (boolean)
 * within one object header. WearableCallbacks passes its CREATOR for transaction code 42 and then
 * rejects that code.
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MultiTypeCreator;
import app.parcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class FlaggedInt extends AbstractSafeParcelable {

   public static final Parcelable.Creator<FlaggedInt> CREATOR = new MultiTypeCreator(23);
   public final int count;
   public final boolean enabled;


   public FlaggedInt(int count, boolean enabled) {
      this.count = count;
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 1, this.count);
      ParcelWriter.writeBoolean(dest, 2, this.enabled);
      ParcelWriter.finishObjectHeader(dest, header);
   }
}
