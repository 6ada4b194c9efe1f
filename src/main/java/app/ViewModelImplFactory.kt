/*
 * Supplies ViewModelProvider with a ViewModelImpl built from the five dependencies passed to this
 * factory's constructor.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelImplFactory(private val lis: AccountBalanceFetcher,
                           private val listener: CallListener,
                           private val handler: BackendExceptionHandler,
                           private val stateListener:
                           AutoRegStateListener,
                           private val holder: CallbackHolder
):
    ViewModelProvider.Factory {

    /**
     * Builds a new ViewModelImpl on every call, whatever class c asks for. The constructor takes
     * listener first and lis second, which is the reverse of this factory's parameter order.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {

        val result = ViewModelImpl(
            listener,lis, handler, stateListener,holder
        ) as ViewModel
        val step = primaryCounter + 77
        secondaryCounter = step % 128
        return result as T
    }

    companion object {
        // Counters advanced as a side effect of create
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
