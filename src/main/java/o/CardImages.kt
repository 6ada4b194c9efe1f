/*
 * Picks a card-brand drawable for an ImageView from a flag string, packs a gradient object's three
 * channels into one colour int, and paints a rounded two-colour background. Two flag cases compare
 * against strings rebuilt on each call by the private decode helper, which runs CharCipher and
 * then an XOR pass keyed by STRING_KEY.
 */
@file:JvmName("CardImages")

package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import o.GradientCard0
import o.GradientCard1
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.core.view.ViewCompat

private const val STRING_KEY = 8468825202470891620L

/**
 * Matching uses the lowercased flag, so case is ignored. Both "private label" and "padrao" give
 * the same resource. An empty flag gives the mastercard image, and anything unmatched gives the
 * generic placeholder.
 */
fun ImageView.setFlagImage(flag: String) {
    when (flag.toLowerCase()) {
        "private label" -> setImageResource(CardListActivity.Data.flag_hipercard)
        "padrao" -> setImageResource(CardListActivity.Data.flag_hipercard)
        "" -> setImageResource(CardListActivity.Data.flag_mastercard)
        "default" -> setImageResource(CardListActivity.Data.ic_generic_card_placeholder_white)
        // A when takes its first matching branch, so if this rebuilt string equals an earlier
        // label, the earlier branch wins.
        decode(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16).intern() -> setImageResource(CardListActivity.Data.flag_mastercard)
        decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern() -> setImageResource(CardListActivity.Data.flag_visa_white)
        else -> setImageResource(CardListActivity.Data.ic_generic_card_placeholder_white)
    }
}

/**
 * Color.rgb packs the channels into an opaque ARGB int; for example, (255, 0, 0) gives 0xFFFF0000,
 * so each value should lie in 0..255.
 */
fun cardColor(gradient: GradientCard0): Int {
    return Color.rgb(gradient.GradientCard0(), gradient.GradientCard1(), gradient.Data())
}

fun cardColorFromGradient(gradient: GradientCard1): Int {
    // Reads the same three channels as cardColor, but from GradientCard1's getters in this order.
    return Color.rgb(gradient.GradientDnsDTO(), gradient.CardSelected(), gradient.GradientCard1())
}

fun ImageView.setupGradient(startColor: Int, endColor: Int, context: Context) {
    // A new drawable is built on each call, running from the start colour at top-left to the end
    // colour at bottom-right.
    ViewCompat.setBackground(this, GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor)).apply {
        setCornerRadius(context.resources.getDimension(CardListActivity.GradientCard0.gradient_radius))
    })
}

private fun decode(encoded: CharArray, offset: Int): String {
    val chars = CharCipher.decode(STRING_KEY, encoded, offset)
    // The first four chars seed the XOR of the rest and are not part of the result
    var index = 4
    // Only positions 4 onward change, and index % 4 always points into the untouched seed chars.
    // For example, index 5 mixes in chars[1] and 1 * STRING_KEY.
    while (index < chars.size) {
        // Narrowing the Long to Int and then to Char keeps only the low 16 bits.
        chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor (index - 4) * STRING_KEY).toInt().toChar()
        index++
    }
    return String(chars, 4, chars.size - 4)
}
