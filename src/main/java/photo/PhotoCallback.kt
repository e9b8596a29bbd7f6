/*
 * Adapts a value-returning function to one returning Unit, and target's return value is discarded.
 */
package photo

/**
 * A one-argument callback that hands each result on to [target]; [kind] tells the callers' uses
 * apart, and every kind hands the result on unchanged.
 */
class PhotoCallback(val kind: Int, private val target: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        target(result)
    }
}
