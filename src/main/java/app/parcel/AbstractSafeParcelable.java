/*
 * Empty subclass that re-exposes the library's AbstractSafeParcelable base in this package.
 */
package app.parcel;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
