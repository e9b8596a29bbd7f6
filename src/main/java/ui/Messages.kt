/*
 * Routes error reports to app.ui.showError and string lookups to the fragment; each pair of
 * functions differs only in how it is called.
 */
package ui

import androidx.fragment.app.Fragment

/** Logs [error] and shows [message] to the user in the failure dialog. */
fun Fragment.showError(message: String, error: Throwable) = app.ui.showError(this, message, error)

/**
 * Without this name the extension and this function would clash, since both take a Fragment, a
 * String and a Throwable as JVM parameters.
 */
@JvmName("showErrorOn")
fun showError(fragment: Fragment, message: String, error: Throwable) = app.ui.showError(fragment, message, error)

/** The string [resId] of the fragment's resources. */
fun resolveString(resId: Int, fragment: Fragment): String = fragment.getString(resId)

/** The string [resId] of the fragment's resources. */
fun stringOf(resId: Int, fragment: Fragment): String = fragment.getString(resId)
