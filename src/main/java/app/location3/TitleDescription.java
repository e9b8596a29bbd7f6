/*
 * Plain immutable value pair of a required title and an optional description, with equality and
 * hashing over both. It implements no Parcelable.
 */
package app.location3;

import common.Intrinsics;

public final class TitleDescription {

   public TitleDescription(String title, String description) {
      // Title is checked because hashCode dereferences it.
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.description = description;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TitleDescription)) {
         return false;
      } else {
         TitleDescription that = (TitleDescription)other;
         if(!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }

   public int hashCode() {
      // A null description adds 0, so the hash then equals title.hashCode() * 31.
      return this.title.hashCode() * 31 + (this.description == null ? 0 : this.description.hashCode());
   }

   public String toString() {
      return "TitleDescription(title=" + this.title + ", description=" + this.description + ")";
   }

   public final String description;
   public final String title;
}
