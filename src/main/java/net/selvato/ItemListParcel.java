/*
 * Parcelable bundling a version, a raw list of entries and a NamedIntRecord, written as fields 1,
 * 2 and 3 under one object header; its CREATOR is a TypedParcelCreator2 built with 0.
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class ItemListParcel extends AbstractSafeParcelable {

   public static final Parcelable.Creator<ItemListParcel> CREATOR = new TypedParcelCreator2(0);
   public final NamedIntRecord extra;
   public final List entries;
   public final int version;


   /**
    * The entries list is stored as given, so later changes to that ArrayList show up in what
    * writeToParcel writes.
    */
   public ItemListParcel(int version, ArrayList entries, NamedIntRecord extra) {
      this.version = version;
      this.entries = entries;
      this.extra = extra;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeInt(dest, 1, this.version);
      ParcelWriter.writeList(dest, 2, this.entries);
      ParcelWriter.writeParcelable(dest, 3, this.extra, flags);
      ParcelWriter.finishObjectHeader(dest, header);
   }
}
