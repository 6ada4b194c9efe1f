package o

import kotlin.jvm.internal.Lambda

internal object FenceRegistrar : Lambda<Any?>(1), onScroll<Any?, Any?> {

    fun register(billContent: getLastFenceUpdateTimeMillis) {

        getPreviousState.Data(
            billContent.GradientCard1(),
            BeaconFence(
                billContent.CardSelected(),
                DisplaysCollector.CardSelected(AccountType::class.java),
                null,
                AccountTypeProvider,
                stopping.Single,
                emptyList(),
                billContent.GradientCard1(false, false)
            )
        )
        getPreviousState.Data(
            billContent.GradientCard1(),
            BeaconFence(
                billContent.CardSelected(),
                DisplaysCollector.CardSelected(Bank::class.java),
                null,
                BankListener,
                stopping.Single,
                emptyList(),
                billContent.GradientCard1(false, false)
            )
        )
        getPreviousState.Data(
            billContent.GradientCard1(),
            BeaconFence(
                billContent.CardSelected(),
                DisplaysCollector.CardSelected(ComplementaryInformation::class.java),
                null,
                FenceStateProvider,
                stopping.Single,
                emptyList(),
                billContent.GradientCard1(false, false)
            )
        )
    }

    override fun invoke(params: Any?): Any? {
        register(params as getLastFenceUpdateTimeMillis)
        return getHref.GradientDnsDTO
    }
}
