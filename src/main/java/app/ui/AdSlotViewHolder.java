/*
 * RecyclerView holder that uses a FrameLayout slot directly as its item view.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdSlotViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_SLOT = 0;

    public AdSlotViewHolder(FrameLayout slot) {
        super(slot);
    }
}
