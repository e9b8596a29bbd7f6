/*
 * Holds a validated app entry that can be written to an Android Parcel. The constructor rejects
 * null or blank domain, imageUrl, name and description, a rating outside 1 to 5, and a firebaseUrl
 * that is present but blank, so every built instance meets these rules. Rating is a Double here,
 * unlike the string form in ApiAppInfo. writeToParcel fixes the field order that AppInfoCreator
 * has to read back.
 */
package app.appinfo;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import strings.HashUtils;

import app.appinfo.AppInfoCreator;

import strings.StringUtils;

public final class AppInfo implements Parcelable {
    public final String description;
    public final String domain;
    public final String firebaseUrl;
    public final String imageUrl;
    public final String name;
    public final Double rating;
    /**
     * Android requires this static CREATOR field for a Parcelable, and its reading order must
     * match writeToParcel.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public AppInfo(String domain, String imageUrl, String name, String description, Double d, String str) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        // Fields are set before validation, but a failing check still throws, so no caller ever
        // receives an invalid object.
        this.domain = domain;
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        this.rating = d;
        this.firebaseUrl = str;
        if (!(!StringUtils.isBlank(domain))) {
            throw new IllegalArgumentException("Domain cannot be blank".toString());
        }
        if (!(!StringUtils.isBlank(imageUrl))) {
            throw new IllegalArgumentException("ImageUrl cannot be blank".toString());
        }
        if (!(!StringUtils.isBlank(name))) {
            throw new IllegalArgumentException("Name cannot be blank".toString());
        }
        if (!(!StringUtils.isBlank(description))) {
            throw new IllegalArgumentException("Description cannot be blank".toString());
        }
        // Bounds are inclusive: 1.0 and 5.0 pass, while 0.5 or 5.5 throw. A null rating skips the
        // check. NaN fails both comparisons and throws.
        if (!(d == null || (d.doubleValue() >= 1.0d && d.doubleValue() <= 5.0d))) {
            throw new IllegalArgumentException("Rating has to be between 1 and 5".toString());
        }
        // firebaseUrl may be null, but when given it must not be blank.
        if (!(str == null || !StringUtils.isBlank(str))) {
            throw new IllegalArgumentException("FirebaseUrl cannot be blank".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        return Intrinsics.areEqual(this.domain, appInfo.domain) && Intrinsics.areEqual(this.imageUrl, appInfo.imageUrl) && Intrinsics.areEqual(this.name, appInfo.name) && Intrinsics.areEqual(this.description, appInfo.description) && Intrinsics.areEqual(this.rating, appInfo.rating) && Intrinsics.areEqual(this.firebaseUrl, appInfo.firebaseUrl);
    }

    public final int hashCode() {
        // Folds domain, imageUrl, name and description through HashUtils.combineHash with factor
        // 31, then adds rating and firebaseUrl with null as 0. This keeps it in line with equals
        // over the same six fields.
        int iCombineHash = HashUtils.combineHash(this.description, HashUtils.combineHash(this.name, HashUtils.combineHash(this.imageUrl, this.domain.hashCode() * 31, 31), 31), 31);
        Double d = this.rating;
        int iHashCode = (iCombineHash + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.firebaseUrl;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppInfo(domain=");
        sb.append(this.domain);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", firebaseUrl=");
        return HashUtils.appendTail(sb, this.firebaseUrl, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.domain);
        out.writeString(this.imageUrl);
        out.writeString(this.name);
        out.writeString(this.description);
        Double d = this.rating;
        // A presence flag precedes the optional rating.
        if (d == null) {
            // A rating of 4.5 writes 1 and then 4.5, while a null rating writes only 0, so the
            // reader must check the flag before reading a double.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d.doubleValue());
        }
        // Parcel.writeString accepts null, so an absent firebaseUrl is written as a null string.
        out.writeString(this.firebaseUrl);
    }
}
