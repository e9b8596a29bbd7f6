package app.dialog

import androidx.lifecycle.LifecycleOwner

/** The owner whose lifecycle the dialog collections follow. */
internal typealias YetMoreMainScope = LifecycleOwner
