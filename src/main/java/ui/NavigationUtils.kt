package ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.data.PreferenceKeys
import com.quanoria.android.apps.base.ui.lib.android.util.showInfoMessage
import java.io.File
import kotlin.reflect.KClass

/** Strings, messages and view models of the fragments, and the process name for the logs. */
object NavigationUtils {

    /** The string [resId] of the fragment's resources. */
    @JvmStatic
    fun getString(resId: Int, fragment: Fragment): String = fragment.getString(resId)

    /** The string [resId] of the fragment's resources. */
    @JvmStatic
    fun stringRes(resId: Int, fragment: Fragment): String = fragment.getString(resId)

    /** Shows [message] to the user in the information dialog. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = fragment.showInfoMessage(message)

    /** The fragment's view model of [viewModelClass], created on first use from the given producers. */
    @JvmStatic
    fun <VM : ViewModel> viewModels(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: () -> ViewModelProvider.Factory,
    ): ViewModelLazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

    /** Opens the user's e-mail app with a message to the developers, naming [issueId] when given. */
    @JvmStatic
    fun openContact(activity: Activity, issueId: String?) =
        activity.startActivity(PreferenceKeys.analytics.createEmailIntent(issueId.orEmpty()))

    /** The name of this process as the kernel reports it, or null when it cannot be read. */
    @JvmStatic
    fun getProcessNameFallback(): String? =
        runCatching { File("/proc/self/cmdline").readText().trimEnd('\u0000').trim() }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
}
