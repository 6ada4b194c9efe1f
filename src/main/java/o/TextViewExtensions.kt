/*
 * Adds a helper that wraps any view in a bare RecyclerView holder, and one that applies a named
 * font to a TextView and logs when the font is missing.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal fun View.createDefaultHolder(): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(this) {}

internal fun TextView.setFont(font: String) {
    if (font.isBlank()) return

    val typeface = TypefaceProvider.getTypeface(context, font)
        ?: run {
            Logger.log(String.format("Fonte não encontrada. Caminho: %s", font))
            return
        }

    setTypeface(typeface)
}
