/*
 * Builds androidx LocaleListCompat values; wrap needs API 24 because LocaleList exists only from
 * there, while create works on every level.
 */
package compat;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * Locale lists on every API level.
 */
public final class LocaleListWrapper {
    private LocaleListWrapper() {
    }

    /** The platform locale list as a compat list. */
    public static LocaleListCompat wrap(LocaleList localeList) {
        return LocaleListCompat.wrap(localeList);
    }

    /** A list of the given locales, in order. */
    public static LocaleListCompat create(Locale... locales) {
        // The first locale is the most preferred.
        return LocaleListCompat.create(locales);
    }
}
