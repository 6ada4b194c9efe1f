/*
 * Builds card background drawables and picks a font color from the card's gradient.
 * getBackGroundGradientFromSDK looks up a JSON string of CardColor entries, takes the first entry
 * whose listaDn contains the card's dn, and builds a gradient from it. If the lookup or the match
 * fails, it loads a generic drawable resource instead. Both paths write startGradient and
 * finishGradient into the CardSdk, so setFontColor, which reads startGradient, belongs after a
 * background call.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.itauparasempre.data.response.cardlist.Rgb
import br.com.daldadex.sdk.android.virtualcard.infrastructure.helper.CardColor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.helper.CardColorEnum
import com.google.gson.Gson
import o.AccountItemView
import androidx.core.content.ContextCompat

class ColorUtil {

    /**
     * Turns a color resource id into a resolved ARGB value; the other methods here take resolved
     * values, not ids.
     */
    fun getColor(context: Context, colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Both arguments are ARGB values; the result runs top-left to bottom-right with the given
     * corner radius.
     */
    fun getGradientBackground(startGradient: Int, finishGradient: Int, corner: Float): GradientDrawable {
        val gradient = intArrayOf(startGradient, finishGradient)
        return getGradientBackground(gradient, corner)
    }

    private fun getGradientBackground(gradient: IntArray, corner: Float): GradientDrawable {
        val gradientDrawable = getGradientDrawable(corner)
        gradientDrawable.colors = gradient
        return gradientDrawable
    }

    /**
     * A new drawable is created per call, so callers never share its state.
     */
    private fun getGradientDrawable(corner: Float): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
        gradientDrawable.cornerRadius = corner
        return gradientDrawable
    }

    /**
     * There are two fallbacks to the generic drawable: a null lookup result, or no matching entry.
     * The given orientation reaches only the fallback, while the match path passes TL_BR.
     */
    private fun getGradientFromSDK(context: Context, card: CardSdk, orientation: GradientDrawable.Orientation): GradientDrawable {
        val valuesSdk = AccountItemView.resolve(stringFromObfuscated(byteArrayOf(), null, null, 127).intern())
            ?: return getGenericGradientDrawable(context, orientation, card)

        // The argument types select the private getColor(String, CardSdk, Orientation) overload,
        // not the resource one.
        return ColorUtil().getColor(valuesSdk, card, GradientDrawable.Orientation.TL_BR)
            ?: getGenericGradientDrawable(context, orientation, card)
    }

    /**
     * mutate() gives this drawable its own state, so later changes do not reach other drawables
     * loaded from the same resource.
     */
    fun getBackGroundGradientFromSDK(context: Context, card: CardSdk): Drawable {
        val drawable = ColorUtil().getGradientFromSDK(context, card, GradientDrawable.Orientation.TL_BR)
        return drawable.apply {
            this.mutate()
        }
    }

    /**
     * This path resets the card's gradients to the defaults, so a later setFontColor judges the
     * default start color.
     */
    private fun getGenericGradientDrawable(context: Context, orientation: GradientDrawable.Orientation, card: CardSdk): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            CardColorEnum.GENERIC.color
        ) as GradientDrawable).apply {
            card.startGradient = Constants.ColorUtil.GRADIENT_O_DEFAULT
            card.finishGradient = Constants.ColorUtil.GRADIENT_1_DEFAULT
            this.orientation = orientation
        }
    }

    /**
     * The font color comes from startGradient only: a dark start gives the light font.
     */
    fun setFontColor(card: CardSdk) {
        if (isDark(card.startGradient)) {
            card.fontColor = Constants.ColorUtil.FONT_COLOR_DEFAULT_LIGHT
        } else {
            card.fontColor = Constants.ColorUtil.FONT_COLOR_DEFAULT_DARK
        }
    }

    // A color is dark when its perceived brightness is at most LIMIT_LIGHT.
    fun isDark(color: Rgb): Boolean {
        // Rgb fields are Int, so this division truncates. For example, Rgb(200,100,50) gives
        // (59800+58700+5700)/1000 = 124, which is at most 128, so it counts as dark; pure white
        // gives 255 and is light.
        val brightness = (RED_LIGHT * color.red + GREEN_LIGHT * color.green + BLUE_LIGHT * color.blue) / DIV_LIGHT
        return brightness <= LIMIT_LIGHT
    }

    private fun getColor(valuesSdk: String, card: CardSdk, orientation: GradientDrawable.Orientation): GradientDrawable? {
        var backgroundGradient: GradientDrawable? = null
        // Gson throws on malformed JSON; the first matching entry wins and later duplicates are
        // ignored; null means no entry listed the dn.
        for (color in Gson().fromJson(valuesSdk, Array<CardColor>::class.java)) {
            if (color.listaDn.contains(card.cardData.dn)) {

                // The card's gradients change only on a match, so a miss leaves them for the
                // fallback to set.
                card.startGradient = Rgb(color.gradientes.gradienteCartao0.red, color.gradientes.gradienteCartao0.green, color.gradientes.gradienteCartao0.blue)
                card.finishGradient = Rgb(color.gradientes.gradienteCartao1.red, color.gradientes.gradienteCartao1.green, color.gradientes.gradienteCartao1.blue)

                backgroundGradient = getGradientFromColors(orientation, color.gradientes.gradienteCartao0, color.gradientes.gradienteCartao1)
                break
            }
        }
        return backgroundGradient
    }

    private fun getGradientFromColors(
        orientation: GradientDrawable.Orientation,
        mStartGradient1: CardColor.CardColorGradientItem,
        mFinishGradient1: CardColor.CardColorGradientItem
    ): GradientDrawable {
        val startGradient = getColorFromGradientItem(
            mStartGradient1
        )
        val finishGradient = getColorFromGradientItem(
            mFinishGradient1
        )
        // Finish is listed first, so it sits at the orientation's start, top-left for TL_BR, and
        // start sits at its end.
        return GradientDrawable(
            orientation,
            intArrayOf(
                finishGradient,
                startGradient
            )
        )
    }

    private fun getColorFromGradientItem(item: CardColor.CardColorGradientItem): Int {
        // Color.rgb yields an opaque color with alpha 0xFF; components should lie in 0..255.
        return Color.rgb(item.red, item.green, item.blue)
    }

    fun getColor(rgb: Rgb): Int {
        return Color.rgb(rgb.red, rgb.green, rgb.blue)
    }

    companion object {
        /**
         * The three weights sum to DIV_LIGHT, so brightness stays within 0..255 for 0..255
         * components.
         */
        const val GREEN_LIGHT = 587

        const val BLUE_LIGHT = 114

        const val DIV_LIGHT = 1000

        const val LIMIT_LIGHT = 128

        const val RED_LIGHT = 299

        private var stringTable: CharArray = charArrayOf()

        private var useByteCodes: Boolean = true

        private var useCharCodes: Boolean = true

        private var stringShift: Int = 20

        // Builds a string by looking up the given codes, read back to front, in the character table.
        private fun stringFromObfuscated(byteCodes: ByteArray?, charCodes: CharArray?, intCodes: IntArray?, offset: Int): String {
            val table = stringTable
            val shift = stringShift
            if (useByteCodes) {
                val length = byteCodes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Each code plus offset indexes the table, and the shift is then subtracted
                    // from the character found.
                    result[index] = table[byteCodes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            if (useCharCodes) {
                val length = charCodes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[charCodes[length - 1 - index].toInt() - offset] - shift
                }
                return String(result)
            }
            // This branch runs only when both flags are false; a null array for the chosen branch
            // throws NullPointerException through !!.
            val length = intCodes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[intCodes[length - 1 - index] - offset] - shift
            }
            return String(result)
        }
    }

}
