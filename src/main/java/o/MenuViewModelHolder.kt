package o

object MenuViewModelHolder {

    val fenceBuilder: getLastFenceUpdateTimeMillis =
        inFridayInterval.GradientDnsDTO(
            false,
            false,
            MenuViewModelHolderCallback
        )
}
