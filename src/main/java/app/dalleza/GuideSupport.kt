package app.dalleza

import android.content.Context
import app.dalleza.problem.LocationProblem
import app.location.reader.LocationConfig
import app.location.reader.ReaderType
import problems.ProblemItem
import problems.ProblemState

/** Device checks of the GPS connection guide. */
object AndroidUtils {
    /** Whether the device's location service is switched on. */
    fun isLocationEnabled(context: Context): Boolean = gps.isLocationEnabled(context)
}

/** The problem the guide shows: that of the first row not yet solved, or null when all are. */
internal val List<ProblemItem>.problem: LocationProblem?
    get() = firstOrNull { it.state == ProblemState.Bad || it.state == ProblemState.Fixing }?.problem

/** The source the reader reads from, which the guide sets up before its checks. */
internal val LocationConfig.initializer: ReaderType
    get() = type

/** Sets up the lookup of the source's system service; false when that failed. */
internal fun ReaderType.initIfNeeded(): Boolean = runCatching { prepare() }.isSuccess
