/*
 * Walks the guide of LocationViewModel through a fine-location permission that starts denied and
 * location services that stay off. After each event the test checks which rows getGuideItems shows
 * and in what state. The shared reader controller is replaced first, with a high-accuracy platform
 * provider. The main looper is idled after every call, because the rows only change once the
 * posted work runs.
 */
package app.dalleza

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Looper
import app.dalleza.problem.LocationProblem
import app.launch.AppLifecycleManager
import app.location.reader.LocationAccuracy
import app.location.reader.LocationConfig
import app.location.reader.LocationReaderController
import app.location.reader.PlatformProvider
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleInitializer
import location.LocationClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import problems.ProblemItem
import problems.ProblemState

@RunWith(RobolectricTestRunner::class)
class GpsGuideTest {

    @Test
    fun theGuideStopsAtTheFirstUnsolvedStep() {
        // Reuses the manager if one already exists in this process, otherwise creates it on the
        // Robolectric application. Permissions are changed on the context it holds.
        val manager = AppLifecycleManager.instance ?: LifecycleInitializer().create(RuntimeEnvironment.getApplication())
        val app = manager.context as Application
        LocationReaderController.instance = LocationReaderController(
            LocationConfig(PlatformProvider(LocationAccuracy.High), 1_000_000_000L, 0.0, true),
            LocationClientFactory(),
        )
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location stays off for the whole test, so the providers row can only be Bad.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val guide = LocationViewModel()

        guide.onProvidersChanged()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first unsolved step is listed: the permission is Bad, and the providers row
        // does not appear yet.
        assertEquals(listOf(LocationProblem.FineLocation to ProblemState.Bad), rows(guide))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // After onAdvice the permission row shows Fixing even though the grant is already in
        // place. It stays that way until the next provider check.
        guide.onAdvice(LocationProblem.FineLocation)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LocationProblem.FineLocation to ProblemState.Fixing), rows(guide))

        // The next check sees the grant, so the permission turns Good. The guide then moves on to
        // the providers row, which is Bad because location is off.
        guide.onProvidersChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(LocationProblem.FineLocation to ProblemState.Good, LocationProblem.LocationProviders to ProblemState.Bad),
            rows(guide),
        )
    }

    /**
     * Casts the LiveData value to a list of ProblemItem and pairs each problem with its state. A
     * null value fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(guide: LocationViewModel) =
        (guide.getGuideItems().value as List<ProblemItem>).map { it.problem to it.state }
}
