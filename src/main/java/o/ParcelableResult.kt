/*
 * Models the three outcomes of loading a menu: a success carrying the list of MenuItemModel, or
 * the data-less Failure and Loading singletons. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

sealed class ParcelableResult {
    class GetMenuSuccess(private val menuModel: List<MenuItemModel>) : ParcelableResult() {

        fun menuItems(): List<MenuItemModel> {
            return menuModel
        }

        /**
         * Two successes are equal when their lists are equal element by element, which matches the
         * hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is GetMenuSuccess && menuModel == other.menuModel
        }

        override fun hashCode(): Int {
            return menuModel.hashCode()
        }

        override fun toString(): String {
            return "GetMenuSuccess(menuModel=" + menuModel + decode(
                charArrayOf('\u0000'),
                148 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1,
                false
            ).intern()
        }

        private companion object {
            const val CHAR_SHIFT = 107

            // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses.
            fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
                var result = CharArray(length)
                for (index in 0 until length) {
                    // Each char code is moved by offset minus CHAR_SHIFT; chars needs at least
                    // length entries or indexing fails.
                    result[index] = (chars[index].code + offset - CHAR_SHIFT).toChar()
                }
                // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                // cdeab, since the first two chars land at the end. A rotation above length makes
                // arraycopy throw.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, result, rest, rotation)
                    System.arraycopy(copy, rotation, result, 0, rest)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (index in 0 until length) {
                        reversed[index] = result[length - index - 1]
                    }
                    result = reversed
                }
                return String(result)
            }
        }
    }

    /**
     * Singletons, so an is-check or equality test matches by identity.
     */
    object Failure : ParcelableResult()
    object Loading : ParcelableResult()
}
