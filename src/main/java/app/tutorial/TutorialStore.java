/*
 * Process-wide record of tutorial keys. Every key passed to markShown goes into an
 * insertion-ordered set in memory. A key marked with shouldShow is also added to the string set
 * shouldShowSet in the private tutorial_lib preferences. getPreferences looks the context up
 * through AppLifecycleManager.instance on every call and throws IllegalArgumentException when it
 * is unset.
 */
package app.tutorial;

import android.content.Context;
import android.content.SharedPreferences;
import app.launch.AppLifecycleManager;
import collections.EmptySets;
import collections.SetUtils;
import java.util.LinkedHashSet;
import java.util.Set;
import common.Intrinsics;

public final class TutorialStore implements TutorialApi {
    public static final TutorialStore INSTANCE = new TutorialStore();
    /**
     * Lasts only for the process; adding a key twice leaves the set unchanged.
     */
    public final LinkedHashSet shownKeys = new LinkedHashSet();

    public static final SharedPreferences getPreferences() {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Context context = appLifecycleManager.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences sharedPreferences = context.getSharedPreferences("tutorial_lib", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        return sharedPreferences;
    }

    public final void markShown(String key, boolean shouldShow) {
        shownKeys.add(key);
        if (shouldShow) {
            Set<String> stringSet = getPreferences().getStringSet("shouldShowSet", EmptySets.EMPTY);
            if (stringSet == null) {
                stringSet = EmptySets.EMPTY;
            }
            // The set from getStringSet must not be modified, so a mutable copy gets the key and
            // is written back in its place.
            Set setCopyToMutableSet = SetUtils.copyToMutableSet((Iterable) stringSet);
            setCopyToMutableSet.add(key);
            SharedPreferences.Editor editorEdit = getPreferences().edit();
            editorEdit.putStringSet("shouldShowSet", setCopyToMutableSet);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editorEdit.apply();
        }
    }
}
