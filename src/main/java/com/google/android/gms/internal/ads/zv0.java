package com.google.android.gms.internal.ads;

/** The first of the ads services' helpers ({@code AdsServices.firstHelper}); no caller reads it yet. */
public final class zv0 {
}
