/*
 * Checks that NavigationController asks for a missing fine-location permission, and that
 * awaitResult resumes the waiting caller with true once the activity receives a granted answer.
 * The handler is made while the activity is only created, before start and resume. The answer is
 * fed back through onRequestPermissionsResult.
 */
package app.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.launch.AppLifecycleManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    private val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)

    @Test
    fun aMissingPermissionIsAskedForAndTheAnswerResumesTheCaller() {
        val manager = AppLifecycleManager.instance ?: LifecycleInitializer().create(RuntimeEnvironment.getApplication())
        val app = manager.context as Application
        shadowOf(app).denyPermissions(*permissions.toTypedArray())
        // Injected while the activity is created, as the activity component does.
        val launch = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = launch.get()
        val handler = NavigationController(activity, PermissionData("deny", "rationale", permissions))
        launch.start().resume()
        val answers = mutableListOf<Any?>()

        // Dispatchers.Unconfined runs the coroutine at once on this thread until it suspends in
        // awaitResult, so the request already exists on the next line.
        CoroutineScope(Dispatchers.Unconfined).launch { answers += handler.awaitResult() }
        // The first caller is still suspended, so nothing has been added.
        assertEquals(emptyList<Any?>(), answers)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions, request.requestedPermissions.toList())

        // A second caller while the request is open gets the current state at once.
        assertEquals(false, runBlocking { handler.awaitResult() })

        // The grant is set before the result arrives, so anything that checks the permission while
        // handling the result sees it granted.
        shadowOf(app).grantPermissions(*permissions.toTypedArray())
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED },
        )
        // The first caller resumes exactly once, with true.
        assertEquals(listOf<Any?>(true), answers)
    }
}
