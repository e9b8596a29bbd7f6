/*
 * Keeps integer counters in SharedPreferences, keyed by a prefix plus an optional suffix. A static
 * in-memory map shared by every instance sits in front of the stored values, so a count written
 * with apply is read back at once from the map.
 */
package app.ads2;

import android.content.SharedPreferences;

import strings.HashUtils;

import java.util.LinkedHashMap;

public final class CounterPrefs {

    // In-memory cache of counter values, keyed by preference key
    public static final LinkedHashMap<String, Integer> pendingCounts = new LinkedHashMap<>();

    public final String keyPrefix;

    public CounterPrefs(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /**
     * Reads the cached value, else the stored one, else 0, adds one, then updates both; e.g. a
     * stored 4 with no cache entry returns 5 and writes 5.
     */
    public final int increment(String optionalSuffix) {
        String key = keyPrefix;
        if (optionalSuffix != null) {
            key = HashUtils.concat(key, optionalSuffix);
        }

        LinkedHashMap<String, Integer> map = pendingCounts;
        // Removing the key and then putting it back moves it to the end of the map's insertion
        // order.
        Integer current = map.remove(key);
        if (current == null) {
            current = AdsInitializer.getPreferences().getInt(key, 0);
        }
        current++;
        map.put(key, current);

        SharedPreferences.Editor editor = AdsInitializer.getPreferences().edit();
        editor.putInt(key, current.intValue());
        editor.apply();

        return current.intValue();
    }

    /** The current count: the cached value, else the stored one, else 0. */
    public final int getCount(String optionalSuffix) {
        String key = keyPrefix;
        if (optionalSuffix != null) {
            key = HashUtils.concat(key, optionalSuffix);
        }
        Integer current = pendingCounts.get(key);
        return current != null ? current.intValue() : AdsInitializer.getPreferences().getInt(key, 0);
    }

    /**
     * Stores 0 rather than deleting the key, so getCount returns 0 afterwards.
     */
    public final void reset(String optionalSuffix) {
        String key = keyPrefix;
        if (optionalSuffix != null) {
            key = HashUtils.concat(key, optionalSuffix);
        }

        pendingCounts.remove(key);

        SharedPreferences.Editor editor = AdsInitializer.getPreferences().edit();
        editor.putInt(key, 0);
        editor.apply();
    }
}
