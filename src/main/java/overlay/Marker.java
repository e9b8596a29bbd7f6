package overlay;

/**
 * Something a tutorial step points at in a captured view: a bitmap at a point or a group of views.
 */
public sealed interface Marker permits BitmapMarker, ViewIdGroup {
}
