/*
 * Sets a TextView's font from an asset file, loading each asset name's Typeface once and reusing
 * it from a process-wide cache on later calls.
 */
package o

import android.content.res.AssetManager
import android.graphics.Typeface
import android.widget.TextView

object TypeFaceUtil {

    // Fonts already loaded, keyed by asset name
    private val typefaces: HashMap<String, Typeface> = HashMap()

    fun setFont(view: TextView, font: String) {
        val typeface = loadTypeface(view.context.assets, font)
        view.typeface = typeface
    }

    private fun loadTypeface(context: AssetManager, font: String): Typeface? {
        return if (typefaces.containsKey(font)) {
            typefaces[font]
        } else {
            // If createFromAsset throws for an unreadable asset, nothing is cached for that name.
            val typeface = Typeface.createFromAsset(context, font)
            typefaces[font] = typeface
            typeface
        }
    }
}
