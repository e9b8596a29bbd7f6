package app.extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/** The arguments of a fragment that is shown on its own in the full-screen activity: none. */
fun fullscreenArgs(): Bundle = bundleOf()
