/*
 * Five-argument combiner that turns the app location, the raw saved list, the sort type, the
 * filter set and a generation UUID into list items. It filters the list, sorts the matches, then
 * maps each entry through the view model's item mapper. The UUID is only null-checked and has no
 * effect on the result.
 */
package app.saved;

import app.address.Location2;
import collections.CollectionUtils;
import core.QuinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.location3.LocationDetail;
import app.location3.SortType;
import shared.LocationListUtils;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import common.Checks;

public final class SavedViewModelFilterFunction extends Lambda<Object> implements QuinaryFunction {
    public final SavedViewModelImpl viewModel;

    public SavedViewModelFilterFunction(SavedViewModelImpl viewModel) {
        super(5);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) {
        return buildFilteredList(obj0, obj1, obj2, obj3, obj4);
    }

    public final ArrayList<SavedListElement> buildFilteredList(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) {
        Location2 appLocation = (Location2) obj0;
        List unfiltered = (List) obj1;
        SortType currentSortType = (SortType) obj2;
        Set filters = (Set) obj3;
        UUID generation = (UUID) obj4;
        Checks.checkNotNullParameter(currentSortType, "currentSortType");
        Checks.checkNotNullParameter(filters, "filters");
        Checks.checkNotNullParameter(generation, "<anonymous parameter 4>");
        // A null raw list gives a null result rather than an empty list. appLocation is not
        // checked and is passed to filter, sort and the mapper as is.
        if (unfiltered == null) {
            return null;
        }

        SavedViewModelImpl viewmodel = this.viewModel;
        viewmodel.getSortTypeCompanion().getClass();
        List matchedResult = LocationListUtils.filter(unfiltered, appLocation, filters);
        viewmodel.getOtherSortTypes().getClass();
        Iterable matchedResult2 = (Iterable) LocationListUtils.sort(matchedResult, appLocation, currentSortType);
        // The list is presized from the sorted result, with 10 given to sizeOrDefault as the
        // fallback.
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(matchedResult2, 10));
        // Item order follows the sort step; for example, three matches sorted by distance become
        // three items in that same order.
        for (LocationDetail detail : (Iterable<LocationDetail>) matchedResult2) {
            result.add(viewmodel.itemMapper.toListItem(detail, appLocation));
        }
        return result;
    }
}
