// Stand-in for Play services wearable's AppTheme parcel: the colours and icon of an app on the watch.
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppTheme implements Parcelable {
    public final int appThemeColor;
    public final int appIconColor;
    public final int appIconBackgroundColor;
    public final int appIconResourceId;

    public AppTheme(int appThemeColor, int appIconColor, int appIconBackgroundColor, int appIconResourceId) {
        this.appThemeColor = appThemeColor;
        this.appIconColor = appIconColor;
        this.appIconBackgroundColor = appIconBackgroundColor;
        this.appIconResourceId = appIconResourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(appThemeColor);
        out.writeInt(appIconColor);
        out.writeInt(appIconBackgroundColor);
        out.writeInt(appIconResourceId);
    }

    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel in) {
            return new AppTheme(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };
}
