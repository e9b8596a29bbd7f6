/*
 * The four map display types the user can pick on the map screen.
 */
package app.location3;

/**
 * The map type chosen on the map screen.
 */
public enum MapType {
    Normal,
    Satellite,
    Terrain,
    Hybrid
}
