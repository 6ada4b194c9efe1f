/*
 * Deferred factory that builds an OptinViewModel by passing the fragment, builder, store producer
 * and optional factory producer to SnapshotApi.getViewModel, once per invocation.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import o.FenceUpdateRequest
import org.koin.androidx.viewmodel.ViewModelOwner
import o.SnapshotApi

class ViewModelCreator(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val storeProducer: Function0<ViewModelOwner>, private val factoryProducer: Function0<*>?) :  Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return SnapshotApi.getViewModel(fragment,builder, storeProducer, OptinViewModel::class, factoryProducer)
    }
}
