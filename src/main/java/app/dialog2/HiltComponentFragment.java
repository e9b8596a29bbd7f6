/*
 * Base dialog fragment that takes part in component injection and gives a SortTypeDialog its
 * DataFormatter on first attach. The context is wrapped in a HiltContextWrapper, created once, and
 * the ComponentManager is built lazily under a lock. The component is built from that manager, and
 * the formatter is built from the singleton component's stored context. getContext and
 * onGetLayoutInflater hand out the wrapper, so views and lookups see the component-aware context.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.y01;

import app.di.FragmentComponent;
import app.di.SingletonComponent;
import app.dialog.BaseDialogFragment;
import app.format.DataFormatter;
import common.Checks;
import components.ComponentSource;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import ui.FragmentHelper;

public abstract class HiltComponentFragment extends BaseDialogFragment implements ComponentSource {
   public HiltContextWrapper hiltContextWrapper;
   public boolean fallbackContextAllowed;
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null when there is no base context and fallback is not allowed; otherwise it
      // returns the wrapper, creating it first if needed.
      if (super.getContext() == null && !this.fallbackContextAllowed) {
         return null;
      }

      this.ensureHiltContext();
      return this.hiltContextWrapper;
   }

   public final void ensureHiltContext() {
      if (this.hiltContextWrapper == null) {
         Context baseContext = super.getContext();
         this.hiltContextWrapper = new HiltContextWrapper(baseContext, this);
         this.fallbackContextAllowed = Checks.isFallbackAllowed(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.hiltContextWrapper;
      // The checked condition holds only when no wrapper exists yet, or when the existing wrapper
      // unwraps to this same activity.
      y01.g(
         wrapper == null || ComponentManager.unwrap(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureHiltContext();
      // Both onAttach overloads share the injected flag, so a new DataFormatter is assigned only
      // once per instance.
      if (!this.injected) {
         this.injected = true;
         // The casts require the component to be a FragmentComponent and this instance to be a
         // SortTypeDialog. The formatter's context comes from the singleton component, not from
         // the fragment.
         ComponentDialogFragmentInjector injector = (ComponentDialogFragmentInjector) this.generatedComponent();
         ((SortTypeDialog) this).dataFormatter = new DataFormatter(((FragmentComponent) injector).singletonComponent.contextHolder.context);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureHiltContext();
      if (!this.injected) {
         this.injected = true;
         ComponentDialogFragmentInjector injector = (ComponentDialogFragmentInjector) this.generatedComponent();
         ((SortTypeDialog) this).dataFormatter = new DataFormatter(((FragmentComponent) injector).singletonComponent.contextHolder.context);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context that wraps the inflater together with this fragment.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field: only one ComponentManager is ever stored,
      // even when several threads call this method at once.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return FragmentHelper.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
