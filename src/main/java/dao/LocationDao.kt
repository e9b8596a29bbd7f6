package dao

import app.location3.LocationData

/**
 * Access to the saved locations table; db.dao.LocationDaoImpl runs each call through Room.
 */
interface LocationDao {
    suspend fun getLocations(): List<LocationData>

    suspend fun insert(location: LocationData)

    suspend fun delete(location: LocationData)

    suspend fun update(location: LocationData)

    suspend fun deleteAll()
}
