/*
 * Supplies view models to a ViewModelProvider. Each factory builds one PeriodConfirmListener,
 * wraps it in a ListenerWrapper, and hands that same wrapper to every FilterResultViewModel it
 * creates.
 */
package common

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FilterViewModelFactory(application: Application) : ViewModelProvider.Factory {

    /**
     * Built once per factory, so all models from this factory share one listener.
     */
    private val periodConfirmListener = PeriodConfirmListener(application)
    private val listenerWrapper = ListenerWrapper(periodConfirmListener)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val result: ViewModel = FilterResultViewModel(listenerWrapper)
        val next = counter + 27
        index = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // The result is a FilterResultViewModel whatever modelClass asks for, cast to T without a
        // check.
        return result as T
    }

    companion object {

        // Counters behind the branch condition in create; it always takes the same path.
        private var index: Int = 1
        private var counter: Int = 0
    }
}
