/*
 * Supplies a Koin definition lambda that builds a ReceiptTypeProvider around a ReceiptDataSource,
 * resolved from the calling scope by class with no qualifier or parameters. invoke forwards to
 * provide, which first null-checks both arguments with messages from decodeString. That decoder
 * runs CharBlockCipher over pairs of ints, using a copy of the key table that initialize() sets
 * from the init block.
 */
package o

import android.view.Gravity
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object ReceiptTypeListener : Lambda<ReceiptTypeProvider>(2), Function2<Scope, ParametersHolder, ReceiptTypeProvider> {
    private var cursor: Int = 0
    private var setup: IntArray? = null
    private var position: Int = 1

    init {
        initialize()
        val next = cursor + 21
        position = next % 128
        val parity = next % 2
    }

    fun provide(host: Scope, state: ParametersHolder): ReceiptTypeProvider {
        Intrinsics.checkNotNull(host,
                decodeString(intArrayOf(), 13 - Gravity.getAbsoluteGravity(0, 0)).intern())
        Intrinsics.checkNotNull(state,
                decodeString(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2).intern())
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        // If no ReceiptDataSource is resolvable in this scope, Koin's get throws and no provider
        // is returned.
        val source = host.get(Reflection.getOrCreateKotlinClass(ReceiptDataSource::class.java),
                qualifier, parameters) as ReceiptDataSource
        val type = ReceiptTypeProvider(source)
        val next = cursor + 73
        position = next % 128
        val parity = next % 2
        return type
    }

    override fun invoke(host: Scope, state: ParametersHolder): ReceiptTypeProvider {
        val step = position + 111
        cursor = step % 128
        val parity = step % 2
        val type = provide(host, state)
        val next = position + 81
        cursor = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return type
    }

    // Decodes an encoded string block by block with the key table filled in initialize().
    private fun decodeString(blocks: IntArray, length: Int): String {
        val step = position + 39
        cursor = step % 128
        val parity = step % 2
        val block = CharArray(4)
        // Each pair of ints yields four chars, so 4 ints give 8 chars. blocks.size must be even
        // because blocks[n + 1] is read.
        val result = CharArray(blocks.size shl 1)
        // A copy is passed, so any change CharBlockCipher.process makes to the keys stays local to
        // this call, and setup stays the same for the next decode.
        val keys: IntArray = setup!!.clone()
        val next = cursor + 87
        position = next % 128
        val nextParity = next % 2
        var n = 0
        while (n < blocks.size) {
            // Each int is split into its high 16 bits and low 16 bits. For example, 0x00410042
            // gives chars 0x41 and 0x42.
            block[0] = (blocks[n] shr 16).toChar()
            block[1] = blocks[n].toChar()
            block[2] = (blocks[n + 1] shr 16).toChar()
            block[3] = blocks[n + 1].toChar()
            CharBlockCipher.process(block, keys, false)
            val at = n shl 1
            result[at] = block[0]
            result[at + 1] = block[1]
            result[at + 2] = block[2]
            result[at + 3] = block[3]
            n += 2
        }
        // length trims the decoded text and must not exceed twice blocks.size, or the String
        // constructor throws.
        return String(result, 0, length)
    }

    private fun initialize() {
        setup = intArrayOf()
    }
}
