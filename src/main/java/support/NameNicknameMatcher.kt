/*
 * Checks whether any string in a list matches this object's name or nickname. Each candidate is
 * first run through Regex(regex).GradientCard0 with an empty second argument, then
 * calculateAlpha.TextIconView, then lowercased with the default locale. getName and getNickname
 * are open, so subclasses can change which values are compared.
 */
package support

import o.calculateAlpha
import o.trackView
import java.util.Locale

abstract class NameNicknameMatcher(private val name: String,
                                   private val nickname: String) {
    open fun getName(): String {
        return name
    }

    open fun getNickname(): String {
        return nickname
    }

    fun containsMatch(matches: ArrayList<String>, regex: String): Boolean {
        val name = getName().lowercase(Locale.getDefault())
        for (currentName in matches) {
            val cleaned = calculateAlpha.TextIconView(
                    Regex(regex).GradientCard0(currentName, ""))
            val lowercase = cleaned.lowercase(Locale.getDefault())
            // Returns on the first candidate that trackView.GradientCard0 accepts; an empty list
            // falls through to false.
            if (trackView.GradientCard0(name, lowercase, false)) {
                return true
            }
        }
        return false
    }

    fun containsMatchAny(matches: ArrayList<String>, regex: String): Boolean {
        // Unlike containsMatch, the nickname itself also passes through
        // calculateAlpha.TextIconView before comparison.
        val nickname = calculateAlpha.TextIconView(
                getNickname().lowercase(Locale.getDefault()))
        if (matches.isEmpty()) {
            return false
        }
        for (currentName in matches) {
            val cleaned = calculateAlpha.TextIconView(
                    Regex(regex).GradientCard0(currentName, ""))
            val lowercase = cleaned.lowercase(Locale.getDefault())
            if (trackView.GradientCard0(nickname, lowercase, false)) {
                return true
            }
        }
        return false
    }

}
