package app.drawable;

import android.os.Parcelable;

/**
 * What a text entry shows: a fixed text or a text filled from dynamic data.
 */
public interface ItemContent extends Parcelable {
}
