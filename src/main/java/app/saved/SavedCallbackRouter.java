/*
 * One-argument callback whose action is chosen by eventType at construction. Code 0 forwards a
 * saved-location list, 1 a sort type, 2 a location detail, and every other code a draw result,
 * each to the fragment's view model. Each call returns Unit.
 */
package app.saved;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.location3.DrawResultWithLocation;
import app.location3.LocationDetail;
import app.location3.SortType;
import app.model.parcel.DrawResult;
import common.Checks;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

import java.util.List;

public final class SavedCallbackRouter extends Lambda implements Function1 {
	/**
	 * Fixed for the life of the instance; one class serves several callbacks by carrying this
	 * code.
	 */
	public final int eventType;

	public final SavedFragment fragment;

	public SavedCallbackRouter(SavedFragment fragment, int event) {
		super(1);
		this.eventType = event;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		int event = this.eventType;
		SavedFragment savedFragment = this.fragment;
		switch (event) {
			case 0: {
				List savedLocations = (List) value;
				Checks.checkNotNullParameter(savedLocations, "savedLocations");
				savedFragment.getViewModel().setSavedLocations(savedLocations);
				return unit;
			}
			case 1: {
				SortType sortType = (SortType) value;
				Checks.checkNotNullParameter(sortType, "it");
				savedFragment.getViewModel().setSortType(sortType);
				return unit;
			}
			case 2: {
				LocationDetail locationDetail = (LocationDetail) value;
				Checks.checkNotNullParameter(locationDetail, "it");
				savedFragment.getViewModel().onLocationDetail(locationDetail);
				return unit;
			}
			// Every code other than 0, 1 and 2 arrives here. A value that is not a
			// DrawResultWithLocation then throws ClassCastException.
			default: {
				DrawResultWithLocation drawResultWithLocation = (DrawResultWithLocation) value;
				Checks.checkNotNullParameter(drawResultWithLocation, "it");
				SearchViewModel viewModel = savedFragment.getViewModel();
				DrawResult drawResult = drawResultWithLocation.drawResult;
				// The photo is added from the draw result's input file and style id and is tied to
				// the location that travels with it.
				viewModel.addPhoto(drawResult.inputFile, drawResult.styleId, drawResultWithLocation.locationData);
				return unit;
			}
		}
	}
}
