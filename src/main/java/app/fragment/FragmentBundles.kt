package app.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.reflect.KClass

/** Extras that make the fullscreen activity show a fragment of [fragmentClass] with [arguments]. */
fun createFragmentBundle(fragmentClass: KClass<*>, arguments: Bundle): Bundle =
    bundleOf("fragmentClass" to fragmentClass.java, "arguments" to arguments)
