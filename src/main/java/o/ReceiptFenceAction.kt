/*
 * Registers a view-model definition for ReceiptInfoProvider in a Koin module, with
 * ReceiptInfoListener as its builder and no qualifier. invoke forwards to fenceSetup, which builds
 * the arguments for a null-check message from platform calls and passes them to decodeString.
 * decodeString reads the bytes array when it is non-null and the table array otherwise;
 * initialize() sets bytes from the init block.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

object ReceiptFenceAction : Lambda<Unit>(1), Function1<Module, Unit> {
    private var table: ShortArray? = null
    private var base: Int = 0
    private var shift: Int = 0
    private var key: Int = 0
    private var bytes: ByteArray? = null
    private var cursor: Int = 0
    private var position: Int = 1

    init {
        initialize()
        val next = cursor + 99
        position = next % 128
        val parity = next % 2
    }

    override fun invoke(module: Module): Unit {
        val step = position + 57
        cursor = step % 128
        val parity = step % 2
        fenceSetup(module)
        val result = Unit
        val next = cursor + 97
        position = next % 128
        val nextParity = next % 2
        return result
    }

    fun fenceSetup(module: Module) {
        // Each argument mixes a fixed number with a platform return value. The last one adds the
        // sign of the scroll friction (1, 0 or -1).
        val index = 705338698 - AndroidCharacter.getMirror('0').code
        val lengthSeed = 45 - AndroidCharacter.getMirror('0').code
        val addend = Color.red(0).toShort()
        val mask = TextUtils.getTrimmedLength("").toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        Intrinsics.checkNotNull(module,
                decodeString(index, lengthSeed, addend, mask,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1135825166)
                .intern())
        val listener = ReceiptInfoListener
        val qualifier: FenceUpdateRequest.Builder? = null
        module.viewModel<ReceiptInfoProvider>(qualifier, listener)
        val next = cursor + 29
        position = next % 128
        val parity = next % 2
    }

    // Decodes an encoded string from the tables filled in initialize().
    private fun decodeString(index: Int, lengthSeed: Int, addend: Short, mask: Byte, first: Int): String {
        val builder = StringBuilder()
        // Only a sum of -1 means the real length is stored in the array at key + index. In that
        // case flag becomes 1 and moves the read window one slot forward.
        var length = lengthSeed + shift
        val flag: Int
        if (length == -1) {
            val step = cursor + 61
            position = step % 128
            val parity = step % 2
            flag = 1
        } else {
            flag = 0
        }
        if (flag != 0) {
            val source = bytes
            length = if (source != null) {
                (source[key + index] + shift).toByte().toInt()
            } else {
                (table!![key + index] + shift).toShort().toInt()
            }
        }
        if (length > 0) {
            // The walk runs backwards from the end of the run. With key + index = 10, length 3 and
            // flag 0, pos starts at 11 and reads 11, then 10.
            var pos = index + length - 2 + key + flag
            // The first char is computed from first + base and is not read from the array.
            var c = (first + base).toChar()
            builder.append(c)
            for (n in 1 until length) {
                val next: Int
                val sample: Int
                if (bytes != null) {
                    val step = position + 87
                    cursor = step % 128
                    val parity = step % 2
                    val source = bytes!!
                    next = pos - 1
                    sample = (source[pos] + addend).toByte().toInt()
                } else {
                    val shorts = table!!
                    next = pos - 1
                    sample = (shorts[pos] + addend).toShort().toInt()
                }
                // Chars are a running sum: each new char is the previous one plus the masked
                // sample. For example, 100 with sample 3 and mask 0 gives 103.
                c = (c.code + (sample xor mask.toInt())).toChar()
                pos = next
                builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * table is left null, so all reads here go through bytes.
     */
    private fun initialize() {
        base = -1135825131
        shift = 2
        bytes = byteArrayOf()
        key = -705338650
    }
}
