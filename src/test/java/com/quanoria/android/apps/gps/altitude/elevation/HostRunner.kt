/*
 * Extends Robolectric's runner around its own beforeTest. Before setup, it turns on
 * content-provider install and puts back the process-wide state the app keeps in static fields.
 * After setup, it installs the phone's apps. Every class is looked up by name through the
 * sandbox's class loader, because the sandbox holds its own copies of these classes and their
 * static fields. The resets must come before super.beforeTest, which creates the application and
 * would otherwise read the last test's values.
 */
package com.quanoria.android.apps.gps.altitude.elevation

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, asked to install the manifest's content providers before
 * `Application.onCreate` as Android does at start (androidx.startup's initializers create the
 * lifecycle manager that `App` reads). Robolectric leaves them out unless asked. App's
 * process-wide singletons refuse a second start and the databases stay open on the last test's
 * files, so each test begins as a new process would: with them unset.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The install flag is set on the sandbox's test environment before super.beforeTest uses
        // it to set up the application.
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // A Class.forName in the runner would return the runner's own copy of a class, whose
        // static fields the code under test never reads.
        val loader = sandbox.robolectricClassLoader
        // unset writes a static field, to null by default, bypassing private access; the analytics
        // field gets NoopAnalytics' instance instead.
        fun unset(className: String, field: String, value: Any? = null) =
            loader.loadClass(className).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        // androidx.startup runs each initializer once per AppInitializer: without both unset, the
        // lifecycle manager would keep the last test's application and activities.
        unset("androidx.startup.AppInitializer", "sInstance")
        unset("app.launch.AppLifecycleManager", "instance")
        // The process lifecycle starts anew, without the last test's observers and activities.
        val processClass = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val process = processClass.getMethod("get").invoke(null)
        fun reset(field: String, value: Any) =
            processClass.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        // A new LifecycleRegistry owned by the same ProcessLifecycleOwner drops earlier observers.
        // Zero counters and both sent flags true match a process with no started activity.
        reset("registry", loader.loadClass("androidx.lifecycle.LifecycleRegistry")
            .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(process))
        reset("startedCounter", 0)
        reset("resumedCounter", 0)
        reset("pauseSent", true)
        reset("stopSent", true)
        unset("app.data.PreferenceKeys", "analytics", loader.loadClass("analytics.NoopAnalytics").getField("INSTANCE").get(null))
        unset("app.recommendation.RecommendationManager", "instance")
        unset("app.lifecycle.flow.RemoteMessageManager", "instance")
        unset("app.location.reader.LocationReaderController", "instance")
        unset("app.ads2.AdsInitializer", "adConfig")
        // Nor has a new process started the ads SDK, shown an ad or counted clicks.
        val ads = loader.loadClass("app.ads2.AdsInitializer")
        // These flags are AtomicBoolean objects held in final fields, so they are cleared in place
        // rather than replaced.
        for (flag in listOf("initStarted", "initDone")) {
            (ads.getDeclaredField(flag).apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        }
        val instants = loader.loadClass("kotlinx.datetime.Instant").getField("Companion").get(null)
        // initInstant goes back to zero epoch milliseconds, built through the Instant companion
        // that the sandbox's loader supplies.
        unset("app.ads2.AdsInitializer", "initInstant",
            instants.javaClass.getMethod("fromEpochMilliseconds", Long::class.javaPrimitiveType).invoke(instants, 0L))
        (loader.loadClass("app.ads2.CounterPrefs").getField("pendingCounts").get(null) as MutableMap<*, *>).clear()
        // Its one consent manager tells no earlier test's ads manager, runs no consent job and has
        // loaded no consent information yet.
        val consent = loader.loadClass("app.consent.Defaults").getField("consentManager").get(null)
        (consent.javaClass.getMethod("getListeners").invoke(consent) as MutableSet<*>).clear()
        // Passing null leaves the consent manager with no running consent job.
        consent.javaClass.getMethod("setConsentJob", loader.loadClass("kotlinx.coroutines.Job")).invoke(consent, null)
        unset("app.consent.ConsentManager", "consentInfoState")
        // Nor has it looked up an elevation or geoid height yet.
        (loader.loadClass("app.network.ProviderRegistry").getField("providers").get(null) as MutableMap<*, *>).clear()
        // Nor has it shown a tutorial yet.
        (loader.loadClass("app.tutorial.TutorialStore").getField("INSTANCE").get(null).let { store ->
            store.javaClass.getField("shownKeys").get(store) as MutableSet<*> }).clear()
        unset("app.watches.WearConnectivity", "instance")
        unset("app.fileimport.FileImporter", "instance")
        unset("photo.PhotoSource", "instance")
        unset("com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase", "instance")
        unset("com.quanoria.android.apps.text.photo.lib.android.model.database.DrawableDatabase", "instance")
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // As on a phone, a start of an activity that no manifest declares fails; the phone's apps answer theirs.
        loader.loadClass("com.quanoria.android.apps.gps.altitude.elevation.PhoneAppsKt").getMethod("installPhoneApps").invoke(null)
    }
}
