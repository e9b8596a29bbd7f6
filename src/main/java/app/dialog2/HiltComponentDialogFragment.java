/*
 * Base dialog fragment that takes part in component injection. It wraps its context in a
 * HiltContextWrapper, creates the ComponentManager lazily under a lock, and injects once on the
 * first attach. getContext, onAttach and onGetLayoutInflater all go through the wrapper, so views
 * and lookups see the component-aware context. Injection here only casts the component and the
 * instance, so the concrete instance must be a WatchDetectedDialog.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.y01;

import app.dialog.BaseDialogFragment;
import common.Checks;
import components.ComponentSource;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import ui.FragmentHelper;

public abstract class HiltComponentDialogFragment extends BaseDialogFragment implements ComponentSource {
   public HiltContextWrapper hiltContextWrapper;
   /**
    * Set once, together with the wrapper, from the base context at that moment. It decides whether
    * getContext still returns the wrapper after the base context has become null.
    */
   public boolean fallbackContextAllowed;
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null when there is no base context and fallback is not allowed, so no wrapper is
      // ever built around a missing context.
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
      // Both onAttach overloads share the injected flag, so injection runs at most once even if
      // both overloads are called.
      if (!this.injected) {
         this.injected = true;
         PlainDialogFragmentInjector injector = (PlainDialogFragmentInjector) this.generatedComponent();
         WatchDetectedDialog fragment = (WatchDetectedDialog) this;
         // nothing to inject; only the injector's null check remains
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureHiltContext();
      if (!this.injected) {
         this.injected = true;
         PlainDialogFragmentInjector injector = (PlainDialogFragmentInjector) this.generatedComponent();
         WatchDetectedDialog fragment = (WatchDetectedDialog) this;
         // nothing to inject; only the injector's null check remains
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context that wraps the inflater together with this fragment, so
      // component lookups from those views go through this fragment.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check inside the lock stops two threads from each creating a ComponentManager.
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
