package o

import androidx.fragment.app.Fragment

class `AccountBalanceStatementItemData$ViewModelProducer`(
    private val fragment: Fragment,
    private val qualifier: `FenceUpdateRequest$Builder`,
    private val ownerProducer: ValueProducer,
    private val parameters: ValueProducer
) : DeviceCoresCollector(0), ValueProducer {

    fun createViewModel(): ActivityResult {
        return SnapshotApi.getViewModel(
            fragment,
            qualifier,
            ownerProducer,
            DisplaysCollector.classOf(FilterCardContainer::class.java),
            parameters
        )
    }

    override fun invoke(): Any {
        return createViewModel()
    }
}

class `AccountBalanceStatementItemData$OwnerProducer`(private val fragment: Fragment) :
    DeviceCoresCollector(0), ValueProducer {

    fun createOwner(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Companion.from(fragment as Keep)
    }

    override fun invoke(): Any {
        return createOwner()
    }
}
