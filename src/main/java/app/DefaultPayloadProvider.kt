package app

// Holds a payload and hands it out through the provider interface.
class DefaultPayloadProvider(private val data: Payload) : PayloadProvider {

    override fun getPayload(): Payload = data
}
