/*
 * Builds a MotionLabel.GradientDnsDTO for a User and an AuthenticationResponse. It combines a key
 * made from the user's id parts, the response's auth value, a style and a flag taken from the
 * user's marker, and several strings produced by decode. decode relies on the key set by initKey,
 * which the object's init runs before any method can be called. Every method also updates the
 * shared step counters.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.model.User

object TransferEditItemView {
    private var evenCounter: Int = 0
    private var key: Long = 0L
    private var oddCounter: Int = 1

    init {
        initKey()
        val step = evenCounter + 91
        oddCounter = step % 128
    }

    fun build(intent: String, data: User, response: AuthenticationResponse): MotionLabel.GradientDnsDTO {
        // The user key is idPrefix, then a decoded string, then idBody and idSuffix. The length
        // argument is zero, because Color.rgb(0, 0, 0) equals -16777216.
        val userKey = data.idPrefix + decode(charArrayOf(), -16777216 - Color.rgb(0, 0, 0)).intern() +
            data.idBody + data.idSuffix
        val authValue: String = response.authValue()
        val textRes = markerTextRes(data)
        val fixedText: String = decode(charArrayOf(), Color.blue(0)).intern()
        val flag = markerFlag(data)
        val dto = MotionLabel.GradientDnsDTO(
            textRes,
            fixedText,
            authValue,
            userKey,
            decode(charArrayOf(), Drawable.resolveOpacity(0, 0)).intern(),
            intent,
            flag
        )
        val step = evenCounter + 119
        oddCounter = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return dto
    }

    /**
     * Returns 0 when the marker does not match. For a match, the result depends on parity: with
     * evenCounter 0, oddCounter becomes 33, nextStep is 114, which is even, so the method returns
     * 1.
     */
    fun markerFlag(user: User): Int {
        val step = evenCounter + 33
        oddCounter = step % 128
        val marker: String = user.marker
        if (!BankCheckFollowFragment_.matches(marker)) {
            return 0
        }
        val nextStep = oddCounter + 81
        evenCounter = nextStep % 128
        return if (nextStep % 2 != 0) 0 else 1
    }

    /**
     * Both branches do the same thing. A non-matching marker gets transfer_edit_item_view_style,
     * and a matching one falls through to transfer_edit_item_view_style_2.
     */
    fun markerTextRes(data: User): Int {
        val step = oddCounter + 67
        evenCounter = step % 128
        if (step % 2 != 0) {
            val marker: String = data.marker
            if (!BankCheckFollowFragment_.matches(marker)) {
                return R.style.transfer_edit_item_view_style
            }
        } else {
            val marker: String = data.marker
            if (!BankCheckFollowFragment_.matches(marker)) {
                return R.style.transfer_edit_item_view_style
            }
        }
        val nextStep = oddCounter + 71
        evenCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as TransferEditItemView?)!!.hashCode()
        }
        return R.style.transfer_edit_item_view_style_2
    }

    // Decodes an obfuscated string constant; the first four chars of the key stream are the seed.
    private fun decode(encoded: CharArray, length: Int): String {
        val step = evenCounter + 53
        oddCounter = step % 128
        val keyStream = CharCipher.decode(key, encoded, length)
        var index = 4
        // Each char from index 4 on is XORed with one of the first four chars, chosen by index %
        // 4, and with (index - 4) * key. Only the low 16 bits are kept through toInt().toChar().
        // For example, index 5 uses keyStream[1] and key × 1.
        while (index < keyStream.size) {
            val loopStep = evenCounter + 51
            oddCounter = loopStep % 128
            keyStream[index] = ((keyStream[index].code xor keyStream[index % 4].code).toLong() xor
                ((index - 4) * key)).toInt().toChar()
            index++
        }
        // Drops the first four chars, so the result is four chars shorter than the array.
        return String(keyStream, 4, keyStream.size - 4)
    }

    /**
     * decode reads this key, so it must be set before any decode call; init does this first.
     */
    private fun initKey() {
        key = 9218651982813227826L
    }
}
