package com.quanoria.android.apps.gps.altitude.elevation.ui.saved

import app.saved.SavedListElement

/** The saved screen's list items, filtered and sorted; null until the list has been loaded. */
typealias UIState = List<SavedListElement>?
