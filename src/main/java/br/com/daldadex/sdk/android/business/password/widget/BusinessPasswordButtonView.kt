/*
 * A button that loads a bold font from assets through FontLoader when it is built. Outside the
 * layout editor it also applies the font from its XML attributes through
 * PaymentManualCompanyRequest. The companion decodeText shifts each char, then can rotate and
 * reverse the result.
 */
package br.com.daldadex.sdk.android.business.password.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import o.PaymentManualCompanyRequest
import support.FontLoader

class BusinessPasswordButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private companion object {
        var counter: Int = 0
        var phase = 1
        var offset = 74
        fun decodeText(source: CharArray, shift: Int, length: Int, rotate: Int, reverse: Boolean): String {
            // Only the first length chars of source are read, so source must hold at least that
            // many.
            var output = CharArray(length)
            for (i in output.indices) {
                output[i] = ( source[i].code+shift).toChar()
                // The net change to each code is shift minus offset. With shift 80 and offset 74,
                // every code goes up by 6.
                output[i] =( output[i].code-offset).toChar()
            }
            if (rotate > 0) {
                phase = (counter +115)%128
                val rotated = CharArray(length)
                System.arraycopy(output, 0, rotated, 0, length)
                // These two copies rotate the chars left by rotate. With length 5 and rotate 2,
                // "abcde" becomes "cdeab". A rotate greater than length makes the copies throw.
                System.arraycopy(rotated, 0, output, length - rotate, rotate)
                System.arraycopy(rotated, rotate, output, 0, length - rotate)
            }
            if (reverse) {
                val tmp = CharArray(length)
                phase = (counter+63) %128
                for (i in output.indices) {
                    tmp[i] = output[output.size - 1 - i]
                }
                output = tmp
            }
            return String(output)
        }
    }

    init {
        FontLoader.applyFont(
            this, "fonts/Password-Roboto-Bold.ttf"
        )
        // This skips the attribute lookup when the view is drawn in the layout editor preview.
        if (!isInEditMode) {
            PaymentManualCompanyRequest.applyButtonFont(attrs, this)
            counter = (phase+23) %128
        }
        counter = (phase+87) %128
    }
}
