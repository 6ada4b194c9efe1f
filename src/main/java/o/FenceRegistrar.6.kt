/*
 * Registers three definitions on the getLastFenceUpdateTimeMillis passed to invoke. Each is a
 * BeaconFence that ties a class to the lambda building it: AccountType to AccountTypeProvider,
 * Bank to BankListener and ComplementaryInformation to FenceStateProvider.
 */
package o

import kotlin.jvm.internal.Lambda

internal object FenceRegistrar : Lambda<Any?>(1), onScroll<Any?, Any?> {

    fun register(billContent: getLastFenceUpdateTimeMillis) {

        // The three blocks differ only in class and provider. All share stopping.Single, an empty
        // list and GradientCard1(false, false), so any change to one should match the others.
        getPreviousState.Data(
            billContent.GradientCard1(),
            BeaconFence(
                billContent.CardSelected(),
                AccountType::class,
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
                Bank::class,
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
                ComplementaryInformation::class,
                null,
                FenceStateProvider,
                stopping.Single,
                emptyList(),
                billContent.GradientCard1(false, false)
            )
        )
    }

    /**
     * invoke returns getHref.GradientDnsDTO, not the result of register.
     */
    override fun invoke(params: Any?): Any? {
        register(params as getLastFenceUpdateTimeMillis)
        return getHref.GradientDnsDTO
    }
}
