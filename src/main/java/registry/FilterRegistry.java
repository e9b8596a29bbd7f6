/*
 * A process-wide singleton of mutable public fields. Filter screens add and remove themselves in
 * listeners, and the two unit fields hold the defaults for a new screen. Nothing here synchronises
 * access to the fields or to the set.
 */
package registry;

import java.util.LinkedHashSet;
import java.util.Set;

import app.address.UnitType;

/**
 * Settings the filter screens share: the units their altitude and distance fields are shown in,
 * and the screens that are started now.
 */
public final class FilterRegistry {
    /**
     * Created eagerly when the class loads, so every caller shares one instance.
     */
    public static final FilterRegistry INSTANCE = new FilterRegistry();

    /** Unit of the altitude fields of a new filter screen. */
    public UnitType defaultAltitudeUnit = UnitType.Meter;

    /** Unit of the distance fields of a new filter screen. */
    public UnitType defaultDistanceUnit = UnitType.Meter;

    /** Started filter screens, in the order they registered. */
    public final Set<FilterObserver> listeners = new LinkedHashSet<>();

    private FilterRegistry() {
    }
}
