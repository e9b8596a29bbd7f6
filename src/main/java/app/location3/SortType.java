/*
 * Six orders: two by name, two by date and two by distance.
 */
package app.location3;

/**
 * Order of the saved locations: by name, by date or by distance from the current location.
 */
public enum SortType {
    AToZ,
    ZToA,
    NewToOld,
    OldToNew,
    DistanceAsc,
    DistanceDesc
}
