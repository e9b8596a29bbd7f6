/*
 * Holds a constant fixed at zero and a static helper that finds a framework class by name and
 * calls one of its static methods through reflection; failures in lookup or call surface as the
 * declared checked exceptions.
 */
package app.torrarix;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public abstract class TorraRix {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    // Reads the loaded WebView package through the hidden WebViewFactory API
    public static PackageInfo loadPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final var WebViewFactory = Class.forName("android.webkit.WebViewFactory");
        final var getLoadedPackageInfo = WebViewFactory.getMethod("getLoadedPackageInfo");
        // The receiver is null because the method is static, and the returned object is cast to
        // PackageInfo.
        return (PackageInfo) getLoadedPackageInfo.invoke(null);
    }

}
