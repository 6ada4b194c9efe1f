/*
 * Produces the background gradient for a card with a given institution code. gradientFor reads a
 * JSON array of CardColor entries from stored preferences, gradientFromColors picks the entry
 * whose list holds the code, and gradientOf turns that entry's two RGB items into a left-to-right
 * GradientDrawable. Missing, empty or incomplete data falls back to the generic drawable resource.
 */
package o

import app.StringCipher
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import br.com.daldadex.pelvetia.model.data.CardColor
import br.com.daldadex.pelvetia.model.data.CardColorGradientItem
import com.google.gson.Gson

class CardGradientBuilder(private val context: Context) {
    fun gradientFor(institutionCode: String): GradientDrawable {
        // A null preference becomes an empty string, which skips parsing and returns the default
        // gradient.
        val gradientsCardPrefs = AccountItemView.getString(decode(intArrayOf(), 14 - Color.blue(0)).intern())?:""
        if (gradientsCardPrefs?.isNotEmpty() == true) {
            val gradient = gradientFromColors(gradientsCardPrefs, institutionCode)
            return gradient ?: defaultGradient()
        }

        return defaultGradient()
    }

    private fun defaultGradient(): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            R.drawable.background_gradient_credit_card_generic
        ) as GradientDrawable).apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            mutate()
        }
    }

    private fun gradientFromColors(gradientColorsJson: String, institutionCode: String): GradientDrawable? {
        val colors = Gson().fromJson(gradientColorsJson, Array<CardColor>::class.java)

        // The first entry listing the code decides the result: if it lacks either gradient item,
        // the search stops with null instead of trying later entries.
        colors.forEach { color ->
            if (color.getDnList().contains(institutionCode)) {
                val startColorItem = color.getGradients().getGradientCard0()
                val endColorItem = color.getGradients().getGradientCard1()
                if (startColorItem != null && endColorItem != null) {
                    return gradientOf(startColorItem, endColorItem)
                }

                return null
            }
        }

        return null
    }

    private fun gradientOf(
        startColor: CardColorGradientItem,
        endColor: CardColorGradientItem
    ): GradientDrawable {
        val startColor = colorOf(startColor)
        val endColor = colorOf(endColor)
        // The end color comes first in the left-to-right gradient.
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(endColor, startColor)
        )
    }

    /**
     * Color.rgb sets full alpha, so red 255, green 0, blue 0 gives 0xFFFF0000; each component
     * should lie in 0..255.
     */
    private fun colorOf(colorItem: CardColorGradientItem) =
        Color.rgb(colorItem.getRed(), colorItem.getGreen(), colorItem.getBlue())

    // Decrypts an obfuscated string, two ints (four chars) at a time.
    private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        val decoded = CharArray(encoded.size shl 1)
        val key = intArrayOf()
        var index = 0
        // Each pass consumes two ints, so encoded needs an even size; an int such as 0x00410042
        // yields the chars 'A' and then 'B' from its high and low 16 bits.
        while (index < encoded.size) {
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            val next = index + 1
            block[2] = (encoded[next] shr 16).toChar()
            block[3] = encoded[next].toChar()
            StringCipher.decryptBlock(block, key, false)
            val offset = index shl 1
            decoded[offset] = block[0]
            decoded[offset + 1] = block[1]
            decoded[offset + 2] = block[2]
            decoded[offset + 3] = block[3]
            index += 2
        }
        // The buffer holds twice encoded.size chars, and length picks how many of them form the
        // result.
        return String(decoded, 0, length)
    }
}
