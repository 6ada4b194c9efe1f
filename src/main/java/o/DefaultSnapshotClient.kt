package o

import org.koin.core.Koin

interface DefaultSnapshotClient : SnapshotClient {

    override fun GradientCard1(): Koin {
        return IconCompatParcelizer.CardSelected.GradientDnsDTO().GradientCard0()
    }
}
