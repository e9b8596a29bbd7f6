/*
 * Turns three inputs into one view state, and kind chooses which of three computations runs. Kind
 * 0 builds the compass header from a location and two unit choices. Kind 1 builds the ordered list
 * of location problems from resolved and skipped sets plus a fixing flag. Any other kind folds a
 * set of filters and two units into the filter form. Every branch casts owner to a different view
 * model type, and reads its labels from Android string resources through a Context reached from
 * that view model.
 */
package app.compass;

import android.content.Context;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.address.Altitude;
import app.address.FormattedValue;
import app.address.LatLng2;
import app.address.LatLngFormat;
import app.address.Location2;
import app.address.UnitType;
import app.context.ContextHolder;
import app.filter.FilterViewModel;

import kotlin.enums.EnumEntries;

import errors.IllegalStateHolder;

import filters.AccuracyInfo;
import filters.AccuracyNone;
import filters.AccuracyUnknown;
import filters.AltitudeInfo;
import filters.ApiNameHolder;
import filters.DateRange;
import filters.Filter;
import filters.FilterState;

import functions.TriFunction;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import app.dalleza.problem.LocationProblem;
import problems.ProblemItem;
import problems.ProblemState;

import common.Intrinsics;

import kotlinx.datetime.LocalDate;

import strings.HashUtils;

public final class StateCombiner extends Lambda<Object> implements TriFunction {

  /**
   * 0 selects the compass header, 1 selects the problem list, and any other value selects the
   * filter state.
   */
  public final int kind;

  /**
   * Cast per branch: LocationViewModel in this package for kind 0, app.dalleza.LocationViewModel
   * for kind 1, and FilterViewModel otherwise. A mismatched owner fails with ClassCastException
   * when invoke runs.
   */
  public final Object owner;

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    // kind 0: compass header, kind 1: location problem list, otherwise: filter state
    switch (this.kind) {
      case 0: {
        Location2 view = (Location2) first;
        LatLngFormat format = (LatLngFormat) second;
        UnitType unitTypeDistance = (UnitType) third;
        Intrinsics.checkNotNullParameter(format, "latLngFormat");
        Intrinsics.checkNotNullParameter(unitTypeDistance, "distanceFormat");
        // Placeholder distance text, kept whenever the current position or the target is missing
        // or distanceTo returns null.
        String unitFormattable = "-";
        FormattedValue latLngFormattable;
        // A missing location, coordinate or latLng yields the ("-", "-") pair, and so does a null
        // result from the formatter.
        if (view != null) {
          Altitude altitude = view.coordinate;
          if (altitude != null) {
            LatLng2 latLng2 = altitude.latLng;
            if (latLng2 != null) {
              LocationViewModel locationViewModel = (LocationViewModel) this.owner;
              locationViewModel.locationCache.getClass();
              latLngFormattable = format.format(latLng2);
              if (latLngFormattable == null) {
                latLngFormattable = new FormattedValue("-", "-");
              }
            } else {
              latLngFormattable = new FormattedValue("-", "-");
            }
          } else {
            latLngFormattable = new FormattedValue("-", "-");
          }
        } else {
          latLngFormattable = new FormattedValue("-", "-");
        }
        LocationViewModel viewmodel = (LocationViewModel) this.owner;
        LatLng2 targetLatLng = viewmodel.targetLatLng;
        FormattedValue format2;
        // The target gets the same fallback: it shows ("-", "-") when none was saved or when the
        // formatter returns null.
        if (targetLatLng != null) {
          viewmodel.locationCache.getClass();
          format2 = format.format(targetLatLng);
          if (format2 == null) {
            format2 = new FormattedValue("-", "-");
          }
        } else {
          format2 = new FormattedValue("-", "-");
        }
        LatLng2 latLng2 = viewmodel.targetLatLng;
        LatLng2 currentLatLng = null;
        if (view != null) {
          Altitude altitude = view.coordinate;
          if (altitude != null) {
            currentLatLng = altitude.latLng;
          }
        }
        // Distance is measured from the target to the current point. For example, with a target
        // set but no fix yet, the distance stays "-" while the target coordinates are still shown.
        if (currentLatLng != null) {
          Number distance = null;
          if (latLng2 != null) {
            distance = latLng2.distanceTo(currentLatLng);
          }
          if (distance != null) {
            unitFormattable = unitTypeDistance.format(distance.doubleValue(), true);
          }
        }
        String distanceLabel = viewmodel.getContext().getString(R.string.distance) + ": ";
        // The last flag tells whether a target exists, whether or not a distance could be
        // computed.
        return new CompassDataView(latLngFormattable, format2, distanceLabel, unitFormattable, latLng2 != null);
      }
      case 1: {
        Set doneProblems = (Set) first;
        Set errorProblems = (Set) second;
        boolean state = ((Boolean) third).booleanValue();
        Intrinsics.checkNotNullParameter(
            doneProblems, "doneProblems"
        );
        Intrinsics.checkNotNullParameter(
            errorProblems, "skippedProblems"
        );
        // Entries are walked in declaration order, so the list follows the order of
        // LocationProblem.
        EnumEntries problemEntries = LocationProblem.getEntries();
        app.dalleza.LocationViewModel guideViewModel = (app.dalleza.LocationViewModel) this.owner;
        ArrayList activeProblems = new ArrayList();
        boolean initDataItem = false;
        for (Object j : (Iterable) problemEntries) {
          LocationProblem localProblem = (LocationProblem) j;
          ProblemItem dataItem = null;
          if (!initDataItem) {
            ContextHolder lifecycleObserver = guideViewModel.sensorMonitor;
            app.dalleza.LocationViewModel.ensureLocationInitialized();
            lifecycleObserver.getClass();
            Intrinsics.checkNotNullParameter(
                localProblem, "locationProblem"
            );
            // Ordinals 0 to 3 map to the four instruction strings. Any other entry throws
            // IllegalStateHolder, so a new LocationProblem needs a title here.
            int ordinal = localProblem.ordinal();
            Context problemContext = lifecycleObserver.context;
            String problemTitle;
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  if (ordinal == 3) {
                    problemTitle = problemContext.getString(R.string.waitForGpsSignal);
                    Intrinsics.checkNotNull(problemTitle);
                  } else {
                    throw new IllegalStateHolder((HashUtils) null);
                  }
                } else {
                  problemTitle = problemContext.getString(R.string.establishInternetConnection);
                  Intrinsics.checkNotNullExpressionValue(problemTitle, "getString(...)");
                }
              } else {
                problemTitle = problemContext.getString(R.string.enableLocationServices);
                Intrinsics.checkNotNull(problemTitle);
              }
            } else {
              problemTitle = problemContext.getString(R.string.allowAccessToTheLocation);
              Intrinsics.checkNotNull(problemTitle);
            }
            ProblemState localProblemState;
            // Resolved takes precedence over skipped, and both take precedence over the fixing
            // flag. For example, a problem present in both sets is Good.
            if (doneProblems.contains(localProblem)) {
              localProblemState = ProblemState.Good;
            } else if (errorProblems.contains(localProblem)) {
              localProblemState = ProblemState.Skipped;
            } else if (state) {
              localProblemState = ProblemState.Fixing;
            } else {
              localProblemState = ProblemState.Bad;
            }
            dataItem = new ProblemItem(problemTitle, localProblemState, localProblem);
            // only problems up to the first unresolved one are listed
            initDataItem = localProblemState == ProblemState.Fixing ||
                localProblemState == ProblemState.Bad;
          }
          // Once initDataItem is set, later entries leave dataItem null and add nothing. For
          // example, with only the first entry resolved, nothing skipped and the flag false, the
          // result is [Good, Bad].
          if (dataItem != null) activeProblems.add(dataItem);
        }
        return activeProblems;
      }
      default: {
        // Filters are folded in the set's iteration order, and if two filters of the same type are
        // present the later one wins. An empty set returns the starting state unchanged.
        Set set = (Set) first;
        UnitType begin = (UnitType) second;
        UnitType unitTypeDistance = (UnitType) third;
        Intrinsics.checkNotNullParameter(
            set, "filters"
        );
        Intrinsics.checkNotNullParameter(
            begin, "altitudeUnitType"
        );
        Intrinsics.checkNotNullParameter(
            unitTypeDistance, "distanceUnitType"
        );
        ContextHolder localFilterRepository = ((FilterViewModel) this.owner).filterRepository;
        localFilterRepository.getClass();
        Context context = localFilterRepository.context;
        String minLabel = context.getString(R.string.min);
        String maxLabel = context.getString(R.string.max);
        Intrinsics.checkNotNull(minLabel);
        Intrinsics.checkNotNull(maxLabel);
        // Starting state: every text field is empty except the date bounds, which show the min and
        // max labels. Both accuracy flags are off, and the input set is kept as source.
        FilterState localFilterState = new FilterState(
            "",
            "",
            "",
            "",
            minLabel,
            maxLabel,
            "",
            false,
            false,
            set
        );
        for (Filter filter : (Set<Filter>) set) {
          // every filter overrides only its own fields of the accumulated state
          String altitudeFrom = localFilterState.altitudeMin;
          String altitudeTo = localFilterState.altitudeMax;
          String distanceFrom = localFilterState.distanceMin;
          String distanceTo = localFilterState.distanceMax;
          String dateFrom = localFilterState.dateFrom;
          String dateTo = localFilterState.dateTo;
          String search = localFilterState.name;
          boolean accuracyUnknown = localFilterState.firstChecked;
          boolean accuracyNone = localFilterState.secondChecked;
          Set source = localFilterState.source;
          if (filter instanceof AltitudeInfo) {
            AltitudeInfo localAltitudeInfo = (AltitudeInfo) filter;
            Number fromValue = localAltitudeInfo.from;
            if (fromValue != null) {
              double d = fromValue.doubleValue();
              UnitType localUnitType = UnitType.Meter;
              // The stored value is passed through UnitType.Meter.convert with the chosen altitude
              // unit and formatted with the false flag. A missing bound becomes an empty field.
              altitudeFrom = localUnitType.format(localUnitType.convert(d, begin), false);
            } else {
              altitudeFrom = "";
            }
            Number toValue = localAltitudeInfo.to;
            if (toValue != null) {
              double d = toValue.doubleValue();
              UnitType localUnitType = UnitType.Meter;
              altitudeTo = localUnitType.format(localUnitType.convert(d, begin), false);
            } else {
              altitudeTo = "";
            }
          } else if (Intrinsics.areEqual(filter, AccuracyUnknown.INSTANCE)) {
            // Accuracy singletons are matched by equality and only switch their flag on; no filter
            // switches it off again.
            accuracyUnknown = true;
          } else if (Intrinsics.areEqual(filter, AccuracyNone.INSTANCE)) {
            accuracyNone = true;
          } else if (filter instanceof ApiNameHolder) {
            search = ((ApiNameHolder) filter).query;
          } else if (filter instanceof AccuracyInfo) {
            AccuracyInfo localAccuracyInfo = (AccuracyInfo) filter;
            Number fromValue = localAccuracyInfo.from;
            if (fromValue != null) {
              double d = fromValue.doubleValue();
              UnitType localUnitType = UnitType.Meter;
              // Accuracy bounds use the distance unit rather than the altitude unit, and they fill
              // the distance fields.
              distanceFrom = localUnitType.format(localUnitType.convert(d, unitTypeDistance), false);
            } else {
              distanceFrom = "";
            }
            Number toValue = localAccuracyInfo.to;
            if (toValue != null) {
              double d = toValue.doubleValue();
              UnitType localUnitType = UnitType.Meter;
              distanceTo = localUnitType.format(localUnitType.convert(d, unitTypeDistance), false);
            } else {
              distanceTo = "";
            }
          } else if (filter instanceof DateRange) {
            DateRange localDateRange = (DateRange) filter;
            LocalDate fromDate = localDateRange.from;
            if (fromDate != null) {
              // Dates are shown in LocalDate.toString form. An open end falls back to the same min
              // or max label used in the starting state.
              dateFrom = fromDate.toString();
            } else {
              dateFrom = context.getString(R.string.min);
              Intrinsics.checkNotNullExpressionValue(
                  dateFrom, "getString(...)"
              );
            }
            LocalDate toDate = localDateRange.to;
            if (toDate != null) {
              dateTo = toDate.toString();
            } else {
              dateTo = context.getString(R.string.max);
              Intrinsics.checkNotNullExpressionValue(
                  dateTo, "getString(...)"
              );
            }
          } else {
            // Any other Filter subtype throws IllegalStateHolder, so a new filter type has to be
            // handled in this chain.
            throw new IllegalStateHolder((HashUtils) null);
          }
          Intrinsics.checkNotNullParameter(
              altitudeFrom, "altitudeFrom"
          );
          Intrinsics.checkNotNullParameter(
              altitudeTo, "altitudeTo"
          );
          Intrinsics.checkNotNullParameter(
              distanceFrom, "distanceFrom"
          );
          Intrinsics.checkNotNullParameter(
              distanceTo, "distanceTo"
          );
          Intrinsics.checkNotNullParameter(
              dateFrom, "dateFrom"
          );
          Intrinsics.checkNotNullParameter(
              dateTo, "dateTo"
          );
          Intrinsics.checkNotNullParameter(
              search, "search"
          );
          Intrinsics.checkNotNullParameter(
              source, "source"
          );
          // source is passed through from the starting state, so every returned FilterState
          // carries the input set.
          localFilterState = new FilterState(
              altitudeFrom,
              altitudeTo,
              distanceFrom,
              distanceTo,
              dateFrom,
              dateTo,
              search,
              accuracyUnknown,
              accuracyNone,
              source
          );
        }
        return localFilterState;
      }
    }
  }

  public StateCombiner(int n, Object object) {
    // Passes the arity of three to Lambda, matching the three arguments of invoke.
    super(3);
    this.kind = n;
    this.owner = object;
  }
}
