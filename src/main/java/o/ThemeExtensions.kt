/*
 * Styles views from a PasswordRecoveryTheme and maps AppBrand.Type to an app name string. The
 * color helpers share withAlpha, and the span helper marks a text range as clickable. Most names
 * come from decode, a pairwise substitution over cipherTable that uses CharGrid for row, column,
 * shift and index arithmetic keyed by CIPHER_KEY.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

private val cipherTable = charArrayOf()

private const val CIPHER_KEY = '\u0005'

/**
 * Keeps red, green and blue and scales only alpha with rounding; for example, alpha 255 times 0.1f
 * gives round(25.5) = 26.
 */
fun withAlpha(color: Int, alpha: Float): Int {
    val argb = Color.argb(
        Math.round(Color.alpha(color) * alpha),
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )
    return argb
}

/**
 * Only a GradientDrawable background gets the 5-pixel stroke; context must then be non-null
 * because of the !! assertion.
 */
fun View.setViewAccentColor(context: Context?, theme: PasswordRecoveryTheme) {
    val background = this.background
    if (background is GradientDrawable) {
        background.setStroke(5, withAlpha(theme.getPrimaryColor(context!!), 0.1f))
    }
}

fun ProgressBar.setColorForLoading(context: Context, theme: PasswordRecoveryTheme) {
    indeterminateDrawable.setColorFilter(theme.getPrimaryColor(context), PorterDuff.Mode.SRC_IN)
}

fun TextView.setSpanForClick(
    start: Int,
    end: Int,
    clickeableText: String,
    isLink: Boolean,
    theme: PasswordRecoveryTheme
) {
    // start and end must lie within clickeableText, or setSpan throws.
    val builder = SpannableStringBuilder(clickeableText as CharSequence)
    // Bold and the theme link color are applied only when the view has a context, because
    // theme.links needs one.
    context?.let {
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(theme.links(it)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The underline is added only for links that also have a context.
    if (isLink) {
        if (context != null) {
            builder.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    text = builder
}

/**
 * Each listed brand maps to its own name, and any other type falls back to the literal
 * semAnimacao.
 */
fun AppBrand.Type.getAppName(): String = when (this) {
    AppBrand.Type.HIPERCARD -> hipercardName()
    AppBrand.Type.ITAUCARD -> itaucardName()
    AppBrand.Type.CREDICARD -> credicardName()
    AppBrand.Type.CARTAOLUIZA -> cartaoluizaName()
    AppBrand.Type.VAREJO -> varejoName()
    AppBrand.Type.PERSONALITE -> personaliteName()
    AppBrand.Type.PRIVATE -> privateName()
    AppBrand.Type.UNICLASS -> uniclassName()
    else -> "semAnimacao"
}

private fun cartaoluizaName() = "cartaoluiza"

private fun credicardName() = "credicard"

/**
 * The decoded result is interned, so equal names share one String instance.
 */
private fun hipercardName() = decode(9, 73, charArrayOf()).intern()

private fun itaucardName() = decode(8, 42, charArrayOf()).intern()

private fun personaliteName() = decode(12, 61, charArrayOf()).intern()

private fun privateName() = decode(7, 17, charArrayOf()).intern()

private fun uniclassName() = decode(8, 74, charArrayOf()).intern()

private fun varejoName() = decode(6, 114, charArrayOf()).intern()

// Decodes character pairs through the cipher table; an odd last character is only shifted.
private fun decode(size: Int, offset: Byte, encoded: CharArray): String {
    val table = cipherTable
    val key = CIPHER_KEY
    val decodedChars = CharArray(size)
    var pairsEnd = size
    // pairsEnd is the even length covered by the pair loop; for example, size 9 gives pairsEnd 8,
    // so index 8 is decoded alone.
    if (pairsEnd % 2 != 0) {
        pairsEnd--
        decodedChars[pairsEnd] = encoded[pairsEnd] - offset.toInt()
    }
    var index = 0
    while (index < pairsEnd) {
        val first = encoded[index]
        val second = encoded[index + 1]
        // A doubled character skips the grid, and offset is subtracted from both copies.
        if (first == second) {
            decodedChars[index] = first - offset.toInt()
            decodedChars[index + 1] = second - offset.toInt()
        } else {
            val firstRow = CharGrid.rowOf(first, key)
            val firstColumn = CharGrid.columnOf(first, key)
            val secondRow = CharGrid.rowOf(second, key)
            val secondColumn = CharGrid.columnOf(second, key)
            // Same column: each character takes the cell in its shifted row and keeps its column.
            if (firstColumn == secondColumn) {
                val shiftedFirstRow = CharGrid.shift(firstRow, key)
                val shiftedSecondRow = CharGrid.shift(secondRow, key)
                decodedChars[index] = table[CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)]
                decodedChars[index + 1] = table[CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)]
            } else if (firstRow == secondRow) {
                val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                decodedChars[index] = table[CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)]
                decodedChars[index + 1] = table[CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)]
            } else {
                // Otherwise each character takes the cell at its own row and the other character's
                // column.
                decodedChars[index] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                decodedChars[index + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
            }
        }
        index += 2
    }
    return String(decodedChars)
}
