/*
 * Shows a list of recommended apps taken from the screen's arguments. Q inflates the fragment
 * layout. c0 then sets up the RecyclerView with an m_2 decoration and a vertical
 * LinearLayoutManager, fills a RecommendationAdapter from the appsInfo value read through k0(),
 * and sets an ActionDispatcher as the click listener. getViewModel and getScreen supply the base
 * fragment with a RecommendationViewModel and a RecommendationView navigation key.
 */
package recommendation;

import common.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import app.adapter.ClickableListAdapter;
import app.dialog2.ActionDispatcher;
import base.BaseFragment;
import app.navigation2.NavigationKey;
import app.navigation2.NavigationState;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import java.util.List;

public final class RecommendationFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View Q(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.g(inflater, "inflater");
        return inflater.inflate(R.layout.recommendation_fragment, group, false);
    }

    @Override
    public final void c0(View view, Bundle bundle) {
        Object appsInfo;
        List list;
        Intrinsics.g(view, "view");
        super.c0(view, bundle);
        ClickableListAdapter recommendationAdapter = new RecommendationAdapter();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // With false, the RecyclerView treats adapter changes as possibly changing its own size
        // and measures again after updates.
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new m_2(recyclerView.getContext()));
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(recommendationAdapter);
        // Any value that is not a List, including a missing key, ends in IllegalArgumentException.
        // The screen must therefore be opened with appsInfo set to a list; an empty list is
        // accepted and shows no rows.
        Object value = k0().get("appsInfo");
        if (value instanceof List) {
            appsInfo = value;
        } else {
            appsInfo = null;
        }
        if (appsInfo != null) {
            list = (List) appsInfo;
        } else {
            throw new IllegalArgumentException("Bundle.getValue(appsInfo) returned null".toString());
        }
        recommendationAdapter.setItems(list);
        // Item taps go to an ActionDispatcher built with id 2 and this fragment.
        recommendationAdapter.onItemClickListener = new ActionDispatcher(2, this);
    }

    @Override
    public final RecommendationViewModel getViewModel() {
        // Because the provider is scoped to this fragment, repeated calls return the same model
        // for as long as the fragment is alive.
        return new ViewModelProvider(this).get(RecommendationViewModel.class);
    }

    @Override
    public final NavigationState getScreen() {
        return new NavigationKey("RecommendationView", null, 6);
    }
}
