package support

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import br.com.daldadex.pf.R

/**
 * Puts the app's own font on text views (regular for text, bold for titles and buttons) and places
 * headers under or without the toolbar. Where the font can't be loaded the view keeps its typeface.
 */
object ViewStyler {

    /** Sets the app's regular font on text. */
    @JvmStatic
    fun style(text: TextView?) {
        text ?: return
        font(text, R.font.itau_text_app_regular)?.let { text.typeface = it }
    }

    /** Sets the app's regular font on every text view inside card. */
    @JvmStatic
    fun styleCard(card: View?) {
        when (card) {
            null -> return
            is TextView -> style(card)
            is ViewGroup -> for (index in 0 until card.childCount) styleCard(card.getChildAt(index))
        }
    }

    /** Sets the app's bold font on a title. */
    @JvmStatic
    fun styleTitle(text: TextView?) {
        text ?: return
        font(text, R.font.itau_text_app_bold)?.let { text.typeface = it }
    }

    /** Sets the voxel icon font on a text view that shows an icon glyph. */
    @JvmStatic
    fun styleIcon(text: TextView?) {
        com.daldadex.sdk.android.voxel.component.util.TypefaceUtils.setTypeface(
            text, com.daldadex.sdk.android.voxel.component.util.TypefaceUtils.Fonts.ITAU_ICONS
        )
    }

    /** Sets the app's bold font on a button's label. */
    @JvmStatic
    fun styleButton(text: TextView?) {
        styleTitle(text)
    }

    /** Sets the app's regular font on text in the given Typeface style (normal, bold, italic...). */
    @JvmStatic
    fun applyStyle(text: TextView?, style: Int) {
        text ?: return
        val base = font(text, R.font.itau_text_app_regular) ?: text.typeface
        text.setTypeface(base, style and Typeface.BOLD_ITALIC)
    }

    /** Sets view's top margin to topDp (density-independent pixels). */
    @JvmStatic
    fun setTopMargin(view: View?, topDp: Int) {
        view ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, topDp.toFloat(), view.resources.displayMetrics
        ).toInt()
        view.layoutParams = params
    }

    private fun font(text: TextView, fontRes: Int): Typeface? =
        try {
            ResourcesCompat.getFont(text.context, fontRes)
        } catch (notFound: android.content.res.Resources.NotFoundException) {
            null
        }
}
