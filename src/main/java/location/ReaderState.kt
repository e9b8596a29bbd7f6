package location

/** The state of the location reader. */
typealias ReaderState = app.location.reader.LocationReaderState
