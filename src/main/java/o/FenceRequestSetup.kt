package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object FenceRequestSetup : Lambda<Any?>(1), UnaryAction<FenceRequest> {
    private var price: IntArray = intArrayOf()

    // Registers a factory definition for each type of this module.
    override fun invoke(obj: FenceRequest) {
        val fenceRequest = obj
        run {
            val networkCard1: NetworkCard? = null
            val fence = fenceRequest.createFence(false)
            val status = FenceStatus.default
            FenceRegistry.register(fenceRequest.fenceId(), BeaconFence(
                requestBuilder = fenceRequest.requestBuilder(),
                typeResolver = Reflection.getOrCreateKotlinClass(FutureEntriesSource::class.java),
                qualifier = networkCard1,
                stopPolicy = StopPolicy.Factory,
                childFences = emptyList(),
                fence = fence,
                createFence = MapToDateFactory))
            val fence1 = fenceRequest.createFence(false)
            val status1 = FenceStatus.default
            FenceRegistry.register(fenceRequest.fenceId(), BeaconFence(
                requestBuilder = fenceRequest.requestBuilder(),
                typeResolver = Reflection.getOrCreateKotlinClass(FutureEntriesRepository::class.java),
                qualifier = networkCard1,
                stopPolicy = StopPolicy.Factory,
                childFences = emptyList(),
                fence = fence1,
                createFence = MapToAccountIdFactory))
            val fence2 = fenceRequest.createFence(false)
            val status2 = FenceStatus.default
            FenceRegistry.register(fenceRequest.fenceId(), BeaconFence(
                requestBuilder = fenceRequest.requestBuilder(),
                typeResolver = Reflection.getOrCreateKotlinClass(FutureEntriesViewModel::class.java),
                qualifier = networkCard1,
                stopPolicy = StopPolicy.Factory,
                childFences = emptyList(),
                fence = fence2,
                createFence = FutureEntriesViewModelFactory))
            val fence3 = fenceRequest.createFence(false)
            val status3 = FenceStatus.default
            FenceRegistry.register(fenceRequest.fenceId(), BeaconFence(
                requestBuilder = fenceRequest.requestBuilder(),
                typeResolver = Reflection.getOrCreateKotlinClass(FutureEntriesStore::class.java),
                qualifier = networkCard1,
                stopPolicy = StopPolicy.Factory,
                childFences = emptyList(),
                fence = fence3,
                createFence = FireRateFactory))
            val fence4 = fenceRequest.createFence(false)
            val status4 = FenceStatus.default
            FenceRegistry.register(fenceRequest.fenceId(), BeaconFence(
                requestBuilder = fenceRequest.requestBuilder(),
                typeResolver = Reflection.getOrCreateKotlinClass(BalanceCardView_::class.java),
                qualifier = networkCard1,
                stopPolicy = StopPolicy.Factory,
                childFences = emptyList(),
                fence = fence4,
                createFence = BalanceCardViewFactory))
        }
    }

    // Decodes a string from packed int pairs using the key table.
    private fun decodeName(price: IntArray, id: Int): String {
        val keyTable = CharArray(4)
        val result = CharArray(price.size shl 1)
        val line = this.price.clone()
        var i = 0
        while (i < price.size) {
            keyTable[0] = (price[i] shr 16).toChar()
            keyTable[1] = price[i].toChar()
            keyTable[2] = (price[i + 1] shr 16).toChar()
            keyTable[3] = price[i + 1].toChar()
            BlockCipher.process(keyTable, line, false)
            result[i shl 1] = keyTable[0]
            result[(i shl 1) + 1] = keyTable[1]
            result[(i shl 1) + 2] = keyTable[2]
            result[(i shl 1) + 3] = keyTable[3]
            i += 2
        }
        return String(result, 0, id)
    }
}
