/*
 * Parcelable creator for AppInfo. The reads must match the writes in order and count, or every
 * later field shifts.
 */
package app.appinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AppInfo back in the order writeToParcel wrote it: four strings, a rating presence flag
 * with the rating, and the Firebase URL.
 */
public final class AppInfoCreator implements Parcelable.Creator<AppInfo> {
    @Override
    public AppInfo createFromParcel(Parcel parcel) {
        String domain = parcel.readString();
        String imageUrl = parcel.readString();
        String name = parcel.readString();
        String description = parcel.readString();
        // A zero flag means the rating is missing, and then no double is read. Any other int means
        // a double follows.
        Double rating = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        return new AppInfo(domain, imageUrl, name, description, rating, parcel.readString());
    }

    @Override
    public AppInfo[] newArray(int size) {
        // The array starts filled with nulls, as Android expects from newArray.
        return new AppInfo[size];
    }
}
