/*
 * Value type that pairs a screen key with an optional options-menu resource id and an orientation
 * mode. BaseNavigationFragment reads these fields for registration, menu setup and orientation
 * locking. Equality, hashing and toString all cover the three fields.
 */
package app.navigation2;

import common.Intrinsics;

public final class NavigationKey implements ConfigValue {
    public final String key;
    public final Integer optionsMenuId;
    public final OrientationMode orientationMode;

    /**
     * orientationMode is required, and the menu id may be null, meaning no options menu.
     */
    public NavigationKey(String key, Integer num, OrientationMode orientationMode) {
        Intrinsics.g(orientationMode, "orientationMode");
        this.key = key;
        this.optionsMenuId = num;
        this.orientationMode = orientationMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationKey)) {
            return false;
        }
        NavigationKey navigationKey = (NavigationKey) obj;
        return Intrinsics.a(this.key, navigationKey.key) && Intrinsics.a(this.optionsMenuId, navigationKey.optionsMenuId) && this.orientationMode == navigationKey.orientationMode;
    }

    public int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Integer num = this.optionsMenuId;
        // Hash is (keyHash*31 + menuHash)*31 + modeHash, with 0 standing in for a missing menu id.
        return this.orientationMode.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    public String toString() {
        return "Navigation(key=" + this.key + ", optionsMenuId=" + this.optionsMenuId + ", orientationMode=" + this.orientationMode + ")";
    }

    /** A key with no options menu whose screen follows the device orientation. */
    public NavigationKey(String key) {
        this(key, null, OrientationMode.Unlocked);
    }

    /**
     * Bit 2 of i forces the menu id to null, and bit 4 selects Unlocked. For example, i = 6 gives
     * a key with no menu that follows the device orientation.
     */
    public NavigationKey(String str, Integer num, int i) {
        this(str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? OrientationMode.Unlocked : null);
    }
}
