// Stand-in for Firebase Remote Config: answers with the defaults the code sets, or values a test put on the stand-in server.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> server = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Test hook: the values the stand-in server hands out on the next fetch. */
    public synchronized void setServerValues(Map<String, String> values) {
        server.clear();
        server.putAll(values);
    }

    /** Fetches the server's values and activates them; true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // No fetch interval or network: each call takes the set server values at once, where
        // Firebase by default reuses a fetch for twelve hours.
        boolean changed = !active.equals(server);
        active = new HashMap<>(server);
        return Tasks.forResult(changed);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String remote = active.get(key);
        if (remote != null) return new FirebaseRemoteConfigValue(remote, FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
        String fallback = defaults.get(key);
        if (fallback != null) return new FirebaseRemoteConfigValue(fallback, FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
        return new FirebaseRemoteConfigValue("", FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Set<String> keys = new TreeSet<>(defaults.keySet());
        keys.addAll(active.keySet());
        Map<String, FirebaseRemoteConfigValue> all = new LinkedHashMap<>();
        for (String key : keys) all.put(key, getValue(key));
        return all;
    }
}
