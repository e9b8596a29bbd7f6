/*
 * Adapts the settings screen's one-method callback to the preference click listener interface.
 */
package e3;

import androidx.preference.Preference;

/**
 * Click listener of a preference, as the settings screen implements it: s gets the clicked
 * preference, and the click counts as handled.
 */
public interface m_2 extends Preference.OnPreferenceClickListener {
    void s(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        s(preference);
        // Every click counts as consumed, whatever s did.
        return true;
    }
}
