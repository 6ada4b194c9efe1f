/*
 * Returns a display string for a registration account type, with one branch for CACC and another
 * for every other type. forAccountType picks the branch and hands shiftChars a char array plus
 * shift, length and rotation values computed from platform calls. Only the CACC branch asks for
 * reversal. shiftChars shifts each char, rotates the result and optionally reverses it. The
 * companion offset and counters are shared by all calls.
 */
package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum

class WalletPackage {
    companion object {
        private var offset = 10
        private var counter = 1
        private var lastCounter = 0

        fun forAccountType(
            rtae: RegisterTypeAccountEnum
        ): String {
            lastCounter = (counter + 89) % 128
            val title = if (rtae == RegisterTypeAccountEnum.CACC) {
                lastCounter = (counter + 53) % 128
                shiftChars(charArrayOf(), View.resolveSize(0, 0) + 114,
                    8 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    ImageFormat.getBitsPerPixel(0) + 9, true).intern()
            } else {
                val maxVolume = AudioTrack.getMaxVolume()
                shiftChars(charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 128,
                    7 - TextUtils.indexOf("", '0', 0, 0), 6 - TextUtils.indexOf("", "", 0, 0), false).intern()
            }
            counter = (lastCounter + 111) % 128
            return title

        }

        private fun shiftChars(chars: CharArray, shift: Int, length: Int, rotate: Int, reverse: Boolean): String {
            var _chars = CharArray(length)
            counter = (lastCounter + 67) % 128
            for (i in 0 until length) {
                // Each char gets shift added and offset subtracted, so with a shift of 114 and an
                // offset of 10, a char of 97 becomes 201.
                _chars[i] = (chars[i] + shift)
                _chars[i] = (_chars[i] - offset)
            }
            // This is a left rotation by rotate, so for length 5 and rotate 2, abcde becomes
            // cdeab.
            if (rotate > 0) {
                val temp = kotlin.CharArray(length)
                System.arraycopy(_chars, 0, temp, 0, length)
                System.arraycopy(temp, 0, _chars, length - rotate, rotate)

                System.arraycopy(temp, rotate, _chars, 0, length - rotate)
                counter = (lastCounter + 103) % 128
            }

            if (reverse) {
                val temp = kotlin.CharArray(length)
                var i = 0
                // counter is set from lastCounter, which the loop never changes, so every pass
                // takes the same branch. An odd value writes the chars in reverse order.
                while (i < length) {
                    counter = (lastCounter + 123) % 128
                    if (0 != counter % 2) {
                        temp[i] = _chars[length - i - 1]
                        i++
                        continue
                    }
                    temp[i] = _chars[(length ushr i) % 0]
                    i += 123
                }

                _chars = temp
            }
            return String(_chars)
        }
    }
}
