package com.quanoria.android.apps.gps.altitude.elevation

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, asked to install the manifest's content providers before
 * `Application.onCreate` as Android does at start (androidx.startup's initializers create the
 * lifecycle manager that `App` reads). Robolectric leaves them out unless asked. App's
 * process-wide singletons refuse a second start, so a class run by it needs a sandbox of its own
 * (the start test has native graphics, which no other test uses).
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
