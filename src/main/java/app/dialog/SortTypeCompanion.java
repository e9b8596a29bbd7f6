/*
 * Groups static helpers for saved locations. showNameTags opens the name-and-tags dialog through
 * BaseDialogFragment.showFor with a factory. The filter and sort methods pass their lists straight
 * to LocationListUtils, and instances only carry kind.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Set;

import app.address.Location2;
import app.dialog2.NameTagsDialog;
import app.location3.SortType;
import kotlin.Pair;
import shared.LocationListUtils;
import support.CrashLogger;

/**
 * The companion of the saved-locations helpers; the kind tells which one an instance stands for.
 * Shows the name-and-tags dialog and filters and sorts saved locations as the saved list does.
 */
public final class SortTypeCompanion {
    public final int kind;

    public SortTypeCompanion(int kind) {
        this.kind = kind;
    }

    /**
     * Shows the name-and-tags dialog under tag in the fragment's child fragment manager, prefilled
     * with name and tags; its result carries args back as "additionalArgs". A dialog already under
     * the tag is shown again. Nothing is shown while the fragment is not added.
     */
    public static void showNameTags(Fragment fragment, String tag, String name, String tags, Bundle args) {
        // The factory lambda captures name, tags and args; showFor decides whether it is called,
        // since a dialog already under the tag is reused.
        BaseDialogFragment.showFor(fragment, fragment.getChildFragmentManager(), tag, () -> {
            NameTagsDialog dialog = new NameTagsDialog();
            // additionalArgs is the key DialogResultListener reads back, so args return alongside
            // the clicked action.
            dialog.setArguments(CrashLogger.bundleOf(new Pair("name", name), new Pair("tags", tags),
                    new Pair("additionalArgs", args)));
            return dialog;
        });
    }

    /** The saved locations that meet every filter of the set, as the saved list shows them. */
    public static List filterLocations(List savedLocations, Location2 current, Set filters) {
        // Delegates whole; the returned list is what LocationListUtils gives.
        return LocationListUtils.filter(savedLocations, current, filters);
    }

    /** The saved locations in the order of the sort type, measured from the current location. */
    public static List sortLocations(List locations, Location2 current, SortType sortType) {
        // Delegates whole; the current location is the point distances are measured from when the
        // sort type needs it.
        return LocationListUtils.sort(locations, current, sortType);
    }
}
