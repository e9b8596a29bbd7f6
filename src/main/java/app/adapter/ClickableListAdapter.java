/*
 * Adapts a list of items to a RecyclerView and sends row clicks back to one callback.
 * onCreateViewHolder asks the subclass's inflateHolder for a holder and gives it this adapter as
 * its click listener. onBindViewHolder attaches that listener to each of the holder's views, tags
 * each view with the row position and lets the holder draw the item. onClick turns the tag back
 * into an item and passes the view and the item to onItemClickListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ClickableListAdapter
        extends RecyclerView.Adapter<ClickableViewHolder>
        implements View.OnClickListener {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setItems is first called.
     */
    @NonNull public List<?> items = EmptyList.INSTANCE;

    /**
     * Receives the clicked view and its item; while it is null, clicks are ignored.
     */
    @Nullable public Function2 onItemClickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        Object item = items.get(position);
        for (View view : holder.getViews()) {
            view.setOnClickListener(holder.clickListener);
            // onClick finds the item through this position tag. Each bind therefore overwrites the
            // tag left by an earlier row that reused this view.
            view.setTag(position);
        }
        holder.bind(item);
    }

    @NonNull
    @Override
    public final ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");

        ClickableViewHolder holder = inflateHolder(viewType, inflater, parent);
        holder.clickListener = this;
        return holder;
    }

    @Override
    public final void onClick(@Nullable View view) {
        Object tag = view != null ? view.getTag() : null;
        Integer position = tag instanceof Integer ? (Integer) tag : null;
        // getOrNull yields null for a position past the end of items, so a click on a stale tag
        // after the list shrank does nothing. A null element also skips the callback.
        Object item = position != null ? CollectionsKt.getOrNull(items, position) : null;
        if (item != null && onItemClickListener != null) {
            onItemClickListener.invoke(view, item);
        }
    }

    public abstract ClickableViewHolder inflateHolder(
            int viewType, LayoutInflater inflater, ViewGroup parent);

    public final void setItems(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Takes a snapshot, so later changes to the caller's list do not reach the adapter until
        // setItems is called again. notifyDataSetChanged then rebinds every row, which refreshes
        // the position tags.
        items = CollectionsKt.toList(list);
        notifyDataSetChanged();
    }
}
