/*
 * Wraps a LogonStateViewModel lookup as a no-argument function. Each invoke calls createViewModel,
 * which passes the fragment, the builder, the owner supplier and the second supplier, together
 * with the LogonStateViewModel class, to SnapshotApi.getViewModel.
 */
package app

import androidx.fragment.app.Fragment
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi

/**
 * Resolves a [LogonStateViewModel] for [fragment].
 */
class LogonStateViewModelLambda
    (
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> ViewModelOwner,
    private val listener1: () -> Any?
) : () -> ViewModel {

    fun createViewModel(): ViewModel {
        return SnapshotApi.getViewModel(
            fragment,
            builder,
            listener,
            LogonStateViewModel::class,
            listener1
        )
    }

    // Nothing is cached here, so every call repeats the lookup.
    override fun invoke(): ViewModel {
        return createViewModel()
    }

}
