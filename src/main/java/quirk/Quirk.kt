package quirk

/** A camera workaround that applies on some devices. */
interface Quirk
