/*
 * Adapter for the saved list with two row kinds, chosen per position by the item's class: inline
 * ad data gets an ad row and every other item a location row. inflateHolder builds the matching
 * binding and holder, and hands the ad viewer to ad rows.
 */
package app.saved;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.ClickableListAdapter;
import app.adapter.ClickableViewHolder;
import app.ads4.AdvertViewer;
import app.binding.AdBinding;
import app.binding.SavedItemBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/** The saved-locations list: a row per saved location, with the inline ad rows between them. */
public class SavedRecycleViewAdapter extends ClickableListAdapter {
    private static final int LOCATION_ROW = 0;
    private static final int AD_ROW = 1;

    public final AdvertViewer advertViewer;

    public SavedRecycleViewAdapter(AdvertViewer advertViewer) {
        this.advertViewer = advertViewer;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not inline ad data counts as a location, so a new row kind must be
        // checked here before that default.
        return items.get(position) instanceof InlineAdData ? AD_ROW : LOCATION_ROW;
    }

    @Override
    public ClickableViewHolder inflateHolder(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row views itself.
        if (viewType == AD_ROW) {
            return new InlineAdViewHolder(advertViewer, new AdBinding(inflater.inflate(R.layout.saved_item_ad, parent, false)));
        }
        return new SavedItemViewHolder(new SavedItemBinding(inflater.inflate(R.layout.saved_item, parent, false)));
    }
}
