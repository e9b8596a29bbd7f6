/*
 * Every saved-location operation is a suspend function, so callers need a coroutine; reads return
 * the whole table as a list, and writes take whole LocationData rows.
 */
package dao

import app.location3.LocationData

/**
 * Access to the saved locations table; db.dao.LocationDaoImpl runs each call through Room.
 */
interface LocationDao {
    /**
     * Returns every saved row at once; an empty table gives an empty list.
     */
    suspend fun getLocations(): List<LocationData>

    suspend fun insert(location: LocationData)

    /** Inserts every location in one transaction; a duplicate id fails the whole batch. */
    suspend fun insertAll(locations: List<LocationData>)

    /** Inserts the location unless a row with its id is already stored. */
    suspend fun insertIgnore(location: LocationData)

    suspend fun delete(location: LocationData)

    suspend fun update(location: LocationData)

    /** Deletes every saved location (the saved screen's "delete all"). */
    suspend fun repair()
}
