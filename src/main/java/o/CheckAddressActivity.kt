package o

import androidx.lifecycle.ViewModel

abstract class CheckAddressActivity : ViewModel(), ScopeOwner {

    private val scopeHolder: CustomEvent = JobFactory.create()

    private var context: ScopeContext = MainDispatchers.main().plus(scopeHolder)

    override val coroutineContext: ScopeContext
        get() = context

    override fun onCleared() {
        super.onCleared()
        // Cancels pending work once the model is cleared.
        AdListener.cancel(scopeHolder)
    }
}
