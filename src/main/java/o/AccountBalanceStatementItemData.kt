package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class `AccountBalanceStatementItemData$ViewModelProducer`(
    private val fragment: Fragment,
    private val qualifier: FenceUpdateRequest.Builder,
    private val ownerProducer: ValueProducer,
    private val parameters: ValueProducer
) : Lambda<Any?>(0), ValueProducer {

    fun createViewModel(): ViewModel {
        return SnapshotApi.GradientCard0(
            fragment,
            qualifier,
            ownerProducer,
            Reflection.getOrCreateKotlinClass(FilterCardContainer::class.java),
            parameters
        )
    }

    override fun invoke(): Any {
        return createViewModel()
    }
}

class `AccountBalanceStatementItemData$OwnerProducer`(private val fragment: Fragment) :
    Lambda<Any?>(0), ValueProducer {

    fun createOwner(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return createOwner()
    }
}
