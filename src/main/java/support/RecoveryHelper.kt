/*
 * Password-recovery helpers built on InternalConnectionCallback: a segment check, a document label
 * picked by person type, and a setup step that forwards recovery parameters and phones to the
 * callback. Labels come from decode, which runs int pairs through CharBlockCipher.
 */
package support

import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryParameters
import android.view.KeyEvent
import android.view.ViewConfiguration

object RecoveryHelper {

    private val cipherKey: IntArray = intArrayOf()

    fun checkSegment(): Boolean {
        // With no current callback every comparison is false, so the result is false; otherwise it
        // is true only for the four listed segments.
        return if (InternalConnectionCallback.currentCallback()?.segment() == CustomerSegment.PRIVATE ||
            InternalConnectionCallback.currentCallback()?.segment() == CustomerSegment.VAREJO ||
            InternalConnectionCallback.currentCallback()?.segment() == CustomerSegment.UNICLASS ||
            InternalConnectionCallback.currentCallback()
                ?.segment() == CustomerSegment.PERSONALITE
        ) {
            true
        } else {
            false
        }
    }

    fun startRecovery(
        recoveryDto: PasswordRecoveryParameters,
        parsePhone: Phones,
        phones: android.sdk.daldadex.com.br.passwordrecovery.data.model.Phones
    ) {
        InternalConnectionCallback.configure(
            recoveryDto.TextIconView(),
            recoveryDto.CardSelected(),
            recoveryDto.GradientDnsDTO(),
            recoveryDto.GradientCard0(),
            recoveryDto.Data(),
            recoveryDto.PasswordRecovery(),
            recoveryDto.GradientCard1(),
            recoveryDto.CardListActivity(),
            parsePhone,
            recoveryDto.BaseActivity(),
            phones
        )
    }

    fun documentType(): String {
        val isPhysic = InternalConnectionCallback.currentCallback()?.personType() == "fisica"
        val documentLabel = decode(
            intArrayOf(1977015676, 1650283778),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1
        ).intern()
        // Both matching branches return the same label; any other person type, or no callback,
        // gives an empty string.
        return when {
            isPhysic -> {
                documentLabel
            }
            InternalConnectionCallback.currentCallback()?.personType() ==
                decode(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 1).intern() -> {
                documentLabel
            }
            else -> {
                ""
            }
        }
    }

    // Decodes an obfuscated string constant, two ints (four chars) per block.
    private fun decode(data: IntArray, length: Int): String {
        val block = CharArray(4)
        // Each pair of ints yields four chars, so out holds twice as many chars as data has ints.
        val out = CharArray(data.size shl 1)
        val key = cipherKey.clone()
        var i = 0
        // Data must have an even size, since each step reads data[i + 1].
        while (i < data.size) {
            // The high 16 bits form one char and the low 16 bits, by truncation, the next.
            block[0] = (data[i] shr 16).toChar()
            block[1] = data[i].toChar()
            block[2] = (data[i + 1] shr 16).toChar()
            block[3] = data[i + 1].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = i shl 1
            out[offset] = block[0]
            out[offset + 1] = block[1]
            out[offset + 2] = block[2]
            out[offset + 3] = block[3]
            i += 2
        }
        // A length above out.size throws; a smaller one drops the trailing chars.
        return String(out, 0, length)
    }
}
