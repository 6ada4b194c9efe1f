/*
 * Registers two factory definitions on a Koin Module: VoucherMailInnerResponse, built by
 * ResponseMapper.resolve, and FutureEntriesBinder, built by DateResponseMapper.resolve.
 * FenceDefinitions runs it once through invoke while it builds its module. Counters stepped modulo
 * 128 are checked for parity in init and decrypt. decrypt builds a string from key tables.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object FenceSetup : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var stateCounter: Int = 0
    private var stateIndex: Int = 1
    private var mixer: Int = 0
    private var byteKeys: ByteArray? = null
    private var salt: Int = 0
    private var shortKeys: ShortArray? = null
    private var offset: Int = 0

    private fun initKeys() {
        salt = 148860825
        mixer = 58
        byteKeys = byteArrayOf()
        offset = 1555180178
    }

    init {
        initKeys()
        // From stateIndex 1 the sum is 72, which is even, so loading skips the null dereference.
        val next = stateIndex + 71
        stateCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun invoke(p1: Any?): Any? {
        stateIndex = (stateCounter + 51) % 128
        // The Function1 result is only Unit, because configure works by its effect on the module.
        configure(p1 as Module)
        val result = Unit
        stateCounter = (stateIndex + 23) % 128
        return result
    }

    fun configure(millis: Module) {
        // These are factories, so each request builds a new instance, with the scope as this and
        // the parameters as it.
        millis.factory<VoucherMailInnerResponse>(null) { ResponseMapper.resolve(this, it) }

        millis.factory<FutureEntriesBinder>(null) { DateResponseMapper.resolve(this, it) }
        stateIndex = (stateCounter + 1) % 128
    }

    /**
     * Builds a string from [first] and the key bytes (or shorts) counted down from [start].
     */
    private fun decrypt(start: Int, count: Int, addend: Short, xorMask: Byte, first: Int): String {
        val sb = StringBuilder()
        // A sum of -1 means the length is read from the key table at offset + start instead.
        var length = count + mixer
        var extra = 0
        val lookedUp = length == -1
        if (lookedUp) {
            val bytes = byteKeys
            length = if (bytes != null) {
                (bytes[offset + start] + mixer).toByte().toInt()
            } else {
                (shortKeys!![offset + start] + mixer).toShort().toInt()
            }
        }
        if (length > 0) {
            // Key values are read backwards, starting near the end of the run at start + length -
            // 2 + offset.
            val base = start + length - 2 + offset
            if (lookedUp) {
                val next = stateIndex + 25
                stateCounter = next % 128
                if (next % 2 == 0) {
                    extra = 1
                }
            }
            var index = base + extra
            // Each later character is the previous one plus a masked key value, for example 'a'
            // plus 1 gives 'b'.
            var buffer = (first + salt).toChar()
            sb.append(buffer)
            for (i in 1 until length) {
                val next = stateIndex + 79
                stateCounter = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                val bytes = byteKeys
                if (bytes == null) {
                    buffer += (shortKeys!![index] + addend).toShort().toInt() xor xorMask.toInt()
                } else {
                    buffer += (bytes[index] + addend).toByte().toInt() xor xorMask.toInt()
                    stateCounter = (stateIndex + 47) % 128
                }
                index--
                sb.append(buffer)
            }
        }
        return sb.toString()
    }
}
