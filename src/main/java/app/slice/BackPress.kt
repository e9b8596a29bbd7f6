package app.slice

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Sends the back presses to [onBackPressed] while [owner] is at least started; the callback it
 * gets can be disabled to let a press through to the next handler.
 */
fun OnBackPressedDispatcher.subscribeToBackPress(
    owner: LifecycleOwner,
    onBackPressed: (OnBackPressedCallback) -> Any?
): OnBackPressedCallback = addCallback(owner) { onBackPressed(this) }
