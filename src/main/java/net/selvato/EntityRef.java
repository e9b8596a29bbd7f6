/*
 * Parcelable pairing an int index with a NamedList payload; writeToParcel writes the index as
 * field 2 and the payload as field 3 inside one object header. Its CREATOR is a MultiTypeCreator
 * built with 24, and WearableCallbacks handles it for code 22.
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MultiTypeCreator;
import app.parcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class EntityRef extends AbstractSafeParcelable {

   public static final Parcelable.Creator<EntityRef> CREATOR = new MultiTypeCreator(24);
   public final int index;
   public final NamedList payload;


   public EntityRef(int index, NamedList payload) {
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 2, this.index);
      ParcelWriter.writeParcelable(dest, 3, this.payload, flags);
      ParcelWriter.finishObjectHeader(dest, header);
   }
}
