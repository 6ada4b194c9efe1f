/*
 * Supplies the two zero-argument functions used to look up a Koin view model from a fragment. The
 * owner producer wraps the fragment as a ViewModelOwner. The view-model producer passes the
 * fragment, the qualifier, that owner function and optional parameters to
 * SnapshotApi.getViewModel, asking for FilterCardContainer. Each invoke calls its create method
 * again.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition

class `AccountBalanceStatementItemData$ViewModelProducer`(
    private val fragment: Fragment,
    private val qualifier: FenceUpdateRequest.Builder,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    fun createViewModel(): ViewModel {
        // The owner is passed as a function, not as a resolved owner, and
        // FilterCardContainer::class names the requested view-model type.
        return SnapshotApi.getViewModel(
            fragment,
            qualifier,
            ownerProducer,
            FilterCardContainer::class,
            parameters
        )
    }

    override fun invoke(): ViewModel {
        return createViewModel()
    }
}

class `AccountBalanceStatementItemData$OwnerProducer`(private val fragment: Fragment) :
    Lambda<ViewModelOwner>(0), () -> ViewModelOwner {

    fun createOwner(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner {
        return createOwner()
    }
}
