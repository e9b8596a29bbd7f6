/*
 * SavedItemType variant holding a required url string. Equality, hashing and text follow that
 * string, and the parcel carries it alone.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolder implements SavedItemType {

   public StringHolder(String url) {
      // Non-null is required so that hashCode can call url.hashCode without a guard.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StringHolder)) {
         return false;
      } else {
         StringHolder that = (StringHolder)other;
         return Intrinsics.areEqual(this.url, that.url);
      }
   }

   public int hashCode() {
      return this.url.hashCode();
   }

   public String toString() {
      return "Cloud(url=" + this.url + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The url is the parcel's only content, so CREATOR reads back a single string.
      out.writeString(this.url);
   }

   public static final Parcelable.Creator<StringHolder> CREATOR = new LocationParcelCreator(3);
   public final String url;
}
