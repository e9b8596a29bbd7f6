package app.parcel;

import com.google.android.gms.internal.measurement.w4;

/**
 * Base for parcelable types in this package; adds no members of its own.
 */
public abstract class AbstractSafeParcelable extends w4 {
}
