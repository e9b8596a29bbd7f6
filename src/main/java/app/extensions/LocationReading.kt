package app.extensions

import app.address.Location2
import app.location.reader.LocationReaderController

/** Reads the current location from the reader's client; null when none could be read. */
internal suspend fun LocationReaderController.readLocation(): Location2? = client.fetchLocation()
