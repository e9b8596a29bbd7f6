/*
 * Shows a page-by-page preview of photos in a ViewPager2. onCreateView inflates the binding,
 * fetches a PreviewListViewModel from this fragment's store and pushes it into the binding with a
 * forced rebind. onViewCreated fills the pager from the view model's list, registers a page
 * listener, jumps to the selected index and observes a separate ToggleViewModel. That second view
 * model comes from a lazy delegate built in the constructor. The binding, and with it the main
 * view model, is only reachable between onCreateView and onBeforePause.
 */
package com.quanoria.android.apps.photo.explorer.lib.android.ui;

import common.KotlinChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding2.MainBindingBase;
import app.ui.binding2.MainBindingImpl;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.preview.PreviewListViewModel;
import app.preview.PreviewMenuActionJob;
import app.preview.PreviewPagerAdapter;
import app.preview.PreviewStateViewModel;
import app.preview.ToggleViewModel;
import app.preview.UserInputEnabledLambda;

import util.Coroutines;

import app.dalleza.CreationExtrasProvider;
import app.dalleza.DefaultFactoryProvider;
import app.dalleza.ViewModelStoreProvider;

import binding.BindingDefaults;
import androidx.databinding.ViewDataBinding;

import app.dispatch.ActionDispatcher;

import java.util.List;

import app.navigation2.BaseNavigationScreen;
import app.navigation2.NavigationKey;
import app.navigation2.NavigationState;

import app.core.ValueHolder;

import app.util.CoroutineScopes;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import owner.OwnerFactory;

import supplier.OwnerSupplier;

import paging.PageChangeListener;

import ui.NavigationUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PreviewFragment extends BaseNavigationScreen<PreviewStateViewModel> {
   public MainBindingBase binding;

   public static final int defaultPage = 0;

   /**
    * Lazily resolved ToggleViewModel, separate from the view model stored on the binding. It is
    * first read in onViewCreated.
    */
   public final ViewModelLazy viewModel$delegate;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinChecks.checkNotNullParameter(inflater, "inflater");
      int defaultFlag = MainBindingBase.DEFAULT_FLAG;
      DataBinderMapperImpl mapper = BindingDefaults.mapper;
      MainBindingBase _binding = (MainBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.pe_fragment_preview, container, false, null);

      ViewModelStore store = getViewModelStore();
      ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
      CreationExtras extras = getDefaultViewModelCreationExtras();
      KotlinChecks.checkNotNullParameter(factory, "factory");
      KotlinChecks.checkNotNullParameter(extras, "defaultCreationExtras");
      ValueHolder provider = new ValueHolder(store, factory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(PreviewListViewModel.class);
      // The key joins the default-key prefix with the qualified name. Local and anonymous classes
      // have none and are rejected just below.
      String key = KotlinChecks.getQualifiedName(modelClass);
      if(key == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }

      PreviewStateViewModel viewModel = (PreviewStateViewModel) provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), modelClass);
      MainBindingImpl impl = (MainBindingImpl) _binding;

      impl.viewModel = viewModel;

      // Marking the binding dirty under its own lock before notifying and requesting a rebind
      // makes the pending rebind re-evaluate expressions that use the new view model.
      synchronized(impl) {
         impl.dirtyFlags |= 4L;
      }

      impl.notifyPropertyChanged(2);
      impl.requestRebind();
      // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed.
      _binding.setLifecycleOwner(getViewLifecycleOwner());

      binding = _binding;


      View view = getBinding().getRoot();
      KotlinChecks.checkNotNullExpressionValue(view, "getRoot(...)");
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      KotlinChecks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      getBinding().fab.setOnClickListener(this);
      // The adapter receives the list value current at this moment. This code does not pass later
      // list changes to it.
      getBinding().pager.setAdapter(new PreviewPagerAdapter(this, (List)getViewModel().getPreviewDataList().getValue(), 0));
      ViewPager2 pager = getBinding().pager;
      KotlinChecks.checkNotNullExpressionValue(pager, "pager");
      int page = ((Number)getViewModel().getSelectedIndexFlow().getValue()).intValue();
      ActionDispatcher dispatcher = new ActionDispatcher(26, this);
      // Mutable flag shared with the page listener, starting as true.
      BooleanRef userIntent = new BooleanRef();
      userIntent.element = true;
      PageChangeListener pageListener = new PageChangeListener(userIntent, dispatcher);
      // Registers the page change callback on the pager
      pager.registerOnPageChangeCallback(pageListener);

      // The callback is registered before this jump, so it can observe the move to the saved page.
      // smoothScroll false moves there without animation.
      pager.setCurrentItem(page, false);

      ToggleViewModel toggleViewModel = (ToggleViewModel) viewModel$delegate.getValue();
      // Emissions of the toggle view model's flow are handled by UserInputEnabledLambda, observed
      // through the base class helper.
      observeFlow(toggleViewModel.flow, new UserInputEnabledLambda(this, null));
   }

   @Override
   public final NavigationState getNavigationState() {
      return new NavigationKey("PhotoExplorerView", Integer.valueOf(R.menu.preview_menu), 4);
   }

   @Override
   public final void onNavigationItemSelected(int id) {
      // Menu actions launch in the scope obtained from the view lifecycle owner, not from the
      // fragment, with PreviewMenuActionJob receiving the item id.
      Coroutines.launch(CoroutineScopes.getOrCreateScope(getViewLifecycleOwner()), null, 0, new PreviewMenuActionJob(id, this), 3);
   }

   @Override
   public final void onBeforePause() {
      // Afterwards getBinding and getViewModel throw until the view is created again.
      binding = null;
   }

   public final MainBindingBase getBinding() {
      MainBindingBase current = this.binding;
      if(current == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      }
      return current;
   }

   @Override
   public final PreviewStateViewModel getViewModel() {
      // Taken from the binding, so this throws whenever the binding is null.
      PreviewStateViewModel viewModel = getBinding().viewModel;
      if(viewModel == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return viewModel;
      }
   }

   /**
    * One lazy owner is shared by the store, extras and factory providers, so all three resolve
    * against the same owner. LazyThreadSafetyMode.NONE adds no synchronization, so the first read
    * must not race between threads.
    */
   public PreviewFragment() {
      OwnerSupplier owner = new OwnerSupplier(2, this);
      Lazy ownerLazy = KotlinChecks.lazy(LazyThreadSafetyMode.NONE, new OwnerFactory(owner, 2));
      this.viewModel$delegate = NavigationUtils.viewModels(this, Reflection.getOrCreateKotlinClass(ToggleViewModel.class), new ViewModelStoreProvider(ownerLazy, 1), new CreationExtrasProvider(ownerLazy, 1), new DefaultFactoryProvider(this, ownerLazy, 1));
   }
}
