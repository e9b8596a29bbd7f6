/*
 * Base fragment whose NavigationState, when it resolves to a NavigationKey, drives three things.
 * On create it registers the fragment under the key with PreferenceKeys. On resume and pause it
 * locks or unlocks the orientation through one shared OrientationObserver per activity. After view
 * creation it installs an options menu when the key carries a menu id. Button clicks and menu
 * selections both end in onNavigationItemSelected, so subclasses handle them in one place. A state
 * that yields no key turns all of this off.
 */
package app.navigation2;

import common.Intrinsics;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.data.PreferenceKeys;

import androidx.fragment.app.FragmentActivity;

import utils.NavigationUtils;

import androidx.fragment.app.Fragment;

public abstract class BaseNavigationFragment extends Fragment implements View.OnClickListener {
    /**
     * Ids of the currently inflated options menu, refilled by NavigationMenuProvider.onCreateMenu
     * and read back when an item is selected.
     */
    public final ArrayList menuItemIds = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavigationKey navigationKey = NavigationUtils.asNavigationKey(getNavigationState());
        if (navigationKey != null) {
            PreferenceKeys.INSTANCE.register(navigationKey.key, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (NavigationUtils.asNavigationKey(getNavigationState()) == null) {
            return;
        }
        // On pause the orientation returns to Unlocked, so a screen without a key is not left in
        // this screen's mode. onResume reapplies this key's own mode.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Look up the activity's observer or create and store one, so repeated pauses and
            // resumes reuse a single observer. onResume repeats the same steps.
            LinkedHashMap linkedHashMap = (LinkedHashMap) OrientationObserver.activeObservers;
            Object obj = linkedHashMap.get(activity);
            if (obj == null) {
                obj = new OrientationObserver(activity);
                linkedHashMap.put(activity, obj);
            }
            ((OrientationObserver) obj).updateOrientation(OrientationMode.Unlocked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigationKey navigationKey = NavigationUtils.asNavigationKey(getNavigationState());
        if (navigationKey == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) OrientationObserver.activeObservers;
            Object obj = linkedHashMap.get(activity);
            if (obj == null) {
                obj = new OrientationObserver(activity);
                linkedHashMap.put(activity, obj);
            }
            ((OrientationObserver) obj).updateOrientation(navigationKey.orientationMode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.g(view, "view");
        FragmentActivity baseImportActivity = getActivity();
        if (baseImportActivity != null) {
            NavigationKey navigationKey = NavigationUtils.asNavigationKey(getNavigationState());
            if (navigationKey != null) {
                Integer optionsMenuId = navigationKey.optionsMenuId;
                if (optionsMenuId != null) {
                    // Passing the view lifecycle owner removes the provider when the view is
                    // destroyed, so recreating the view does not stack duplicate providers.
                    baseImportActivity.addMenuProvider(new NavigationMenuProvider(optionsMenuId.intValue(), this), getViewLifecycleOwner());
                }
            }
        }
    }

    public abstract NavigationState getNavigationState();

    /**
     * Empty by default. Subclasses override it to react to both clicked views and selected menu
     * items by id.
     */
    public void onNavigationItemSelected(int i) {
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        // The clicked view's id is passed as the item id, so buttons and menu entries share one id
        // space.
        onNavigationItemSelected(view.getId());
    }
}
