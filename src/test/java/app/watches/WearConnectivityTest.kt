/*
 * Exercises WearConnectivity.sendMessage2 through its three outcomes: no node, a node without the
 * app's capability, and a node with it. An AppLifecycleManager must exist first, and
 * LifecycleInitializer creates one when the plain Robolectric runner has not, because its context
 * supplies the capability string.
 */
package app.watches

import app.launch.AppLifecycleManager
import com.google.android.gms.wearable.Wearable
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WearConnectivityTest {

    @Test
    fun aMessageGoesToTheWatchThatHasTheApp() = runBlocking {
        val manager = AppLifecycleManager.instance ?: LifecycleInitializer().create(RuntimeEnvironment.getApplication())
        val capability = manager.context.getString(R.string.wearCapabilityWear)
        Wearable.resetStandIn()
        val wear = WearConnectivity(capability)

        assertTrue(wear.sendMessage2("units", "m", null) is NoDeviceResult)

        Wearable.addStandInNode("plain", "A")
        // A node that lacks the capability is reported by its id and gets no message at all.
        assertEquals(NotInstalledResult("plain"), wear.sendMessage2("units", "m", null))
        assertTrue(Wearable.getSentMessages().isEmpty())

        Wearable.addStandInNode("app", "B", capability)
        assertEquals(SuccessResult("app"), wear.sendMessage2("units", "ft", null))
        val sent = Wearable.getSentMessages().single()
        assertEquals("app", sent.nodeId)
        // The first argument becomes the path after a "/wear" prefix, so "units" goes to
        // /wearunits, and the second argument becomes the message bytes.
        assertEquals("/wearunits", sent.path)
        assertEquals("ft", String(sent.data))
    }
}
