package o

class DeferredChannel<T>(
        private val channel: setAdSize<T>,
        private val deferred: required<Boolean>
) : getAdListener<T>, onRewardedVideoStarted by deferred {

    constructor() : this(setAdSize(), NetworkExtras.CardSelected())

    override fun Data(): Boolean = GradientDnsDTO()

    fun GradientDnsDTO(): Boolean = deferred.Data()

    override suspend fun GradientDnsDTO(o: T) {
        // Completes the deferred before the element is handed on to the channel.
        deferred.Data(true)
        return channel.GradientDnsDTO(o)
    }
}
