/*
 * Supplies a BaseViewModel on demand by passing the fragment, qualifier, both callbacks and the
 * CardDetailViewModel class to ModelResolver.resolve on each invoke.
 */
package cards

import androidx.fragment.app.Fragment
import o.BaseViewModel
import org.koin.core.qualifier.Qualifier

class CardDetailViewModelProducer(private val fragment: Fragment, private val builder: Qualifier, private val onSuccess: Function0<Unit>, private val onError: Function0<Unit>) : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        return ModelResolver.resolve(fragment, builder, onSuccess, CardDetailViewModel::class, onError)
    }
}
