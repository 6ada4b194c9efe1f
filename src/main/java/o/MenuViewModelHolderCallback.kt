package o

internal object MenuViewModelHolderCallback : (getLastFenceUpdateTimeMillis) -> Unit {

    override fun invoke(builder: getLastFenceUpdateTimeMillis) {
        val factory = MenuViewModelFactory
        val options = builder.CardSelected(false, false)
        val fence = BeaconFence(
            builder.CardSelected(),
            MenuViewModel::class,
            null,
            factory,
            stopping.Factory,
            emptyList(),
            options
        )
        getPreviousState.Data(builder.GradientCard1(), fence)

        queryFences.Data(fence)
    }
}
