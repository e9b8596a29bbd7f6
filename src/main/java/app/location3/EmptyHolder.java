/*
 * Stateless SavedItemType variant. Every EmptyHolder equals every other, and hashCode is a fixed
 * constant to match. Parceling writes one marker int, which is read back through CREATOR.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyHolder implements SavedItemType {
   public static final EmptyHolder INSTANCE = new EmptyHolder();
   public static final Parcelable.Creator<EmptyHolder> CREATOR = new LocationParcelCreator(5);

   public EmptyHolder() {
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      // Any instance matches, because the public constructor lets more instances than INSTANCE
      // exist.
      return this == other || other instanceof EmptyHolder;
   }

   public int hashCode() {
      return 1172784222;
   }

   public String toString() {
      return "NoPhoto";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(1);
   }
}
