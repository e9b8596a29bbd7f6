/*
 * Declares each setting once, when the class loads, as a di_2 holding its key and default value.
 * The defaults mix Integer, Boolean and String, so a caller must cast the value read through gi to
 * the type its constant was built with.
 */
package com.google.android.gms.internal.ads;

/** The settings of the ads SDK: ad-view signals, overlay window flags, banner sizes, version checks. */
public final class hi {
    /**
     * Read as an Integer, like X6 and Y6.
     */
    public static final di_2 g7 = new di_2("gads:g7", Integer.valueOf(0));
    public static final di_2 a7 = new di_2("gads:a7", Boolean.FALSE);
    public static final di_2 b7 = new di_2("gads:b7", Boolean.FALSE);
    public static final di_2 c7 = new di_2("gads:c7", Boolean.FALSE);
    public static final di_2 d7 = new di_2("gads:d7", Boolean.FALSE);
    public static final di_2 y5 = new di_2("gads:y5", Boolean.FALSE);
    public static final di_2 Z6 = new di_2("gads:Z6", Boolean.FALSE);
    public static final di_2 e7 = new di_2("gads:e7", Boolean.FALSE);
    /**
     * The only setting with a String default.
     */
    public static final di_2 f7 = new di_2("gads:f7", "");
    public static final di_2 h7 = new di_2("gads:h7", Boolean.FALSE);
    public static final di_2 Y2 = new di_2("gads:Y2", Boolean.FALSE);
    public static final di_2 Z2 = new di_2("gads:Z2", Boolean.FALSE);
    public static final di_2 X6 = new di_2("gads:X6", Integer.valueOf(0));
    public static final di_2 Y6 = new di_2("gads:Y6", Integer.valueOf(0));

    private hi() {
    }
}
