package adapters

import app.transport.BatchTransport
import dao.LocationDao

/**
 * Hands the Room location DAO to BatchDispatcher as its transport.
 */
class LocationDaoAdapter(override val dao: LocationDao) : BatchTransport
