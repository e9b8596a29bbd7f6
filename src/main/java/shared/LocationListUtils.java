/*
 * Turns the raw saved locations into what the list shows. filter keeps each location that passes
 * every filter in the set, and sort returns a new list in one sort type's order. Both cast every
 * element to LocationDetail and leave the input list untouched.
 */
package shared;

import app.address.LatLng2;
import app.address.Location2;
import filters.AccuracyInfo;
import filters.AccuracyNone;
import filters.AccuracyUnknown;
import filters.AltitudeInfo;
import filters.ApiNameHolder;
import filters.DateRange;
import app.location3.LocationAddress;
import app.location3.LocationDetail;
import app.location3.MediaSource;
import app.location3.SortType;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Filtering and ordering of the saved locations, as the saved list shows them.
 */
public final class LocationListUtils {

    private LocationListUtils() {
    }

    /**
     * The locations that meet every filter of the set, in their order. A distance filter needs the
     * current location; without one it lets every location pass.
     */
    public static List<LocationDetail> filter(List<?> locations, Location2 current, Set<?> filters) {
        ArrayList<LocationDetail> result = new ArrayList<>();
        for (Object item : locations) {
            LocationDetail detail = (LocationDetail) item;
            boolean matches = true;
            // An empty filter set lets every location through; the first failing filter ends the
            // inner loop.
            for (Object filter : filters) {
                if (!matches(detail, current, filter)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add(detail);
            }
        }
        return result;
    }

    /**
     * The locations in the order of the sort type. Locations without the sorted value (no save
     * date, no current location to measure from) keep their order after the others.
     */
    public static List<LocationDetail> sort(List<?> locations, Location2 current, SortType sortType) {
        // This copy means sorting never reorders the caller's list; Collections.sort is stable, so
        // ties keep input order.
        ArrayList<LocationDetail> result = new ArrayList<>();
        for (Object item : locations) {
            result.add((LocationDetail) item);
        }
        // A null name sorts as the empty string, before every other name. Case is ignored, so
        // "alps" and "Alps" tie and keep their order.
        Comparator<LocationDetail> byName = Comparator.comparing(
                detail -> detail.name == null ? "" : detail.name, String.CASE_INSENSITIVE_ORDER);
        Comparator<LocationDetail> byDate = Comparator.comparing(
                detail -> detail.saveDate, Comparator.nullsLast(Comparator.naturalOrder()));
        Comparator<LocationDetail> byDistance = Comparator.comparing(
                detail -> distance(detail, current), Comparator.nullsLast(Comparator.naturalOrder()));
        // A sort type with no case here leaves the copy in input order; a null sortType throws
        // NullPointerException.
        switch (sortType) {
            case AToZ:
                Collections.sort(result, byName);
                break;
            case ZToA:
                Collections.sort(result, byName.reversed());
                break;
            case NewToOld:
                // The reverse order sits inside nullsLast, not around the whole comparator, so
                // undated locations still come last rather than first.
                Collections.sort(result, Comparator.comparing(
                        detail -> detail.saveDate, Comparator.nullsLast(Comparator.reverseOrder())));
                break;
            case OldToNew:
                Collections.sort(result, byDate);
                break;
            case DistanceAsc:
                Collections.sort(result, byDistance);
                break;
            case DistanceDesc:
                // As with NewToOld, only known distances are reversed, so unmeasurable ones stay
                // last.
                Collections.sort(result, Comparator.comparing(
                        detail -> distance(detail, current), Comparator.nullsLast(Comparator.reverseOrder())));
                break;
        }
        return result;
    }

    /** Whether the location meets one filter, as each filter's own description says. */
    private static boolean matches(LocationDetail detail, Location2 current, Object filter) {
        if (filter instanceof DateRange) {
            DateRange range = (DateRange) filter;
            // A location with no save date fails every date filter, even one with both bounds
            // null.
            if (detail.saveDate == null) {
                return false;
            }
            // The instant becomes a calendar day in the device's current time zone, so a zone
            // change can move a save to another day.
            LocalDate day = TimeZoneKt.toLocalDateTime(detail.saveDate,
                    TimeZone.Companion.currentSystemDefault()).getDate();
            // Both bounds are inclusive and a null bound is open; a range from day 10 to day 12
            // admits a save at 23:59 local time on day 12.
            return (range.getFrom() == null || day.compareTo(range.getFrom()) >= 0)
                    && (range.getTo() == null || day.compareTo(range.getTo()) <= 0);
        }
        if (filter instanceof AltitudeInfo) {
            AltitudeInfo range = (AltitudeInfo) filter;
            Double altitude = detail.getAltitude();
            if (altitude == null && detail.altitude != null) {
                altitude = detail.altitude.value;
            }
            // Inclusive bounds. A location with no altitude never passes; min 100 with max null
            // admits 100.0 and anything higher.
            return altitude != null
                    && (range.getMin() == null || altitude >= range.getMin())
                    && (range.getMax() == null || altitude <= range.getMax());
        }
        if (filter instanceof ApiNameHolder) {
            // The phrase and each field are lowercased with Locale.ROOT, so case is ignored
            // whatever the device language.
            String phrase = ((ApiNameHolder) filter).getApiName().toLowerCase(Locale.ROOT);
            LocationAddress address = detail.address;
            // One match among the name, the tags or the four address parts is enough; a missing
            // address skips only its parts.
            return contains(detail.name, phrase) || contains(detail.tags, phrase)
                    || (address != null && (contains(address.streetWithHouseNumber, phrase)
                    || contains(address.cityPostcode, phrase) || contains(address.state, phrase)
                    || contains(address.country, phrase)));
        }
        if (filter instanceof AccuracyUnknown) {
            MediaSource photo = detail.photoPath;
            return photo != null && (!isBlank(photo.local) || !isBlank(photo.cloud));
        }
        if (filter instanceof AccuracyInfo) {
            AccuracyInfo range = (AccuracyInfo) filter;
            Double distance = distance(detail, current);
            // Unlike the other filters, an unknown distance passes rather than fails.
            if (distance == null) {
                return true;
            }
            // Inclusive bounds in meters: max 500 admits 500.0 and drops 500.1.
            return (range.getMinDist() == null || distance >= range.getMinDist())
                    && (range.getMaxDist() == null || distance <= range.getMaxDist());
        }
        if (filter instanceof AccuracyNone) {
            return detail.notificationRadius != null;
        }
        // A filter of any other kind, null included, lets every location pass.
        return true;
    }

    /** Meters from the current location to the saved one; null when either position is unknown. */
    private static Double distance(LocationDetail detail, Location2 current) {
        // Any missing coordinate gives null, which the sorts place last and the distance filter
        // lets pass.
        if (current == null || current.coordinate == null || detail.coordinate == null) {
            return null;
        }
        LatLng2 from = current.coordinate.latLng;
        LatLng2 to = detail.coordinate.latLng;
        return from.distanceTo(to);
    }

    private static boolean contains(String text, String lowerCasePhrase) {
        // A null field never matches; an empty phrase matches every non-null field.
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerCasePhrase);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
