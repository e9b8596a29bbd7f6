/*
 * The common shape of map markers: a position and an optional title.
 */
package items

import location.Position

/** Something shown as a marker on the map. */
interface MapItem {
    val location: Position
    val title: String?
}
