package app.nofill

/** The last load result of one ad format; a null error is a load that filled. */
typealias NoFillEntry = app.startup2.LoadAdErrorCompat
