/*
 * Checks AppsInfoRepository against apps served by the local server. refresh keeps only complete
 * entries and stores the list in the apps preferences. Its Result tells whether it downloaded
 * anew, and it fails when nothing usable remains.
 */
package app.appinfo

import android.content.Context
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppsInfoRepositoryTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apps", Context.MODE_PRIVATE)

    @Test
    fun refreshDownloadsTheListDropsIncompleteAppsAndKeepsItForADay() = LocalApiServer.start().use { server ->
        server.pointAppHere()
        server.addApp("maps.example", "Maps", "Finds places", "4.5", null)
        // An app with no description and no rating is dropped and never stored.
        server.addApp("broken.example", "Broken", null, null, null)
        val repository = AppsInfoRepository(prefs, "altitude.example")

        assertTrue(runBlocking { repository.refresh() }.getOrThrow())
        assertEquals(listOf("Maps"), repository.cachedApps!!.map { it.name })
        assertEquals(4.5, repository.cachedApps!!.single().rating!!, 0.0)

        server.addApp("more.example", "More", "Another", "x", null)
        // The second refresh returns false, and the newly added app stays out. Even a fresh
        // repository on the same preferences still reads only Maps, because the stored list is
        // under a day old.
        assertFalse(runBlocking { repository.refresh() }.getOrThrow())
        assertEquals(listOf("Maps"), AppsInfoRepository(prefs, "altitude.example").cachedApps!!.map { it.name })
    }

    @Test
    fun aListWithNoUsableAppFailsAndStoresNothing() = LocalApiServer.start().use { server ->
        server.pointAppHere()
        // Only a nameless app is served, so nothing is usable. refresh fails, cachedApps stays
        // null, and no cachedAppsInfoV3 key is written.
        server.addApp("broken.example", null, "No name", null, null)
        val repository = AppsInfoRepository(prefs, "altitude.example")

        assertTrue(runBlocking { repository.refresh() }.isFailure)
        assertEquals(null, repository.cachedApps)
        assertFalse(prefs.contains("cachedAppsInfoV3"))
    }
}
