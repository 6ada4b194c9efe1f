package support

import android.graphics.Typeface
import android.widget.TextView

/**
 * Aplica a fonte do caminho informado a [this] TextView
 *
 * @receiver a textview que deve ter sua fonte alterada
 * @param path caminho para a fonte
 */
fun TextView.applyFont(path: String) {
    if (path.isBlank())
        return

    val font = FontLoader.loadFont(context, path) ?: run {
        FontLogger.warn("Fonte não encontrada. Caminho: %s", path)
        return
    }

    typeface = font
}
