/*
 * Shows the saved-items list in a swipe-to-refresh RecyclerView and wires it to a view model that
 * the binding holds. Q inflates the layout, gets a SavedViewModelImpl from a provider built on
 * this fragment's view-model store, attaches it to the binding and only then stores the binding.
 * setupView then wires the recycler view, observes the view model's refreshing, items, photo
 * dialogs, import confirmations and applied filters, and registers handlers for the delete-all,
 * delete and import confirmation dialogs and the other dialogs. Q must run before setupView or
 * getViewModel, and routing, savedRecycleViewAdapter and photoDialogManager must be assigned
 * first, because setupView throws when any of them is unset.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.saved;

import common.w_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import kotlin.jvm.functions.Function0;
import app.countdown.ResultHandler;
import app.gallery.save.PhotoDialogController;
import app.ads4.AdvertViewer;
import app.nav.dialogs.SavedItemAdapter;
import app.nav.dialogs.SavedItemPresenter;
import app.store.b_2;
import app.media.FileRepository;
import app.countdown.ActionHandler;
import app.dialog.DialogResultListener;
import app.navigation2.NavigationState;
import app.navigation2.NavigationKey;
import app.core.c_2;
import app.adapter.ClickableListAdapter;
import ob.c0_2;
import kotlin.jvm.internal.Reflection;
import app.dialog2.SortTypeDialog;
import androidx.fragment.app.Fragment;
import app.binding.SearchResultsBinding;
import app.binding.SwipeListBaseBinding;
import app.saved.AdapterUpdateCollector;
import app.saved.AppliedFiltersCollector;
import app.saved.ImportConfirmCollector;
import app.saved.PhotoDialogCollector;
import app.saved.RefreshStateCollector;
import app.saved.SavedCallbackRouter;
import app.saved.SavedEventHandler;
import app.saved.SavedFragmentBase;
import app.saved.SavedFragmentResultListener;
import app.saved.SavedMenuClickHandlerKt;
import app.saved.SavedRecycleViewAdapter;
import app.saved.SearchViewModel;
import app.navigation.FragmentResults;
import app.export.FileFormatter;

/**
 * Saved-items list screen backed by a SearchViewModel. The binding is held only between Q
 * assigning it and onDestroyBinding clearing it.
 */
public final class SavedFragment extends SavedFragmentBase<SearchViewModel> {

    /**
     * Set from outside this class. setupView both installs it on the recycler view and sets its
     * item click listener, and it throws if the field is still null at that point.
     */
    public SavedRecycleViewAdapter savedRecycleViewAdapter;

    /**
     * Assigned as the last step of Q, after the view model and lifecycle owner are set, so
     * requireBinding never returns a binding that is only partly configured.
     */
    public SwipeListBaseBinding binding;

    /**
     * Throws IllegalArgumentException before Q has assigned the binding and after onDestroyBinding
     * has cleared it. Callers must stay inside that window.
     */
    public final SwipeListBaseBinding requireBinding() {
        SwipeListBaseBinding swipeListBaseBinding = binding;
        if (swipeListBaseBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return swipeListBaseBinding;
    }

    @Override
    public final SearchViewModel getViewModel() {
        // The view model is read from the binding rather than from the provider. This call
        // therefore fails outside the binding window, and it also fails if the binding's viewModel
        // field is null.
        SearchViewModel viewModel = requireBinding().viewModel;
        if (viewModel == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return viewModel;
    }

    @Override
    public final View Q(LayoutInflater layoutInflater, ViewGroup viewGroup2, Bundle bundle) {
        w_2.g(layoutInflater, "inflater");
        DataBinderMapperImpl mapper = b_2.a;
        SwipeListBaseBinding swipeListBaseBinding = (SwipeListBaseBinding) h2.g_2.P0(layoutInflater,
                R.layout.fragment_saved, viewGroup2, false, null);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = f();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        w_2.g(factory, "factory");
        w_2.g(extras, "defaultCreationExtras");
        c_2 provider = new c_2(store, factory, extras);
        // SavedViewModelImpl is the class requested, and the result is cast to SearchViewModel.
        // Changing the requested class means it must still be a SearchViewModel.
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(SavedViewModelImpl.class);
        // The provider key is the fixed default-key prefix followed by this class name. A class
        // without a name, such as a local or anonymous class, is rejected before any lookup
        // happens.
        String className = w_2.r(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        SearchViewModel viewModel = (SearchViewModel) provider.q(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        // The same binding object is cast to SearchResultsBinding so the view-model field can be
        // written directly.
        SearchResultsBinding searchResultsBinding = (SearchResultsBinding) swipeListBaseBinding;
        searchResultsBinding.viewModel = viewModel;
        // Mark the view model binding as dirty so it is rebound
        synchronized (searchResultsBinding) {
            searchResultsBinding.dirtyFlags |= 8L;
        }
        // Rebinding right away makes the layout reflect the view model before the root view is
        // returned.
        searchResultsBinding.notifyPropertyChanged(2);
        searchResultsBinding.rebind();
        // The view lifecycle owner is used, not the fragment itself, so binding observation
        // follows the view's lifetime across view recreation.
        swipeListBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = swipeListBaseBinding;
        View root = requireBinding().getRoot();
        w_2.f(root, "getRoot(...)");
        return root;
    }

    public SavedItemAdapter routing;

    @Override
    public final NavigationState getScreen() {
        return new NavigationKey("SavedView", Integer.valueOf(R.menu.saved_menu), 4);
    }

    @Override
    public final void onMenuItemClicked(int itemId) {
        // The menu item id is passed to handleSavedMenuClick, which runs as a suspend call in a
        // coroutine started from the view lifecycle owner, so the click callback returns without
        // waiting for it.
        f0.d_2.S(c0_2.q(getViewLifecycleOwner()), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> SavedMenuClickHandlerKt.handleSavedMenuClick(this, itemId, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public final void onDestroyBinding() {
        // After this runs, requireBinding and getViewModel throw until Q assigns a new binding.
        binding = null;
    }

    public FileRepository viewerController;

    public AdvertViewer dialogHelper;

    public FileFormatter intentGenerator;

    /**
     * Must be assigned before setupView, which throws when it is null.
     */
    public PhotoDialogController photoDialogManager;

    /**
     * Needs the binding from Q plus savedRecycleViewAdapter, routing and photoDialogManager, and
     * throws on the first one that is missing. Each dialog listener is registered on the
     * presenter's fragment under a fixed result key.
     */
    @Override
    public final void setupView(Bundle bundle) {
        requireBinding().resetFiltersButton.setOnClickListener(this);
        SwipeListBaseBinding swipeListBaseBinding = requireBinding();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = new app.dispatch.ComponentFactory(12, this)::invoke;
        swipeListBaseBinding.swipeLayout.setOnRefreshListener(refreshListener);
        SwipeListBaseBinding swipeListBaseBinding2 = requireBinding();
        // The current refreshing value is applied once, synchronously, so the spinner matches
        // before the observer delivers anything. A null current value fails when it is unboxed.
        boolean booleanValue = (Boolean) getViewModel().getRefreshing().getValue();
        swipeListBaseBinding2.swipeLayout.setRefreshing(booleanValue);
        observe(getViewModel().getRefreshing(), new RefreshStateCollector(this, null));
        RecyclerView recyclerView = requireBinding().recyclerView;
        w_2.f(recyclerView, "recyclerView");
        SavedRecycleViewAdapter savedRecycleViewAdapter = this.savedRecycleViewAdapter;
        if (savedRecycleViewAdapter == null) {
            w_2.T("savedRecycleViewAdapter");
            throw null;
        }
        recyclerView.setHasFixedSize(false);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new m_2(recyclerView.getContext()));
        recyclerView.setAdapter(savedRecycleViewAdapter);
        ClickableListAdapter clickableListAdapter = this.savedRecycleViewAdapter;
        if (clickableListAdapter == null) {
            w_2.T("savedRecycleViewAdapter");
            throw null;
        }
        // SavedEventHandler and SavedCallbackRouter are each reused below with different int
        // arguments for the item click and for the various dialog callbacks.
        clickableListAdapter.onItemClickListener = new SavedEventHandler(this, 2);
        observe(getViewModel().getItems(), new AdapterUpdateCollector(this, null));
        SavedItemAdapter routing = getRouting();
        // Once the user confirms the "DeleteAllConfirmDialog" result, this calls deleteAll on the
        // view model and returns Unit.
        Function0 deleteAllHandler = () -> { getViewModel().deleteAll(); return kotlin.Unit.INSTANCE; };
        SavedItemPresenter savedItemPresenter = (SavedItemPresenter) routing;
        ActionHandler deleteAllCallback = new ActionHandler(deleteAllHandler, 2);
        Fragment fragment = savedItemPresenter.fragment;
        w_2.g(fragment, "fragment");
        FragmentResults.setResultListener(fragment, "DeleteAllConfirmDialog", new DialogResultListener(deleteAllCallback, 1));
        SavedItemAdapter routing2 = getRouting();
        SavedCallbackRouter savedCallbackRouter = new SavedCallbackRouter(this, 2);
        SavedItemPresenter savedItemPresenter2 = (SavedItemPresenter) routing2;
        // Results from "DeleteConfirmDialog" are routed through a SavedCallbackRouter bound to
        // this fragment.
        ResultHandler deleteCallback = new ResultHandler(4, savedCallbackRouter);
        Fragment fragment2 = savedItemPresenter2.fragment;
        w_2.g(fragment2, "fragment");
        FragmentResults.setResultListener(fragment2, "DeleteConfirmDialog", new DialogResultListener(deleteCallback, 1));
        SavedItemAdapter routing3 = getRouting();
        SavedEventHandler savedEventHandler = new SavedEventHandler(this, 3);
        ((SavedItemPresenter) routing3).showNameTagsDialog(savedEventHandler);
        PhotoDialogController photoDialogController = this.photoDialogManager;
        if (photoDialogController == null) {
            w_2.T("photoDialogManager");
            throw null;
        }
        // Both photo dialog callbacks are bound to this fragment. The photo-dialog events
        // themselves arrive through the observer registered a few steps below.
        photoDialogController.showPhotoDialogs(new SavedCallbackRouter(this, 3), new SavedEventHandler(this, 4));
        SavedItemAdapter routing4 = getRouting();
        SavedEventHandler savedEventHandler2 = new SavedEventHandler(this, 0);
        ((SavedItemPresenter) routing4).showStylePreview(savedEventHandler2);
        observe(getViewModel().getPhotoDialogs(), new PhotoDialogCollector(this, null));
        SavedItemAdapter routing5 = getRouting();
        SavedEventHandler savedEventHandler3 = new SavedEventHandler(this, 1);
        ((SavedItemPresenter) routing5).showExportTypePicker(savedEventHandler3);
        // The view model's import confirmations are observed here, and the user's answer comes
        // back through the "ImportConfirmDialog" result listener registered next.
        observe(getViewModel().getImportConfirmations(), new ImportConfirmCollector(this, null));
        SavedItemAdapter routing6 = getRouting();
        SavedCallbackRouter savedCallbackRouter2 = new SavedCallbackRouter(this, 0);
        SavedItemPresenter savedItemPresenter3 = (SavedItemPresenter) routing6;
        ResultHandler importCallback = new ResultHandler(5, savedCallbackRouter2);
        Fragment fragment3 = savedItemPresenter3.fragment;
        w_2.g(fragment3, "fragment");
        FragmentResults.setResultListener(fragment3, "ImportConfirmDialog", new DialogResultListener(importCallback, 1));
        SavedItemAdapter routing7 = getRouting();
        SavedCallbackRouter savedCallbackRouter3 = new SavedCallbackRouter(this, 1);
        SavedItemPresenter savedItemPresenter4 = (SavedItemPresenter) routing7;
        // The sort-type dialog goes through the SortTypeDialog companion on the presenter's
        // fragment, with a SavedCallbackRouter to receive the choice.
        SortTypeDialog.Companion.show(savedItemPresenter4.fragment, savedCallbackRouter3);
        observe(getViewModel().getAppliedFilters(), new AppliedFiltersCollector(this, null));
    }

    /**
     * Throws when routing is unset. getPresenter and getAdapter return this same object, so all
     * three names refer to one instance.
     */
    public final SavedItemAdapter getRouting() {
        SavedItemAdapter savedItemAdapter = this.routing;
        if (savedItemAdapter != null) {
            return savedItemAdapter;
        }
        w_2.T("routing");
        throw null;
    }

    /** The presenter that opens the saved screen's dialogs: the routing. */
    public final SavedItemAdapter getPresenter() {
        return getRouting();
    }

    public final SavedItemAdapter getAdapter() {
        return getRouting();
    }

    public static final int INIT_MARKER = 0;

    public final androidx.activity.result.ActivityResultLauncher importLauncher;

    /**
     * The document-open launcher is registered during construction because AndroidX requires
     * registerForActivityResult to be called before the fragment is created. The chosen document
     * is passed to SavedFragmentResultListener.
     */
    public SavedFragment() {
        androidx.activity.result.contract.ActivityResultContracts.OpenDocument contract = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
        this.importLauncher = registerForActivityResult(contract, new SavedFragmentResultListener(this));
    }
}
