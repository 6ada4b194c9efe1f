/*
 * Registers two factory definitions into a module: one whose instances are built by LoadMapper and
 * typed LoadComponent, and one built by ValueMapper and typed ValueComponent. invoke casts its
 * argument to the module type and passes it to register. For each component, register builds a
 * BeaconFence from the module's location, the component class, the mapper and the options, then
 * hands it to getPreviousState.Data with module.GradientCard1(). counterA and counterB are shared
 * mutable state that every method advances modulo 128, and their parity decides whether invoke or
 * register throws after the registration work is done.
 */
package o

import kotlin.jvm.internal.Lambda
import android.view.ViewConfiguration

internal object FenceRegistrar : Lambda<Any?>(1), onScroll {

    private var counterA: Int = 0

    private var counterB: Int = 1

    private val dataKey: Long = 3283773142021061028L

    init {
        // counterA is still 0 here, so counterB starts at 63.
        counterB = (counterA + 63) % 128
    }

    override fun invoke(o1: Any?): Any {
        val i = counterB + 99
        counterA = i % 128
        // A ClassCastException is thrown when the argument is not a module.
        register(o1 as getLastFenceUpdateTimeMillis)
        // An odd counter value aborts after registering.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return getHref.GradientDnsDTO
    }

    // Registers the factory definitions for LoadComponent and ValueComponent.
    fun register(module: getLastFenceUpdateTimeMillis) {
        // The factor is the maximum fling velocity shifted right by 16 bits, plus 14243.
        DeviceMemoryModel.Data(module, decodeText(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14243).intern())
        val onReceiver: IPanEventListener = LoadMapper
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val options = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
        val key = found.GradientDnsDTO
        val location = module.CardSelected()
        val data = emptyList<Nothing>()
        val data2 = LoadComponent::class
        val factory = stopping.Factory
        // The qualifier is null, and the trailing 128 and null fill the constructor's
        // default-argument mask.
        val cachedFence = BeaconFence(location, data2, qualifier, onReceiver, factory, data, options, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), cachedFence)
        val onReceiver2: IPanEventListener = ValueMapper
        val options2 = getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
        val key2 = found.GradientDnsDTO
        val location2 = module.CardSelected()
        val data3 = emptyList<Nothing>()
        val data4 = ValueComponent::class
        val factory2 = stopping.Factory
        // This uses the same shared qualifier and the same kind of options as the first
        // definition; only the class and the mapper differ.
        val cachedFence2 = BeaconFence(location2, data4, qualifier, onReceiver2, factory2, data3, options2, null, 128, null)
        getPreviousState.Data(module.GradientCard1(), cachedFence2)
        val i = counterA + 33
        counterB = i % 128
        // An even counter value aborts here.
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes an embedded string with the key and the given factor.
    private fun decodeText(encoded: CharArray, factor: Int): String {
        val i1 = counterB + 23
        counterA = i1 % 128
        val decoded = CharArray(encoded.size)
        var index = 0
        val i4 = counterB + 123
        counterA = i4 % 128
        while (index < encoded.size) {
            val i6 = counterA + 67
            counterB = i6 % 128
            // The counter parity picks the branch. For example, counterA 0 gives i6 67, which is
            // odd, so the XOR branch runs and index moves by one.
            if (i6 % 2 != 0) {
                val mixed = (encoded[index].code xor index * factor).toLong()
                // The XOR with the 64-bit key is truncated to Int and then to a 16-bit char.
                decoded[index] = (mixed xor dataKey).toInt().toChar()
                index++
                continue
            }
            decoded[index] = ((encoded[index].code or index + factor) * dataKey).toInt().toChar()
            index += 71
        }

        return String(decoded)
    }
}
