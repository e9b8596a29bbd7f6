/*
 * Hosts one fragment full-screen. createExtras packs a fragment class and its arguments into
 * extras, and onCreate reads them back from the launching intent. onCreate then builds the
 * fragment through the fragment factory and adds it to the fragment container, and it shows an
 * error message if any step fails. onCreate also wires the close button and registers the activity
 * with the lifecycle manager's shared tracker. onStart and onStop pick a window animator that
 * matches the platform version, showing on start and hiding on stop.
 */
package com.quanoria.android.apps.base.ui.lib.android.activity;

import androidx.appcompat.app.AppCompatActivity;
import view.AnimationRequest;
import view.ViewAnimator;
import view.ViewAnimatorApi26;
import view.ViewAnimatorBase;

import common.CommonUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import core.ImportResult;
import kotlin.Unit;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import navigation.NavigationUtils;

import listeners.CloseClickListener;

import tasks.TaskRequest;

import app.launch.AppLifecycleManager;
import app.launch.OwnerTracker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import fragments.FragmentTransaction;

public final class FullscreenActivity extends AppCompatActivity {
   public static final int DEFAULT_VALUE = 0;

   /** The extras that make this activity show a fragment of the class with the arguments. */
   public static Bundle createExtras(kotlin.reflect.KClass<?> fragmentClass, Bundle arguments) {
      Bundle extras = new Bundle();
      // java.lang.Class is Serializable, so the Java class itself is stored; the keys
      // "fragmentClass" and "arguments" must match the ones onCreate reads back.
      extras.putSerializable("fragmentClass", kotlin.jvm.JvmClassMappingKt.getJavaClass(fragmentClass));
      extras.putBundle("arguments", arguments);
      return extras;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      Window window = this.getWindow();
      // Window.getDecorView installs the decor view if the window has none yet, so it exists
      // before the base class's onCreate runs; the returned view is not used.
      window.getDecorView();
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.base_fullscreen_activity);
      // The fragment is added only on first creation: after recreation the fragment manager
      // restores the fragment itself, and adding it again would place a second copy in the
      // container.
      if (savedInstanceState == null) {
         Object result;
         try {
            Bundle extras = this.getIntent().getExtras();
            if (extras == null) {
               throw new IllegalArgumentException("Intent.extras is null".toString());
            }

            Object value = extras.get("fragmentClass");
            // A missing key and a value that is not a Class both end as null and raise the
            // exception below.
            Class fragmentClass = value instanceof Class ? (Class)value : null;
            if (fragmentClass == null) {
               throw new IllegalArgumentException("Bundle.getValue(fragmentClass) returned null".toString());
            }

            value = extras.get("arguments");
            Bundle arguments = value instanceof Bundle ? (Bundle)value : null;
            if (arguments == null) {
               throw new IllegalArgumentException("Bundle.getValue(arguments) returned null".toString());
            }

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
            FragmentFactory factory = transaction.factory;
            if (factory == null) {
               throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
            }

            if (transaction.host == null) {
               throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
            }

            // The fragment is created by class name with this activity's class loader, and its
            // arguments are set before it is added, so they are present when it is created.
            Fragment fragment = factory.instantiate(getClassLoader(), fragmentClass.getName());
            fragment.setArguments(arguments);
            transaction.add(R.id.fragmentContainer, fragment, (String)null);
            transaction.commit(false);
            result = Unit.INSTANCE;
         } catch (Throwable error) {
            result = CommonUtils.wrapException(error);
         }

         Throwable error = ImportResult.exceptionOrNull(result);
         if (error != null) {
            String message = this.getString(R.string.unknownError);
            NavigationUtils.showError(this, message, error);
         }
      }

      View closeButton = this.findViewById(R.id.closeButton);
      closeButton.setOnClickListener(new CloseClickListener(0, this));
      AppLifecycleManager manager = AppLifecycleManager.instance;
      // Throws when the lifecycle manager's shared instance has not been set before this activity
      // is created.
      if (manager == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         OwnerTracker tracker = manager.startBlockers;
         // The observer is registered only the first time this activity is tracked
         if (tracker.owners.add(this)) {
            this.getLifecycle().addObserver(tracker);
         }

      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      Window window = this.getWindow();
      View rootContainer = this.findViewById(R.id.rootContainer);
      TaskRequest request = new TaskRequest(rootContainer);
      // Implementation is chosen by platform level
      (Build.VERSION.SDK_INT >= 30 ? new ViewAnimator(window, request)
            : Build.VERSION.SDK_INT >= 26 ? new ViewAnimatorApi26(window, request)
            : Build.VERSION.SDK_INT >= 23 ? new AnimationRequest(window, request)
            : new ViewAnimatorBase(window, request)).show();
   }

   @Override
   public final void onStop() {
      super.onStop();
      Window window = this.getWindow();
      View rootContainer = this.findViewById(R.id.rootContainer);
      // The platform choice is the same as in onStart, so a device on API 28 uses
      // ViewAnimatorApi26 both times and one on API 24 uses AnimationRequest, here calling hide
      // instead of show.
      TaskRequest request = new TaskRequest(rootContainer);
      (Build.VERSION.SDK_INT >= 30 ? new ViewAnimator(window, request)
            : Build.VERSION.SDK_INT >= 26 ? new ViewAnimatorApi26(window, request)
            : Build.VERSION.SDK_INT >= 23 ? new AnimationRequest(window, request)
            : new ViewAnimatorBase(window, request)).hide(1);
   }
}
