/*
 * Builds a CalendarManager around the given repository for a ViewModelProvider, whatever class is
 * requested.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CalendarManagerFactory(
    private val RequestGlucoseBanner: RequestRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        val launch = CalendarManager(RequestGlucoseBanner)
        return launch as T
    }
}
