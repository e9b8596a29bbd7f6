package app.watches

/** Implemented by the manager that talks to the connected watch (app.lorvitia.LorviTiaManager). */
interface LorviTiaCallback
