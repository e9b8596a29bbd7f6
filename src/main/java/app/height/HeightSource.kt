/*
 * Keeps one shared store per height name: create returns the same HeightStore for a name on every
 * call. That store serves both as a HeightSource to read from and as a HeightSink to report into,
 * so writers and readers of one name see the same values.
 */
package app.height

/**
 * A named height that the GNSS receiver reports, e.g. the height above the WGS84 ellipsoid.
 */
interface HeightSource {
    val name: String

    /** The last height in metres, null before the first report. */
    val height: Double?

    /** When the last height was reported, in milliseconds; 0 before the first report. */
    val timestamp: Long

    companion object {
        /** The store of the named height, the same one for every call with that name. */
        @JvmStatic
        fun create(name: String): HeightSource = synchronized(stores) {
            // The lock on stores makes the lookup and the insert one step, so two threads asking
            // for a new name still get one store.
            stores.getOrPut(name) { HeightStore(name) }
        }

        private val stores = HashMap<String, HeightStore>()
    }
}

/**
 * Takes new reports of a height.
 */
interface HeightSink {
    fun setHeight(height: Double, timestamp: Long)
}

private class HeightStore(override val name: String) : HeightSource, HeightSink {
    @Volatile
    override var height: Double? = null
        private set

    @Volatile
    override var timestamp: Long = 0
        private set

    override fun setHeight(height: Double, timestamp: Long) {
        this.height = height
        this.timestamp = timestamp
    }
}
