package br.com.daldadex.sdk.android.virtualcard.infrastructure.client

// Creates the VirtualCardClient used as the companion's lazily initialized instance.
internal object VirtualCardClientInitializer : () -> VirtualCardClient {
    override fun invoke(): VirtualCardClient {
        return VirtualCardClient()
    }
}
