/*
 * Marker for parcelable saved items, implemented here by EmptyHolder, FileHolder and StringHolder.
 */
package app.location3;

import android.os.Parcelable;

public interface SavedItemType extends Parcelable {
}
