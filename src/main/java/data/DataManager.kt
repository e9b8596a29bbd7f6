package data

import app.batch.BatchDispatcher

/** The application's BatchDispatcher, injected into App under this name. */
typealias DataManager = BatchDispatcher
