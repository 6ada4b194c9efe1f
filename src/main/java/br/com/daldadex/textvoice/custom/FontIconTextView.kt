/*
 * A text view that always uses one fixed font asset, whatever attributes it is given. All three
 * constructors apply that typeface, loading it through a small cache keyed by asset path.
 */
package br.com.daldadex.textvoice.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.LruCache
import androidx.appcompat.widget.AppCompatTextView

class FontIconTextView : AppCompatTextView {

    /**
     * This is an instance field, so every new view starts with an empty cache and loads the asset
     * once. Only the single asset path is ever stored as a key.
     */
    private val typefaceCache = LruCache<String, Typeface>(12)

    constructor(context: Context) : super(context) {
        applyTypeface(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyTypeface(attrs)
    }

    /**
     * attrs is ignored.
     */
    private fun applyTypeface(attrs: AttributeSet?) {
        var typeface = typefaceCache["busca_fonts/busca_itaufonts_master_24px_v1.ttf"]

        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.assets, "busca_fonts/busca_itaufonts_master_24px_v1.ttf")
            typefaceCache.put("busca_fonts/busca_itaufonts_master_24px_v1.ttf", typeface)
        }
        setTypeface(typeface)
    }
}
