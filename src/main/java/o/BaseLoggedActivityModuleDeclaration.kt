/*
 * Fills a Koin module with two factory definitions: BaseLoggedActivityAttendanceListener builds
 * AttendanceMobileHelpActivity, and BaseLoggedActivitySearchListener builds
 * BaseSearchToolbarActivity. invoke passes the module to declare, which first null-checks it with
 * a message built by decode. initCipherKey runs in init before any decode, since decode copies
 * cipherKey for every string.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object BaseLoggedActivityModuleDeclaration : Lambda<Unit>(1),
    Function1<Module, Unit> {

    private var flowState: Int = 1

    private var flowCounter: Int = 0

    /**
     * Set once by initCipherKey; decode works on a clone, so changes made by
     * CharBlockCipher.process stay out of this array.
     */
    private lateinit var cipherKey: IntArray

    init {
        initCipherKey()
        val next = flowCounter + 21
        flowState = next % 128
        if (next % 2 == 0) {
            val ignored = 99 / 0
        }
    }

    override fun invoke(p1: Module): Unit {
        val entry = flowCounter + 21
        flowState = entry % 128
        declare(p1)
        val result = Unit
        val exit = flowCounter + 11
        flowState = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
            return result
        }
        return result
    }

    public fun declare(module: Module) {
        Intrinsics.checkNotNull(
            module,
            decode(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12).intern()
        )
        val attendanceFactory = BaseLoggedActivityAttendanceListener
        val builder: FenceUpdateRequest.Builder? = null
        // Both definitions share the same null first argument and differ only in type and builder
        // object; a factory definition makes a new instance on each resolution.
        module.factory<AttendanceMobileHelpActivity>(builder, attendanceFactory)
        val searchFactory = BaseLoggedActivitySearchListener
        module.factory<BaseSearchToolbarActivity>(builder, searchFactory)
        val exit = flowState + 79
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            return
        }
        val ignored = 74 / 0
    }

    // Decodes pairs of ints into four chars each with the key table.
    private fun decode(encoded: IntArray, length: Int): String {
        val entry = flowState + 5
        flowCounter = entry % 128
        val block: CharArray
        val decoded: CharArray
        val key: IntArray
        if (entry % 2 != 0) {
            block = CharArray(3)
            decoded = CharArray(encoded.size shl 1)
            key = cipherKey.clone()
        } else {
            block = CharArray(4)
            decoded = CharArray(encoded.size shl 1)
            key = cipherKey.clone()
        }
        val next = flowCounter + 19
        flowState = next % 128
        var index = 0
        // Each pass consumes two ints and splits each into its high and low 16 bits, so the table
        // needs an even size; for example, 0x00410042 gives 'A' then 'B'.
        while (index < encoded.size) {
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            val pair = index + 1
            block[2] = (encoded[pair] shr 16).toChar()
            block[3] = encoded[pair].toChar()
            CharBlockCipher.process(block, key, false)
            // The output offset is index times 2, because two ints become four chars.
            val offset = index shl 1
            decoded[offset] = block[0]
            decoded[offset + 1] = block[1]
            decoded[offset + 2] = block[2]
            decoded[offset + 3] = block[3]
            index += 2
            val step = flowState + 15
            flowCounter = step % 128
        }
        // The array holds two chars per int, and length trims it to the wanted text; a length
        // above encoded.size * 2 makes the String constructor throw.
        return String(decoded, 0, length)
    }

    private fun initCipherKey() {
        cipherKey = intArrayOf()
    }
}
