/*
 * Two-argument callback whose action is chosen by eventType. Code 0 adds a photo for a location, 1
 * updates the location list at an index, 2 launches a click-handling coroutine for a list element,
 * and every other code forwards a location selection. Selections go through dispatchLocation,
 * which applies the same null checks and view-model call for code 3 and for any other code. Each
 * invoke returns Unit.
 */
package app.saved;

import android.view.View;

import util.Coroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.location3.LocationInfo;
import app.location3.LocationLinked;
import app.model.parcel.PhotoResult;
import scopes.CoroutineScopes;
import common.Checks;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

import java.util.List;

public final class SavedEventHandler extends Lambda implements Function2 {
	public final int eventType;

	public final SavedFragment fragment;

	public SavedEventHandler(SavedFragment fragment, int event) {
		super(2);
		this.eventType = event;
		this.fragment = fragment;
	}

	/**
	 * For every code, this checks both arguments for null and then passes them to
	 * onLocationSelected. invoke reaches it for any code other than 0, 1 and 2.
	 */
	public final void dispatchLocation(LocationInfo locationData, LocationLinked params) {
		int event = this.eventType;
		SavedFragment savedFragment = this.fragment;
		switch (event) {
			case 3:
				Checks.checkNotNullParameter(locationData, "locationData");
				Checks.checkNotNullParameter(params, "params");
				savedFragment.getViewModel().onLocationSelected(locationData, params);
				return;
			default:
				Checks.checkNotNullParameter(locationData, "locationData");
				Checks.checkNotNullParameter(params, "params");
				savedFragment.getViewModel().onLocationSelected(locationData, params);
				return;
		}
	}

	@Override
	public final Object invoke(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		int event = this.eventType;
		SavedFragment savedFragment = this.fragment;
		switch (event) {
			case 0: {
				PhotoResult result = (PhotoResult) first;
				LocationInfo locationData = (LocationInfo) second;
				Checks.checkNotNullParameter(result, "result");
				Checks.checkNotNullParameter(locationData, "locationData");
				SearchViewModel viewModel = savedFragment.getViewModel();
				Long styleId = result.styleId;
				viewModel.addPhoto(result.file, styleId, locationData);
				return unit;
			}
			case 1: {
				List locationDataList = (List) first;
				// The cast to Number accepts any boxed numeric type; intValue then gives the index
				// passed first to updateLocationList.
				int intValue = ((Number) second).intValue();
				Checks.checkNotNullParameter(locationDataList, "locationDataList");
				savedFragment.getViewModel().updateLocationList(intValue, locationDataList);
				return unit;
			}
			case 2: {
				View view = (View) first;
				SavedListElement savedListElement = (SavedListElement) second;
				Checks.checkNotNullParameter(view, "view");
				Checks.checkNotNullParameter(savedListElement, "savedListElement");
				int initMarker = SavedFragment.INIT_MARKER;
				// The click is handled in a coroutine on the scope of the fragment's view
				// lifecycle owner, and the coroutine captures the element, the fragment and the
				// clicked view. getViewLifecycleOwner throws if the fragment currently has no
				// view, so this path needs a live view.
				Coroutines.launch(CoroutineScopes.getLifecycleScope(savedFragment.getViewLifecycleOwner()), null, 0,
						(Function2) (scope, continuation) -> new SavedItemClickCoroutine(savedListElement, savedFragment, view).invoke((kotlin.coroutines.Continuation) continuation), 3);
				return unit;
			}
			case 3:
				this.dispatchLocation((LocationInfo) first, (LocationLinked) second);
				return unit;
			default:
				this.dispatchLocation((LocationInfo) first, (LocationLinked) second);
				return unit;
		}
	}
}
