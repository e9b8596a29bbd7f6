/*
 * Marker interface giving the app's Parcelable types one common supertype.
 */
package app.filter.storage;

import android.os.Parcelable;

public interface AppParcelable extends Parcelable {
}
