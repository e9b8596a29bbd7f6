/*
 * Binds a swipe-to-refresh result list layout to a SearchViewModel. The constructor collects nine
 * views, tags the root and schedules a first pass. Three flows, loading state, active filters and
 * search results, are observed in slots 0 to 2 and set dirty bits through onFieldChange.
 * executeBindings turns the pending bits into visibility for the loading view, the filter bar and
 * the empty view, and the list contents are not set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Set;

import lifecycle.BindingLifecycleRegistry;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.saved.SearchViewModel;
import app.store.AttachAwareDrawable;

public final class SearchResultsBinding extends SwipeListBaseBinding {

    /**
     * Maps ids to slots 2 to 8; the constructor also reads slot 0 as the root container and slot 1
     * as the filters container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 is loading, 0x2 active filters, 0x4 search results and 0x10 the constructor's
     * first pass; 0x20 to 0x1000 are set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.nestedRootContainer, 5);
        sViewsWithIds.put(R.id.numberOfFilters, 6);
        sViewsWithIds.put(R.id.numberOfFiltersReset, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public SearchResultsBinding(View root) {
        // Nine slots, one more than the highest slot, 8.
        this(root, AttachAwareDrawable.mapBindings(root, 9, sViewsWithIds));
    }

    private SearchResultsBinding(View root, final Object[] bindings) {
        // Passed by position to SwipeListBaseBinding, so bindings[1] becomes filtersContainer and
        // bindings[0] rootContainer; reordering them would swap the fields.
        super(root,
                (View) bindings[2],
                (View) bindings[3],
                (MaterialTextView) bindings[6],
                (ConstraintLayout) bindings[1],
                (MaterialButton) bindings[7],
                (RecyclerView) bindings[8],
                (ConstraintLayout) bindings[0],
                (SwipeRefreshLayout) bindings[4]
        );
        this.filtersContainer.setTag(null);
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 passes the masks 0x19, 0x1a and 0x1c, so the first pass sets all three
            // visibilities.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /** Has the bindings run again, for a caller that changed a bound field directly. */
    public final void rebind() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Observed states: 0 = loading state, 1 = active filters, 2 = search results.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-value change, marks a slot dirty; any other fieldId returns
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelActiveFilters(fieldId);
            case 2 :
                return onChangeViewModelSearchResults(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x2 under the lock for a whole-value change of the filters flow.
     */
    public final boolean onChangeViewModelActiveFilters(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4 under the lock for a whole-value change of the results flow.
     */
    public final boolean onChangeViewModelSearchResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies the pending bits and clears the field under the lock, then works on the copy,
            // so changes made meanwhile stay pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Zero defaults stay unused when their section is skipped, because each view write checks
        // the same mask as its computation.
        int emptyViewVisibility = 0;
        List searchResultsValue = null;
        int viewModelIsLoadingInVISIBLE = 0;
        int viewModelActiveFiltersSizeOf0ViViGONE = 0;
        boolean hasSearchResults = false;

        // Taken from the base field once per pass; when it is null, every flow below stays null
        // and each slot is updated with null.
        SearchViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {
                MutableStateFlow loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }

                // Ties slot 0 to the loading flow, the number onFieldChange receives as
                // localFieldId 0.
                BindingLifecycleRegistry.updateRegistration(this, 0, loadingState);

                boolean loadingStateValue = AttachAwareDrawable.isTrue(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (loadingStateValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Example: a true loading state shows the loading view, and anything else gives
                // GONE.
                viewModelIsLoadingInVISIBLE = loadingStateValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                StateFlow activeFilters = null;
                if (viewModel != null) {
                    activeFilters = viewModel.getActiveFilters();
                }

                BindingLifecycleRegistry.updateRegistration(this, 1, activeFilters);

                Set activeFiltersValue = null;
                if (activeFilters != null) {
                    // The collection is read through MutableStateFlow; a null set counts as size 0,
                    // which hides the filter bar.
                    activeFiltersValue = (Set) ((MutableStateFlow) activeFilters).getValue();
                }
                // Example: a set of two filters gives size 2 > 0, so the filter bar becomes
                // VISIBLE; an empty set gives GONE.
                boolean viewModelActiveFiltersSizeOf0Vi = (activeFiltersValue != null ? activeFiltersValue.size() : 0) > 0;
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (viewModelActiveFiltersSizeOf0Vi) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                viewModelActiveFiltersSizeOf0ViViGONE = viewModelActiveFiltersSizeOf0Vi ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                StateFlow searchResults = null;
                if (viewModel != null) {
                    searchResults = viewModel.getSearchResults();
                }

                BindingLifecycleRegistry.updateRegistration(this, 2, searchResults);

                if (searchResults != null) {
                    searchResultsValue = (List) ((MutableStateFlow) searchResults).getValue();
                }
                // Tests only for a non-null list, so an empty list still counts as having results.
                hasSearchResults = searchResultsValue != null;
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (hasSearchResults) {
                        // 0x100 goes into the local copy and gates the isEmpty check below; 0x80
                        // marks a null list.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        int emptyListVisibility = 0;
        // Reached only when this pass recomputed search results and found a non-null list;
        // otherwise emptyListVisibility stays 0.
        if ((dirtyFlags & 0x100L) != 0L) {
            boolean viewModelSearchResultsEmpty = searchResultsValue != null ? searchResultsValue.isEmpty() : false;
            if ((dirtyFlags & 0x100L) != 0L) {
                if (viewModelSearchResultsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            emptyListVisibility = viewModelSearchResultsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Trace: an empty list sets 0x100, isEmpty is true, so VISIBLE; a list of three gives
            // GONE; a null list sets 0x80, skips the check and gives GONE.
            emptyViewVisibility = !hasSearchResults ? View.GONE : emptyListVisibility;
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            // Written under 0x1c, the mask under which emptyViewVisibility was computed.
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.loadingView.setVisibility(viewModelIsLoadingInVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.filtersContainer.setVisibility(viewModelActiveFiltersSizeOf0ViViGONE);
        }
    }

}
