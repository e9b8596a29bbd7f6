package adsviewer

/** The ad mode and config the app runs with. */
typealias AdsEnvironment = app.ads4.AdsController
