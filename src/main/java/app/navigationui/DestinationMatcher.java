/*
 * Walks the destination's parent chain through NavDestination.getHierarchy, which starts at the
 * destination itself and ends at the root graph, and stops at the first id that matches.
 */
package app.navigationui;

import androidx.navigation.NavDestination;

import java.util.Iterator;

/**
 * Tells whether a destination is the given id or lies inside the graph of that id.
 */
public final class DestinationMatcher {
    private DestinationMatcher() {
    }

    public static boolean matches(NavDestination destination, int destinationId) {
        // For destination 5 inside graph 2 inside root 1, ids 5, 2 and 1 match, while a sibling
        // graph 7 does not.
        Iterator<NavDestination> hierarchy = NavDestination.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (hierarchy.next().getId() == destinationId) {
                return true;
            }
        }
        return false;
    }
}
