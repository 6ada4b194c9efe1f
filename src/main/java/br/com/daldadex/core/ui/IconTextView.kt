/*
 * Text view that always draws with the icon font from the app's assets, read through FontLoader
 * when the view is constructed.
 */
package br.com.daldadex.core.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.LruCache
import androidx.appcompat.widget.AppCompatTextView
import support.FontLoader

class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each view gets its own empty cache, so the lookup in init misses for every new view and
     * FontLoader is called each time.
     */
    private val cache = LruCache<String, Typeface>(LRU_CACHE_SIZE)

    init {
        var typeface = cache.get("fonts/itaufonts_master_24px_v1.ttf")
        if (typeface == null) {
            typeface = FontLoader.getTypeface(context.assets, "fonts/itaufonts_master_24px_v1.ttf")
            cache.put("fonts/itaufonts_master_24px_v1.ttf", typeface)
        }

        setTypeface(typeface)
    }

    companion object {
        const val LRU_CACHE_SIZE = 12
    }
}
