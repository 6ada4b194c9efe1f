package o

interface DefaultSnapshotClient : SnapshotClient {

    override fun GradientCard1(): AwarenessFence {
        return IconCompatParcelizer.CardSelected.GradientDnsDTO().GradientCard0()
    }
}
