/*
 * Predicate built from the state seen at subscription. With DataValue or FailedState nothing is
 * skipped; otherwise only that exact object, compared by identity, is skipped.
 */
package app.dispatch

/**
 * Tells which states a new collector of the data skips: while the store had no value yet, the
 * state seen at subscription is skipped so that the collector waits for the read it asked for.
 */
class ValueResult(private val initial: DataStoreState) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean =
        if (initial is DataValue || initial is FailedState) false else state === initial
}
