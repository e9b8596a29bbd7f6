package filters;

import android.os.Parcelable;

/**
 * One condition a saved location must meet to be listed; kept in the saved state as a parcelable.
 */
public interface Filter extends Parcelable {
}
