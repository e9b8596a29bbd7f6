/*
 * Wraps next so that the snapshot it returns, cast to PrefsState, has ready set true.
 */
package app.prefs.flow

internal typealias ReadyFlagSuspend = suspend (state: PrefsSnapshot) -> PrefsSnapshot

internal fun readyFlag(next: ReadyFlagSuspend): ReadyFlagSuspend = { state ->
    next(state).also {
        (it as PrefsState).ready.set(true)
    }
}
