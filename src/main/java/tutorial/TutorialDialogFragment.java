/*
 * Shows a tutorial dialog whose title, pages and id come from the argument bundle built by
 * getInstance(). When the custom view is built, the pages go into a pager tied to a tab indicator
 * and the tutorial is marked shown. When an action closes the dialog, it is marked again, with
 * do-not-show-again set only for the Negative action. Any read of a missing or mistyped argument
 * throws IllegalArgumentException.
 */
package tutorial;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import callbacks.TabConfigStrategy;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.tabs.TabLayout;

import scopes.CoroutineScopes;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogAction;
import app.dialog.DialogData;
import app.dialog.Negative;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.preview.PreviewPagerAdapter;

import res.ResourceStrings;

import common.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.data.AppSettings;
import app.data.PreferenceKeys;

import app.tutorial.TutorialApi;
import app.tutorial.TutorialHolder;
import app.tutorial.TutorialStore;

public final class TutorialDialogFragment extends BaseDialogFragment {
    /**
     * Fixed to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;

    /** The arguments of a tutorial dialog: the tutorial's id, its pages and its title. */
    public static Bundle getInstance(String id, List files, String title) {
        // These keys must match the ones read back later; files must be a List and dataId and
        // title Strings, or those reads throw.
        return BundleKt.bundleOf(new Pair("dataId", id), new Pair("files", files), new Pair("title", title));
    }

    @Override
    public final Bundle createResultBundle(DialogAction action) {
        Intrinsics.g(action, "action");
        // Only the Negative action means do not show again; any other action still marks the
        // tutorial shown, with the flag false.
        boolean doNotShowAgain = Intrinsics.areEqual(action, Negative.INSTANCE);
        if (doNotShowAgain) {
            AppSettings.Companion.getClass();
            CoroutineScopes.logEvent(PreferenceKeys.DEFAULT, "TutDoNotShowAgainClick");
        }
        TutorialApi.Companion.getClass();
        TutorialStore store = TutorialHolder.store;
        Object value = requireArguments().get("dataId");
        // A value of another type counts as absent, so it fails the null check below.
        if (!(value instanceof String)) {
            value = null;
        }
        String dataId = (String) value;
        if (dataId == null) {
            throw new IllegalArgumentException("Bundle.getValue(dataId) returned null".toString());
        }
        // Records the choice before the unchanged arguments are returned as the result.
        store.markShown(dataId, doNotShowAgain);
        return requireArguments();
    }

    @Override
    public final DialogData getDialogData() {
        String closeText = ResourceStrings.getString(R.string.close, this);
        String doNotShowAgainText = ResourceStrings.getString(R.string.doNotShowAgain, this);
        Object value = requireArguments().get("title");
        if (!(value instanceof String)) {
            value = null;
        }
        String title = (String) value;
        if (title == null) {
            throw new IllegalArgumentException("Bundle.getValue(title) returned null".toString());
        }
        // The displayed title is the given title, a space, then the help string.
        return new DialogData(title + " " + ResourceStrings.getString(R.string.helpRaw, this), null, closeText, doNotShowAgainText, null, null, Integer.valueOf(R.layout.tutorial_main_dialog), 357);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A window as wide as the screen gives the pager an exact width, so each page fills it.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final View createCustomView(FragmentActivity activity) {
        View createCustomView = super.createCustomView(activity);
        // When the superclass builds no view, nothing is bound or marked and null is returned.
        if (createCustomView != null) {
            Object files = requireArguments().get("files");
            if (!(files instanceof List)) {
                files = null;
            }
            List list = (List) files;
            if (list == null) {
                throw new IllegalArgumentException("Bundle.getValue(files) returned null".toString());
            }
            ViewPager2 viewPager2 = (ViewPager2) createCustomView.findViewById(R.id.imagePager);
            TabLayout tabLayout = (TabLayout) createCustomView.findViewById(R.id.imagePagerTabLayout);
            // The adapter must be set before the mediator attaches; attaching first throws.
            viewPager2.setAdapter(new PreviewPagerAdapter(this, list, 1));
            // Link the tab indicator to the image pager
            new TabLayoutMediator(tabLayout, viewPager2, new TabConfigStrategy(21)).attach();
            TutorialApi.Companion.getClass();
            TutorialStore store = TutorialHolder.store;
            Object value = requireArguments().get("dataId");
            if (!(value instanceof String)) {
                value = null;
            }
            String dataId = (String) value;
            if (dataId == null) {
                throw new IllegalArgumentException("Bundle.getValue(dataId) returned null".toString());
            }
            // Marks the tutorial shown without the do-not-show-again flag as soon as its pages are
            // bound, before any action is taken.
            store.markShown(dataId, false);
        }
        return createCustomView;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
