package app.pool

/**
 * A simple object pool that can be used with different [releasing][release] implementations.
 * @param maxPoolSize The max size of the pool, there will not be more than maxPoolSize
 * objects in the pool.
 * @param poolType Pooling object behaviour: [SYNCHRONOUS] = can release ANY object
 * any other type = can NOT release an object that is already in the pool
 */
open class ObjectPool(maxPoolSize: Int, private val poolType: Int) {

    /**
     * Slots 0 until count hold pooled objects and the rest are null, so the array behaves as a
     * stack.
     */
    private val instances: Array<Any?>
    private var count: Int = 0

    init {
        when (poolType) {
            // Both pool types throw IllegalArgumentException when maxPoolSize is zero or negative.
            ASYNC -> require(maxPoolSize > 0) { "The max pool size must be > 0" }
            else -> require(maxPoolSize > 0) {
                "The max pool size must be > 0"
            }
        }

        this.instances = arrayOfNulls(maxPoolSize)
    }

    /**
     * Returns an instance from the pool if available, null otherwise.
     * @return the instance or null
     */
    open fun acquire(): Any? {
        // Last in, first out: release A then B, and acquire returns B, then A, then null once the
        // pool is empty.
        return when (poolType) {
                SYNCHRONOUS -> {
                    var instance: Any? = null
                    if (count > 0) {
                        instance = instances[count - 1]
                        instances[count - 1] = null
                        count--
                    }
                    instance as Any?
                }
                else -> {
                    var instance: Any? = null
                    if (count > 0) {
                        instance = instances[count - 1]
                        instances[count - 1] = null
                        count--
                    }
                    instance as Any?
                }
            }
    }

    /**
     * Returns the instance into the pool so that it can be reused.
     * If application tries (by error or bad design) to put in the same instance,
     * an [IllegalStateException] is thrown (only when type is not [SYNCHRONOUS]).
     * @param instance the instance to put in the pool
     * @return `true` if it is successfully returned; false otherwise.
     */
    open fun release(instance: Any?): Boolean {
        // Returns false and keeps nothing when the pool is full. With maxPoolSize 2, a third
        // release returns false.
        return when (poolType) {
                // Accepts null and the same instance twice; a stored null is later acquired as
                // null, the same as an empty pool.
                SYNCHRONOUS -> {
                    val instanceWasReleased: Boolean
                    if (count < instances.size) {
                        instances[count] = instance
                        count++
                        instanceWasReleased = true
                    } else {
                        instanceWasReleased = false
                    }
                    instanceWasReleased
                }
                else -> {
                    if (instance == null) {
                        throw NullPointerException("instance")
                    }
                    // Compares by identity, so a distinct but equal object is accepted. The scan
                    // costs one pass over count entries per release.
                    for (x in 0 until count) {
                        if (instances[x] === instance) {
                            throw IllegalStateException("Already in the pool!")
                        }
                    }
                    val instanceWasReleased: Boolean
                    if (count < instances.size) {
                        instances[count] = instance
                        count++
                        instanceWasReleased = true
                    } else {
                        instanceWasReleased = false
                    }
                    instanceWasReleased
                }
            }
    }

    companion object {

        val SYNCHRONOUS = 0
        val ASYNC = 1
    }
}
