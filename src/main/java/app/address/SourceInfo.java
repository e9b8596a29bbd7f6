/*
 * Parcelable value that can give a display name; Altitude holds one as its provider.
 */
package app.address;

import android.os.Parcelable;

public interface SourceInfo extends Parcelable {
    String displayName();
}
