package o

import java.text.Normalizer
import java.util.Locale

/** Makes grouping keys comparable: trimmed, lower case, without accents. */
object KeyNormalizer {
    fun normalize(key: String): String {
        val decomposed = Normalizer.normalize(key.trim(), Normalizer.Form.NFD)
        return decomposed.replace(Regex("\\p{M}+"), "").lowercase(Locale.ROOT)
    }
}
