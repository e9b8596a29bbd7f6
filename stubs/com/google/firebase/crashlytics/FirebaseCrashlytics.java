// Stand-in for Firebase Crashlytics: records the user id, custom keys and exceptions it is given; sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private String userId;
    private boolean crashedOnPreviousExecution;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setCustomKey(String key, String value) {
        // Every key is kept; Crashlytics stops saving new keys after 64 pairs.
        customKeys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        // All are kept; Crashlytics keeps only a session's latest eight.
        if (throwable != null) recordedExceptions.add(throwable);
    }

    public synchronized boolean didCrashOnPreviousExecution() {
        return crashedOnPreviousExecution;
    }

    /** Test hook: whether the run before this one ended in a crash (there is none under a test, so false until set). */
    public synchronized void setCrashedOnPreviousExecution(boolean crashed) {
        crashedOnPreviousExecution = crashed;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(recordedExceptions));
    }
}
