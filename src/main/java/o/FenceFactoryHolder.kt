package o

object FenceFactoryHolder {
    private val factory: getLastFenceUpdateTimeMillis = inFridayInterval
            .GradientDnsDTO(false, false, FenceSetup)

    val fenceFactory: getLastFenceUpdateTimeMillis
        get() = factory
}
