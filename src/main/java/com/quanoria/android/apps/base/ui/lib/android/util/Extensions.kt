@file:Keep
@file:JvmName("Extensions")

package com.quanoria.android.apps.base.ui.lib.android.util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.quanoria.android.apps.gps.altitude.elevation.R

import app.dialog.MessageDialogFragment as SimpleDialog

/**
 * Reified extension for getting a value from a bundle without having to specify the expected type.
 * Crashes if the stored value does not have the expected type.
 */
inline fun <reified T> Bundle.getValue(key: String): T = get(key) as T

/**
 * Returns null both when the key is absent and when the stored value is not a T.
 */
inline fun <reified T> Bundle.getValueOrNull(key: String): T? = get(key) as? T

/**
 * Masks uiMode to its night bits so other mode flags don't affect the comparison.
 */
fun Context.isDarkMode() = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun FragmentActivity.isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * While the fragment is detached, the context is null and this returns the text "null" instead of
 * throwing.
 */
fun Fragment.safeGetString(@StringRes resId: Int) = context?.getString(resId).toString()

fun Fragment.sendIntent(intent: Intent) {
    // Does nothing when the fragment has no activity.
    activity?.sendIntent(intent)
}

fun FragmentActivity.sendIntent(intent: Intent) {
    // Any failure from startActivity, not just a missing handler, shows an error dialog instead of
    // propagating.
    runCatching { startActivity(intent) }.onFailure { showErrorMessage(getString(R.string.noApplicationToOpenWith)) }
}

/**
 * Shows a message with title info. If the title is not a resource, use showMessage
 */
fun Fragment.showInfoMessage(description: String) = showMessage(safeGetString(R.string.infoRaw), description)

/**
 * Shows a message with title info. If the title is not a resource, use showMessage
 */
fun FragmentActivity.showInfoMessage(description: String) = showMessage(getString(R.string.infoRaw), description)

/**
 * Shows a message with title success. If the title is not a resource, use showMessage
 */
fun Fragment.showSuccessMessage(description: String) = showMessage(safeGetString(R.string.success), description)

/**
 * Shows a message with title success. If the title is not a resource, use showMessage
 */
fun FragmentActivity.showSuccessMessage(description: String) = showMessage(getString(R.string.success), description)

/**
 * Shows a message with title failure. If the title is not a resource, use showMessage
 */
fun Fragment.showErrorMessage(description: String) = showMessage(safeGetString(R.string.failure), description)

/**
 * Shows a message with title failure. If the title is not a resource, use showMessage
 */
fun FragmentActivity.showErrorMessage(description: String) = showMessage(getString(R.string.failure), description)

fun Fragment.showMessage(title: String, description: String) {
    SimpleDialog.show(this, title, description)
}

fun FragmentActivity.showMessage(title: String, description: String) {
    val bundle = SimpleDialog.createArguments(title, description)
    val manager = supportFragmentManager
    val scope = lifecycleScope
    // reuse a dialog that is already attached under the same tag
    val existing = manager.findFragmentByTag("SimpleDialog") as SimpleDialog?
    if (existing != null) {
        existing.display(manager, scope, "SimpleDialog")
    } else {
        // Reflective creation requires SimpleDialog to keep a public no-argument constructor.
        SimpleDialog::class.java.newInstance().apply {
            arguments = bundle
            display(manager, scope, "SimpleDialog")
        }
    }
}

/**
 * Returns the shown Toast so callers can cancel it.
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, message, duration).apply(Toast::show)
