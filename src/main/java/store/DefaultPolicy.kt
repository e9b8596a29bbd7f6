package store

import app.dispatch.PreferencesParseException

/** Corruption handler used when none is given: the parse failure is passed on to the reader. */
class DefaultPolicy : CorruptionPolicy {
    override fun handleCorruption(cause: PreferencesParseException): Any? = throw cause
}
