/*
 * Calls getLongVersionCode, which exists only from API 28, so callers must check the version
 * first.
 */
package l1;

import android.content.pm.PackageInfo;

/** Package-info calls of API 28 and above. */
public final class a_2 {

    private a_2() {
    }

    /** The long version code (API 28+). */
    public static long b(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
