package items

import location.Position

/** A plain point on the map, such as a saved location or a picked place. */
data class MapPoint(
    override val location: Position,
    override val title: String? = null
) : MapItem
