package com.quanoria.android.apps.gps.altitude.elevation

import android.os.Looper
import app.launch.AppLifecycleManager
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startOpensTheFrontScreenAndTheBottomBarSwitchesScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AppLifecycleManager.instance)
        assertEquals(R.id.frontFragment, activity.navController.currentDestination?.id)

        val bar = activity.viewDB.bottomNavigationView
        assertEquals(4, bar.menu.size())
        for (screen in listOf(R.id.mapFragment, R.id.savedFragment, R.id.settingsFragment, R.id.frontFragment)) {
            bar.selectedItemId = screen
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, activity.navController.currentDestination?.id)
        }
    }
}
