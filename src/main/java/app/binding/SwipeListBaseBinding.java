/*
 * Holds the views of a swipe list layout (empty and loading views, filter count, filter bar, reset
 * button, list, root and refresh layout) plus a SearchViewModel field for subclasses to read.
 * Passing 3 to the super constructor matches the three observed slots, 0 to 2, that
 * SearchResultsBinding handles in onFieldChange.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.saved.SearchViewModel;
import app.store.AttachAwareDrawable;

public abstract class SwipeListBaseBinding extends AttachAwareDrawable {
    public static final int DEFAULT_VALUE;

    public final View emptyView;

    public final View loadingView;

    public final MaterialTextView numberOfFilters;

    public final ConstraintLayout filtersContainer;

    public final MaterialButton resetFiltersButton;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootContainer;

    public final SwipeRefreshLayout swipeLayout;

    /**
     * Not final: SearchResultsBinding.executeBindings reads it on every pass, and a null model
     * leaves every flow null there.
     */
    public SearchViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwipeListBaseBinding(View root, View emptyView, View loadingView, MaterialTextView numberOfFilters, ConstraintLayout filtersContainer, MaterialButton resetFiltersButton, RecyclerView recyclerList, ConstraintLayout swipeListBase, SwipeRefreshLayout swipeLayout) {
        super(null, root, 3);
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.numberOfFilters = numberOfFilters;
        this.filtersContainer = filtersContainer;
        this.resetFiltersButton = resetFiltersButton;
        // The parameter recyclerList is stored as recyclerView, and swipeListBase as
        // rootContainer.
        this.recyclerView = recyclerList;
        this.rootContainer = swipeListBase;
        this.swipeLayout = swipeLayout;
    }
}
