/*
 * Block-user screen as a navigation fragment. It inflates its layout, wires the consent, premium
 * and contact buttons to UnblockClickListener with actions 0, 1 and 2, and observes the view
 * model's live data with a default observer.
 */
package app.startup2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.navigation2.BaseNavigationFragment;
import app.navigation2.NavigationKey;
import app.navigation2.NavigationState;
import app.slice.DrawableResources;
import app.view.ViewStates;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.Intrinsics;

public final class HostActivity extends BaseNavigationFragment {

    public static final int initMarker;

    static {
        initMarker = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.ads_lib_block_user, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The action numbers must match UnblockClickListener's switch: 0 is consent, 1 is premium,
        // 2 is contact.
        final int i = 0;
        ((Button) view.findViewById(R.id.consentButton)).setOnClickListener(new UnblockClickListener(this, i));
        final int i2 = 1;
        ((Button) view.findViewById(R.id.premiumButton)).setOnClickListener(new UnblockClickListener(this, i2));
        final int i3 = 2;
        ((Button) view.findViewById(R.id.contactButton)).setOnClickListener(new UnblockClickListener(this, i3));
        // Uses the fragment itself as the lifecycle owner of the observation.
        DrawableResources.observe(getViewModel().getLiveData(), this, ViewStates.defaultObserver);
    }

    /** The block screen's model, kept for this fragment's lifetime. */
    public final BlockUserViewModel getViewModel() {
        return new ViewModelProvider(this).get(BlockUserViewModel.class);
    }

    @Override
    public final NavigationState getNavigationState() {
        // This key is the navigation identity of the screen, under the name "NoAdBlockUserView".
        return new NavigationKey("NoAdBlockUserView", null, 6);
    }
}
