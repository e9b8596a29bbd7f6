/*
 * Marker interface for parcelable results; adds nothing beyond AppParcelable.
 */
package app.filter.storage;

public interface ParcelableResult extends AppParcelable {
}
