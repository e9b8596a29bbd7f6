/*
 * Parcelable pairing an int index with a ParcelFileDescriptor, laid out like EntityRef, with the
 * index in field 2 and the descriptor in field 3, both written between the begin and finish header
 * calls. WearableCallbacks passes its CREATOR for transaction code 17 and then rejects that code.
 */
package net.selvato;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel2.MultiTypeCreator;
import app.parcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class FileDescriptorHolder extends AbstractSafeParcelable {

   public static final Parcelable.Creator<FileDescriptorHolder> CREATOR = new MultiTypeCreator(25);
   public final ParcelFileDescriptor descriptor;
   public final int index;


   public FileDescriptorHolder(int index, ParcelFileDescriptor descriptor) {
      this.index = index;
      this.descriptor = descriptor;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 2, this.index);
      ParcelWriter.writeParcelable(dest, 3, this.descriptor, flags);
      ParcelWriter.finishObjectHeader(dest, header);
   }
}
