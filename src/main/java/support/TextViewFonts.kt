package support

import android.graphics.Typeface
import android.widget.TextView
import timber.log.Timber

/**
 * Aplica a fonte do caminho informado a [this] TextView
 *
 * @receiver a textview que deve ter sua fonte alterada
 * @param path caminho para a fonte
 */
fun TextView.applyFont(path: String) {
    if (path.isBlank())
        return

    val font = FontLoader.getTypeface(context.assets, path) ?: run {
        Timber.w("Fonte não encontrada. Caminho: %s", path)
        return
    }

    typeface = font
}
