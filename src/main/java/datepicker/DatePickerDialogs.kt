/*
 * Opens a DatePickerFragment at a given date by putting year, month and day into its arguments and
 * showing it through the host's child fragment manager.
 */
package datepicker

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.datepicker.DatePickerFragment
import kotlinx.datetime.LocalDate

/** Opens the date picker of the filter form. */
object DatePickerDialogs {

    /**
     * Shows a [DatePickerFragment] starting at [date] in the child fragment manager of [host]; the
     * chosen date comes back to [host] as a fragment result under [key].
     */
    fun show(host: Fragment, key: String, date: LocalDate) {
        DatePickerFragment().apply {
            // date.month is the Month enum, so bundleOf stores it as a Serializable, not as an
            // int.
            arguments = bundleOf("year" to date.year, "month" to date.month, "dayOfMonth" to date.dayOfMonth)
        }.showDialog(host.childFragmentManager, host.viewLifecycleOwner, key)
    }
}
