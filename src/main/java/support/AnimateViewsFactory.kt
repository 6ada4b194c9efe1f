/*
 * Supplies CoachMarkSetupViews view models built on one repository, CategoryLoader and
 * BalanceMapper.
 */
package support

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AnimateViewsFactory(application: Application) : ViewModelProvider.Factory {

    /**
     * These are built once per factory, and every create call reuses them.
     */
    private val repository = LisRepositoryImpl(application)
    private val loader = CategoryLoader(repository)
    private val mapper = BalanceMapper()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CoachMarkSetupViews(
            loader,
            mapper
        ) as T
    }
}
