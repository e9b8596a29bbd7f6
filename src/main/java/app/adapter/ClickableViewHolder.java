/*
 * Base row holder that lists the views whose clicks the adapter handles and draws one item into
 * them.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the adapter when the holder is created, and attached to every view from getViews
     * during binding.
     */
    public View.OnClickListener clickListener;

    public abstract View[] getViews();

    public abstract void bind(Object item);

    protected ClickableViewHolder() {
        super(null);
    }

    /** A holder for the given row view. */
    protected ClickableViewHolder(View itemView) {
        super(itemView);
    }
}
