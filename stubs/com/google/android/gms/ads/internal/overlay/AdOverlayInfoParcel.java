// Stand-in for the Mobile Ads SDK's AdOverlayInfoParcel: what an ad click hands to the ad activity (the overlay).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AdClickListener;
import adoverlay.LaunchIntentInfo;

import com.google.android.gms.internal.ads.m90;

/**
 * The overlay an ad opens: a is the intent to launch, b and N0 are told of the click, c is the
 * overlay's own listener, d the ad's host, i the listener of the launch, k the overlay kind and m
 * the SDK build of the ad. Parcelled, only the intent, the kind and the build go along.
 */
public final class AdOverlayInfoParcel implements Parcelable {
    public final LaunchIntentInfo a;
    public final AdClickListener b;
    public final Object c;
    public final AdHost d;
    public final Object i;
    public final int k;
    public final VersionInfo m;
    public final m90 N0;

    public AdOverlayInfoParcel(LaunchIntentInfo a, AdClickListener b, Object c, AdHost d, Object i, int k, VersionInfo m, m90 N0) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.i = i;
        this.k = k;
        this.m = m;
        this.N0 = N0;
    }

    /** The view an ad is shown in. */
    public interface AdHost {
        /** The activity the ad is shown in, or null. */
        Activity c();
    }

    /** The SDK build an ad came with; d tells whether it was served through the client jar. */
    public static final class VersionInfo {
        public final boolean d;

        public VersionInfo(boolean d) {
            this.d = d;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(k);
        dest.writeInt(m != null && m.d ? 1 : 0);
        dest.writeInt(a != null ? 1 : 0);
        if (a != null) {
            dest.writeParcelable(a.intent, flags);
            dest.writeInt(a.preferActivity ? 1 : 0);
        }
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            int k = source.readInt();
            VersionInfo m = new VersionInfo(source.readInt() != 0);
            LaunchIntentInfo a = null;
            if (source.readInt() != 0) {
                Intent intent = source.readParcelable(Intent.class.getClassLoader());
                a = new LaunchIntentInfo(intent, source.readInt() != 0, null);
            }
            return new AdOverlayInfoParcel(a, null, null, null, null, k, m, null);
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
