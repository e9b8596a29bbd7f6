/*
 * Keeps the API 24 call in its own class; calling it on an older level fails because
 * Configuration.getLocales does not exist there.
 */
package compat;

import android.content.res.Configuration;
import android.os.LocaleList;


/**
 * Configuration calls added in API 24; call them only on API 24 and later.
 */
public final class ConfigurationApi24 {
    private ConfigurationApi24() {
    }

    /** The configuration's locales, in order of preference. */
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
