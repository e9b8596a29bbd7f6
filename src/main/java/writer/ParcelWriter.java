/*
 * Static safe-parcel writers: begin frames an object, the field writes add tagged fields, and
 * finish records the object's size.
 */
package writer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** Writes safe-parcel fields; hands on to the library's SafeParcelWriter. */
public final class ParcelWriter {
   private ParcelWriter() {
   }

   /** Starts an object with the given header id; returns the start of its data. */
   public static int beginObjectHeader(Parcel parcel, int headerId) {
      parcel.writeInt(headerId | 0xFFFF0000);
      // A placeholder for the size, which finishObjectHeader overwrites once the fields are
      // written.
      parcel.writeInt(0);
      // The start of the object's data, which must be passed to finishObjectHeader.
      return parcel.dataPosition();
   }

   /** Writes the size of the object started at {@code start} into its header. */
   public static void finishObjectHeader(Parcel parcel, int start) {
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public static void writeInt(Parcel parcel, int id, int value) {
      SafeParcelWriter.writeInt(parcel, id, value);
   }

   public static void writeBoolean(Parcel parcel, int id, boolean value) {
      SafeParcelWriter.writeBoolean(parcel, id, value);
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
      // With false as the last argument, a null value writes no field at all, and writeList below
      // does the same.
      SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
   }

   public static void writeList(Parcel parcel, int id, List list) {
      SafeParcelWriter.writeList(parcel, id, list, false);
   }
}
