/*
 * Wires each screen's lifecycle to its view model and routes the base's callbacks through
 * overridable hooks. The constructor's observer calls register on every start and unregister on
 * every stop. The final entry points getNavigationState, onNavigationItemSelected and
 * onSetupComplete call getScreen, onMenuItemClicked and setupView, whose defaults hand back to the
 * navigation base. A subclass therefore overrides the hook, and calls super to keep the base's
 * behavior.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.navigation2.BaseNavigationScreen;
import app.navigation2.NavigationKey;
import app.navigation2.NavigationState;
import functions.SuspendFunction2;
import kotlinx.coroutines.flow.Flow;

/**
 * Base of the app's screens that have a view model. Some subclasses override the library's
 * fragment callbacks under short names (A, N, O, U, f, Q, c0): each library callback hands on to
 * its short form, and the short form's own body is the library's.
 */
public abstract class BaseFragment<T extends BaseViewModel> extends BaseNavigationScreen<T> {

    /**
     * Set by onAttach(Activity) when the library's part of it is due; onAttach(Context) then runs
     * that part once, so a subclass may set this instead of calling super.
     */
    public boolean called;

    public BaseFragment() {
        // The view model follows its sources while the screen is started.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                getViewModel().register();
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                getViewModel().unregister();
            }
        });
    }

    @Override
    public abstract T getViewModel();

    @Override
    public Context getContext() {
        // Every caller, library code included, goes through A, so a subclass overriding A changes
        // what the whole fragment sees as its context.
        return A();
    }

    /** getContext() under its short name. */
    public Context A() {
        return super.getContext();
    }

    @Override
    public void onAttach(Activity activity) {
        N(activity);
    }

    /** onAttach(Activity) under its short name. */
    public void N(Activity activity) {
        // Does not call super: the library's Activity form is put off to O through this flag.
        called = true;
    }

    @Override
    public void onAttach(Context context) {
        O(context);
    }

    /** onAttach(Context) under its short name. */
    public void O(Context context) {
        // Reset first, so a flag left from an earlier attach cannot trigger the Activity form.
        called = false;
        // The library's onAttach(Context) calls onAttach(Activity) when there is a host activity;
        // that lands in N and sets called. Only then does the second super call run the library's
        // Activity form, and only once. A subclass overriding N without setting called skips that
        // form.
        super.onAttach(context);
        Activity activity = getActivity();
        if (called && activity != null) {
            super.onAttach(activity);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return U(savedInstanceState);
    }

    /** onGetLayoutInflater(Bundle) under its short name. */
    public LayoutInflater U(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f();
    }

    /** getDefaultViewModelProviderFactory() under its short name. */
    public ViewModelProvider.Factory f() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    /** onCreateView under its short name. */
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        c0(view, savedInstanceState);
    }

    /** onViewCreated under its short name. */
    public void c0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** requireArguments() under its short name. */
    public final Bundle k0() {
        // requireArguments throws IllegalStateException when the fragment was given no arguments.
        return requireArguments();
    }

    @Override
    public final NavigationState getNavigationState() {
        return getScreen();
    }

    /** How this screen takes part in navigation; by default its menu navigation key. */
    public NavigationState getScreen() {
        return getMenuNavigationKey();
    }

    /** The screen's key; by default named after the class, with no menu and free orientation. */
    public NavigationKey getMenuNavigationKey() {
        // For example, a subclass named MapFragment gets the key MapFragment.
        return new NavigationKey(getClass().getSimpleName());
    }

    @Override
    public final void onNavigationItemSelected(int id) {
        onMenuItemClicked(id);
    }

    /** Called for a click on a menu item or a view with this id. */
    public void onMenuItemClicked(int id) {
        super.onNavigationItemSelected(id);
    }

    @Override
    public final void onSetupComplete(Bundle savedInstanceState) {
        setupView(savedInstanceState);
    }

    /** Sets the view up once it exists and the view model's events are followed. */
    public void setupView(Bundle savedInstanceState) {
        super.onSetupComplete(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The library tears the view down first, and only then is the binding dropped.
        super.onDestroyView();
        onDestroyBinding();
    }

    /** Drops the screen's view binding; a screen that keeps none has nothing to drop. */
    public void onDestroyBinding() {
    }

    /** Hands every value of the flow to the block while the view exists. */
    public final void observe(Flow flow, SuspendFunction2 block) {
        // Final, so every screen collects flows the same way, through observeFlow.
        observeFlow(flow, block);
    }
}
