/*
 * Saves three kinds of filter through FilterRepository and checks two things: a new FilterStore
 * reads the same set back, and a registered listener hears exactly one change. The set is cleared
 * again at the end.
 */
package app.filter.storage

import app.filter.prefs.FilterStore
import app.launch.AppLifecycleManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleInitializer
import filters.AltitudeInfo
import filters.ApiNameHolder
import filters.DateRange
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FilterRepositoryTest {

    @Test
    fun savedFiltersAreReadBackAndListenersAreTold() {
        // Called only so that AppLifecycleManager.instance exists. The returned value is not kept.
        AppLifecycleManager.instance ?: LifecycleInitializer().create(RuntimeEnvironment.getApplication())
        var changes = 0
        val listener = object : Analytics {
            override fun onFiltersChanged() {
                changes++
            }
        }
        FilterRepository.listeners += listener
        // A name containing a semicolon checks that the value comes back intact from storage.
        val filters = setOf(
            DateRange(LocalDate(2026, 1, 2), null),
            AltitudeInfo(100.0, 2000.0),
            ApiNameHolder("peak;north"),
        )

        FilterRepository.saveDataFilters(filters)
        // The listener is removed right after the save. It counts only that save and does not stay
        // in the shared listener list.
        FilterRepository.listeners -= listener

        assertEquals(filters, FilterStore().dataFilters)
        // One save of three filters notifies once, not once per filter.
        assertEquals(1, changes)
        // The repository outlives the test in its sandbox: later tests start with no filters.
        FilterRepository.saveDataFilters(emptySet())
    }
}
