/*
 * Runs the GPS filter form screen. onCreateView inflates the form binding, looks up a
 * FilterViewModel in this fragment's store and stores it on the binding. onSetupComplete then
 * wires click listeners, writes unit-suffixed labels, observes the combined state and listens for
 * the two date dialog results. On pause the form is read into a FilterState and handed to the view
 * model. getBinding and getViewModel only work between onCreateView and onBeforePause.
 */
package com.quanoria.android.apps.gps.filter.lib.android.ui.filter;

import common.KotlinChecks;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.address.UnitType;
import app.countdown.ResultHandler;
import app.core.c_2;
import app.filter.FilterActionContinuation;
import app.filter.FilterStateBinder;
import app.filter.FilterTextSetter;
import app.filter.FilterViewModel;
import app.filter.FilterViewModelBase;
import app.fragment.HashUtils;
import results.NavigationResults;
import app.navigation2.BaseNavigationScreen;
import app.navigation2.NavigationKey;
import app.navigation2.NavigationState;
import binding.BindingDefaults;
import androidx.databinding.ViewDataBinding;
import app.util.CoroutineScopes;
import app.util.CoroutineUtils;

import util.Coroutines;

import timezone.TimeZoneFactory;
import datetime.ZonedInstant;

import ui.NavigationUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import filterbinding.FilterBindingBase;
import filterbinding.FilterBindingImpl;

import filters.FilterState;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptySet;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FilterFragment extends BaseNavigationScreen<FilterViewModelBase> {
   /**
    * Set in onCreateView and nulled in onBeforePause. Every member reads it through getBinding,
    * which throws while it is null.
    */
   public FilterBindingBase binding;

   public static final int defaultIndex = 0;

   /** Returns the current date in the system time zone. */
   public static final kotlinx.datetime.LocalDate today(FilterFragment fragment) {
      fragment.getClass();
      kotlinx.datetime.Instant.Companion.getClass();
      Instant instant = HashUtils.nowUtc("instant(...)");
      kotlinx.datetime.Instant instantHolder = new kotlinx.datetime.Instant(instant);
      kotlinx.datetime.TimeZone.Companion.getClass();
      ZoneId id = ZoneId.systemDefault();
      KotlinChecks.checkNotNullExpressionValue(id, "systemDefault(...)");
      // Converting through the system default zone before taking the date yields the device's
      // local calendar day. Near midnight, this can differ from the date in UTC.
      ZonedInstant zoned = CoroutineUtils.atZone(instantHolder, TimeZoneFactory.fromJavaZoneId(id));
      Object companion = kotlinx.datetime.LocalDate.Companion;
      LocalDate date = zoned.value.toLocalDate();
      KotlinChecks.checkNotNullExpressionValue(date, "toLocalDate(...)");
      return new kotlinx.datetime.LocalDate(date);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinChecks.checkNotNullParameter(inflater, "inflater");
      int defaultFlag = FilterBindingBase.DEFAULT_FLAG;
      DataBinderMapperImpl mapper = BindingDefaults.mapper;
      // Inflated with attachToParent false, because the fragment framework adds the returned root
      // view to the container itself.
      FilterBindingBase _binding = (FilterBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.gps_filter_fragment_filter, container, false, null);

      ViewModelStore store = getViewModelStore();
      ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
      CreationExtras extras = getDefaultViewModelCreationExtras();
      KotlinChecks.checkNotNullParameter(factory, "factory");
      KotlinChecks.checkNotNullParameter(extras, "defaultCreationExtras");
      c_2 provider = new c_2(store, factory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
      // The lookup key joins the default-key prefix with the qualified class name, for example
      // androidx.lifecycle.ViewModelProvider.DefaultKey:app.filter.FilterViewModel.
      String key = KotlinChecks.getQualifiedName(modelClass);
      // Local and anonymous classes have no qualified name, so no key can be built for them.
      if(key == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }

      FilterViewModelBase viewModel = (FilterViewModelBase) provider.q("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), modelClass);
      FilterBindingImpl impl = (FilterBindingImpl) _binding;

      // The view model is kept only on the binding. getViewModel reads it back from there, so it
      // becomes unreachable once the binding is cleared.
      impl.viewModel = viewModel;

      // Uses the view's lifecycle rather than the fragment's, so bound observers stop once the
      // view is destroyed, even while the fragment itself lives on.
      _binding.setLifecycleOwner(getViewLifecycleOwner());

      binding = _binding;


      View view = getBinding().mRoot;
      KotlinChecks.checkNotNullExpressionValue(view, "getRoot(...)");
      return view;
   }

   @Override
   public final void onPause() {
      // The form is saved as a filter while the binding still exists; the base class's onPause
      // then clears the binding.
      getViewModel().applyFilters(buildFilter());
      super.onPause();
   }

   @Override
   public final NavigationState getNavigationState() {
      // Registers this screen under the name GpsFilterView and supplies the filter menu resource
      // for the navigation host.
      return new NavigationKey("GpsFilterView", Integer.valueOf(R.menu.filter_menu), 4);
   }

   @Override
   public final void onNavigationItemSelected(int id) {
      // The selected menu item id is handed to FilterActionContinuation, launched in the scope
      // obtained for this fragment.
      Coroutines.launch(CoroutineScopes.getOrCreateScope(this), null, 0, new FilterActionContinuation(id, this, null), 3);
   }

   @Override
   public final void onBeforePause() {
      // From here until the next onCreateView, getBinding, getViewModel and buildFilter all throw.
      binding = null;
   }

   @Override
   public final void onSetupComplete(Bundle savedInstanceState) {
      // The fragment itself handles clicks for the apply and clear buttons and for both date
      // fields.
      getBinding().applyButton.setOnClickListener(this);
      getBinding().clearButton.setOnClickListener(this);
      getBinding().toDateInput.setOnClickListener(this);
      getBinding().fromDateInput.setOnClickListener(this);

      FilterBindingBase altitudeBinding = getBinding();
      String altitudeTitle = NavigationUtils.stringRes(R.string.altitude, this);
      // Label text is the localized title plus the current unit symbol. For example, a title
      // Altitude with symbol m gives Altitude (m). The unit is read once here and is not
      // re-observed.
      String altitudeUnit = " (" + ((UnitType)((MutableStateFlow)getViewModel().getAltitudeUnitFlow()).getValue()).symbol + ")";
      String altitudeText = altitudeTitle + altitudeUnit;
      KotlinChecks.checkNotNullExpressionValue(altitudeText, "toString(...)");
      altitudeBinding.altitudeLabel.setText(altitudeText);
      FilterBindingBase distanceBinding = getBinding();
      String distanceTitle = NavigationUtils.stringRes(R.string.distance, this);
      // Same composition as the altitude label, using the distance unit's current symbol.
      String distanceUnit = " (" + ((UnitType)((MutableStateFlow)getViewModel().getDistanceUnitFlow()).getValue()).symbol + ")";
      String distanceText = distanceTitle + distanceUnit;
      KotlinChecks.checkNotNullExpressionValue(distanceText, "toString(...)");
      distanceBinding.distanceLabel.setText(distanceText);

      // Each combined state emitted by the view model is passed to FilterStateBinder.
      observeFlow(getViewModel().getCombinedState(), new FilterStateBinder(this, null));

      FilterTextSetter listener = new FilterTextSetter(this, 0);

      // Results posted under FromDateDialog go to a FilterTextSetter built with 0, and
      // ToDateDialog results to one built with 1. These keys must match the names the dialogs
      // publish under.
      NavigationResults.listen(this, "FromDateDialog", new ResultHandler(10, listener));

      FilterTextSetter toDateListener = new FilterTextSetter(this, 1);
      NavigationResults.listen(this, "ToDateDialog", new ResultHandler(10, toDateListener));
   }

   /**
    * Reads the raw text of each form field into a FilterState without parsing any numbers. It must
    * only run while the binding exists, as in onPause before the base class call.
    */
   public final FilterState buildFilter() {
      // String.valueOf turns a missing Editable into the four-letter text null. The free-text
      // field below instead falls back to an empty string.
      String latitude = String.valueOf(getBinding().latitudeInput.getText());
      String longitude = String.valueOf(getBinding().longitudeInput.getText());
      String fromDate = getBinding().fromDateInput.getText().toString();
      String toDate = getBinding().toDateInput.getText().toString();
      Editable text = getBinding().textInput.getText();
      String enteredText;
      if (text != null) {
         enteredText = text.toString();
      } else {
         enteredText = null;
      }
      String textValue = enteredText == null ? "" : enteredText;
      String altitude = String.valueOf(getBinding().altitudeInput.getText());
      String distance = String.valueOf(getBinding().distanceInput.getText());
      boolean altitudeBelow = getBinding().checkboxA.isChecked();
      boolean distanceBelow = getBinding().checkboxB.isChecked();
      // The last argument is always the empty set here, so only the form fields and the two
      // checkbox flags are carried.
      FilterState filter = new FilterState(latitude, longitude, altitude, distance, fromDate, toDate, textValue, altitudeBelow, distanceBelow, EmptySet.INSTANCE);

      return filter;
   }

   /**
    * Throws IllegalArgumentException instead of returning null, so any use outside the view's
    * lifetime fails at once.
    */
   public final FilterBindingBase getBinding() {
      FilterBindingBase current = this.binding;
      if(current == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      }
      return current;
   }

   @Override
   public final FilterViewModelBase getViewModel() {
      // Read from the binding rather than a field, so this also throws whenever the binding is
      // null.
      FilterViewModelBase viewModel = getBinding().viewModel;
      if(viewModel == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return viewModel;
      }
   }
}
