/*
 * Builds three helper objects once per instance and exposes them as public final fields, with one
 * shared default instance.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.pf_2;
import com.google.android.gms.internal.ads.zv0;

public final class AdsServices {
    /**
     * Created when the class initializes; the public constructor can still build separate
     * instances with their own helpers.
     */
    public static final AdsServices DEFAULT = new AdsServices();

    public final zv0 firstHelper;

    public final pf_2 secondHelper;

    public final gi thirdHelper;

    public AdsServices() {
        zv0 zv02 = new zv0();
        // The argument 9 is fixed here and is the only constructor input any of the three helpers
        // receives.
        pf_2 ff = new pf_2(9);
        gi giVar = new gi();
        this.firstHelper = zv02;
        this.secondHelper = ff;
        this.thirdHelper = giVar;
    }
}
