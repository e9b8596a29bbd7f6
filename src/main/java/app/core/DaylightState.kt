package app.core

/** Whether it is day or night where the device is, as worked out from its last known location. */
class DaylightState
