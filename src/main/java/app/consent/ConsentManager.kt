package app.consent

import androidx.lifecycle.lifecycleScope
import app.ads4.RewardedAdManager
import app.common.initializeMobileAds
import app.common.loadAndShowForm
import app.common.newSet
import app.common.requestConsentInfoUpdate
import app.common.showPrivacyOptionsForm
import app.data.AppSettings
import app.data.PreferenceKeys
import app.host.HostActivity
import app.launch.ActivityCreatedListener
import app.launch.AppLifecycleManager
import app.launch.AppStartListener
import app.launch.DisplayState
import app.launch.ConsentProvider
import app.launch.DisplayingDataWithPendingResult
import app.launch.NoAction
import app.launch.StartupHook
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.ConsentInfoState

class ConsentManager :
    ConsentProvider,
    AppStartListener,
    ActivityCreatedListener {
    val listeners: MutableSet<RewardedAdManager> = newSet()
    var consentJob: Job? = null

    override suspend fun onAppStart(context: HostActivity): DisplayState {
        // Wait for the consent form and record the consent state
        refreshConsent(context)
        logConsentState()

        // Consent already obtained or not required, so startup needs no form and no pending
        // result.
        if (canShowAds()) return NoAction.INSTANCE

        return DisplayingDataWithPendingResult(suspend {
            loadAndShowForm(context)

            // Remember whether ads were blocked before initializing them
            val adsWereBlocked = !canShowAds()
            val result = initializeMobileAds(context)

            // Log the success status
            if (result.isSuccess && adsWereBlocked) {
                AppSettings.run {
                    PreferenceKeys.logEvent("ShowAdsTracking")
                }
            }

            // Log the error status
            if (result.isFailure && adsWereBlocked) {
                AppSettings.run {
                    PreferenceKeys.logEvent("FailedShowAdsTracking")
                }
            }

            // Notify listeners of the consent status
            if (canShowAds()) notifyListeners()
        } as Function1<*, *>)
    }

    override fun onActivityCreated(activity: HostActivity) {
        // Nothing to do when ads can already be shown
        if (canShowAds()) return

        // Tied to the activity lifecycle, so the refresh is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            refreshConsent(activity)
        }
    }

    fun canShowAds(): Boolean = getConsentInformation().run {
        when (getConsentStatus()) {
            // UNKNOWN and REQUIRED both block ads until the form changes the status.
            ConsentStatus.OBTAINED, ConsentStatus.NOT_REQUIRED -> true
            else -> false
        }
    }

    fun logConsentState() {
        // Log the consent status
        getConsentInformation().run {
            (getConsentStatus() == ConsentStatus.OBTAINED).also {
                AppSettings.run {
                    PreferenceKeys.updateBooleanFlow(
                        preference = "IsConsentGiven",
                        value = it,
                    )
                }
            }

            // Log the privacy options requirement status
            (getConsentInformation().getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED).also {
                AppSettings.run {
                    PreferenceKeys.updateBooleanFlow(
                        preference = "IsPrivacyRequired",
                        value = it,
                    )
                }
            }
        }
    }

    fun notifyListeners() {
        // Log the consent status
        logConsentState()

        // Each listener preloads a rewarded ad once ads are allowed.
        listeners.forEach { listener ->
            listener.preloadRewardedAd()
        }
    }

    @JvmName("requestConsent")
    suspend fun requestConsent(context: HostActivity): kotlin.Result<Unit> =
        requestConsentInfoUpdate(context)
            .onSuccess { getConsentInformation2().onLoaded(getConsentInformation().getConsentStatus()) }
            .also { if (canShowAds()) notifyListeners() }

    suspend fun showPrivacyOptions(context: HostActivity): kotlin.Result<Unit> =
        showPrivacyOptionsForm(context)

    suspend fun refreshConsent(context: HostActivity) {
        // Wait for a running consent job to finish
        consentJob?.join()

        // Rechecked after the join, since the finished job may already have obtained consent.
        if (canShowAds()) return

        val job =
            context.lifecycleScope.launch {
                requestConsent(context)
                loadAndShowForm(context)
                if (canShowAds()) notifyListeners()
            }
        // Published so a concurrent refreshConsent call joins this job instead of launching a
        // second form.
        consentJob = job

        job.join()

        // Cleared only after the form finishes; if the join is cancelled, the stale finished job
        // stays and a later join returns at once.
        consentJob = null
    }

    /** Whether the user still has to answer the consent form. */
    fun isConsentRequired(): Boolean =
        getConsentInformation().getConsentStatus() == ConsentStatus.REQUIRED

    /** Same as [isConsentRequired], once the consent requirements of this user were loaded again. */
    suspend fun isConsentRequired(context: HostActivity): Boolean {
        requestConsent(context)
        return isConsentRequired()
    }

    /** Loads the consent requirements, then shows the form when the user has to answer it. */
    @JvmName("prepareConsent")
    suspend fun prepareConsent(context: HostActivity): kotlin.Result<Unit> =
        requestConsent(context).fold(onSuccess = { loadAndShowForm(context) }, onFailure = { kotlin.Result.failure(it) })

    /** Shows the consent form when required and tells the listeners once ads may be shown. */
    suspend fun showConsent(context: HostActivity) {
        loadAndShowForm(context)
        if (canShowAds()) notifyListeners()
    }

    /** Whether the consent given so far lets the app request ads. */
    fun canRequestAds(): Boolean = getConsentInformation().canRequestAds()

    /** Loads the consent requirements of this user; a failure is returned, not thrown. */
    suspend fun loadData(context: HostActivity): kotlin.Result<Unit> = requestConsent(context)

    /** Same as [loadData]; the block screen's consent button calls it by this name. */
    suspend fun load(context: HostActivity): kotlin.Result<Unit> = loadData(context)

    companion object {
        /** The one consent manager of the app. */
        val instance: ConsentManager
            get() = Defaults.consentManager

        private var consentInfoState: ConsentInfoState? = null

        /** The consent information as last loaded, kept for the ad controller. */
        @JvmStatic
        @Synchronized
        fun getConsentInformation2(): ConsentInfoState =
            consentInfoState ?: ConsentInfoState(requireNotNull(AppLifecycleManager.instance).context)
                .also { consentInfoState = it }

        @JvmStatic
        fun getConsentInformation(): ConsentInformation {
            // Throws IllegalArgumentException when no lifecycle manager instance has been set.
            val manager = requireNotNull(AppLifecycleManager.instance)

            return UserMessagingPlatform.getConsentInformation(manager.context)
        }
    }
}
