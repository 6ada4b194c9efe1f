/*
 * Finds categories by id in flat or parent and child lists, lowercases names in place, and copies
 * redesign metadata into the older metadata type. It also builds a mock category whose text fields
 * come from decryptString.
 */
package br.com.daldadex.ittimeline.util

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryMetadata
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryNewMetadata
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import java.util.Locale

object CategoryUtils {

    private val cipherData: CharArray = charArrayOf()
    /**
     * Multiplied by the character index in Long arithmetic; overflow wraps, and only the low 16
     * bits reach the result character.
     */
    private val cipherKey: Long = 9221305132458801953L

    /**
     * Returns the first category whose id equals categoryId. A null id matches a category whose id
     * is also null, because Kotlin == is null-safe.
     */
    fun getITCategoryById(
            categoryId: String?,
            categories: List<ITCategory>
    ): ITCategory? =
            categories.firstOrNull { cat ->
                categoryId == cat.categoryId
            }

    fun getITChildCategoryById(
            categoryId: String?,
            categories: List<ITCategoryParent>
    ): ITCategoryChild? {
        // Searches parents in list order and each parent's children in order, so the first
        // matching child wins when ids repeat.
        categories.forEach {
            it.categoryChild.forEach {
                if (categoryId == it.childCategory) {
                    // Non-local return from the inlined forEach lambdas; it exits the whole
                    // function, not just the inner loop.
                    return it
                }
            }
        }
        return null
    }

    /**
     * Mutates the given objects in place using the device locale, so results depend on it; for
     * example, a Turkish locale lowercases "I" to a dotless i.
     */
    fun uncapitalizeCategoryNames(categories: List<ITCategory>) {
        for (category: ITCategory in categories) {
            category.name = category.name.lowercase(Locale.getDefault())
        }
    }

    fun getMetadataFromNew(new: ITCategoryNewMetadata): ITCategoryMetadata {
        // Arguments are positional, so their order must track the ITCategoryMetadata constructor's
        // parameter order.
        return ITCategoryMetadata(
                new.image,
                new.visible,
                new.active,
                new.suggestionEntranceIndicator,
                new.entrancePriority,
                new.exitSuggestionIndicator,
                new.exitPriority
        )
    }

    fun getDefaultMockTimelineCategory(): ITCategory {
        val category = ITCategory()
        // Only categoryId, type and name are set here; each comes from decryptString and is
        // interned.
        category.categoryId = decryptString(
                TextUtils.getCapsMode("", 0, 0).toChar(),
                35 - TextUtils.lastIndexOf("", '0', 0, 0),
                PointF.length(0.0f, 0.0f).compareTo(0.0f)
        ).intern()
        category.type = decryptString(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                14 - KeyEvent.getModifierMetaStateMask().toByte(),
                37 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
        ).intern()
        category.name = decryptString(
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6,
                TextUtils.indexOf("", "") + 51
        ).intern()
        return category
    }

    // Decodes a string of the given length stored at offset in cipherData
    private fun decryptString(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        var index = 0
        while (index < length) {
            // Each output character is the stored character XOR index*cipherKey XOR the key
            // character. At index 0 the product is 0, so the first character is just the stored
            // one XOR the key.
            chars[index] = (cipherData[offset + index].code.toLong() xor (index * cipherKey) xor key.code.toLong())
                    .toInt().toChar()
            index++
        }
        return String(chars)
    }
}
