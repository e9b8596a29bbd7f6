/*
 * Creates rows for the recommended-apps list. inflateHolder inflates the row layout against the
 * parent and wraps it in a RecommendationViewHolder, which then binds each AppInfo item.
 */
package recommendation;

import common.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ClickableListAdapter;
import app.adapter.ClickableViewHolder;
import com.quanoria.android.apps.gps.altitude.elevation.R;

public final class RecommendationAdapter extends ClickableListAdapter {
    @Override
    public final ClickableViewHolder inflateHolder(int viewType, LayoutInflater layoutInflater, ViewGroup recyclerView) {
        Intrinsics.g(recyclerView, "parent");
        // Passing false for attachToRoot lets the RecyclerView attach the row itself; attaching it
        // here would add the view twice.
        View view = layoutInflater.inflate(R.layout.recommendatation_recycler_view_item, recyclerView, false);
        Intrinsics.d(view);
        return new RecommendationViewHolder(view);
    }
}
