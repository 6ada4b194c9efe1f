/*
 * Configures a Koin module by registering five factory definitions without qualifiers, each backed
 * by one of the factory objects in this package. FutureEntriesMapper applies this lambda when it
 * builds its module. A private routine rebuilds text from packed ints by passing each four-char
 * block through BlockCipher with a copy of the object's key table.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

object FenceRequestSetup : Lambda<Unit>(1), (Module) -> Unit {
    private var price: IntArray = intArrayOf()

    // Registers a factory definition for each type of this module.
    override fun invoke(obj: Module) {
        val fenceRequest = obj
        // Because each type is registered as a factory, Koin creates a new instance on every
        // request.
        run {
            fenceRequest.factory<FutureEntriesSource>(null, MapToDateFactory)
            fenceRequest.factory<FutureEntriesRepository>(null, MapToAccountIdFactory)
            fenceRequest.factory<FutureEntriesViewModel>(null, FutureEntriesViewModelFactory)
            fenceRequest.factory<FutureEntriesStore>(null, FireRateFactory)
            fenceRequest.factory<BalanceCardView_>(null, BalanceCardViewFactory)
        }
    }

    // Decodes a string from packed int pairs using the key table.
    private fun decodeName(price: IntArray, id: Int): String {
        val keyTable = CharArray(4)
        // Each int holds two chars with the high 16 bits first, so the output has twice as many
        // chars as ints, and an odd-sized input throws on price[i + 1].
        val result = CharArray(price.size shl 1)
        // Each call works on its own copy of the key table, so changes the cipher makes to it do
        // not carry into later calls.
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
        // id is the number of chars kept, so two ints give four chars and an id of 3 drops the
        // last one.
        return String(result, 0, id)
    }
}
