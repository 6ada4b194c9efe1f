package common

import java.util.Locale

/**
 * A contact that the voice search can pick from what the customer said (a transfer contact): its
 * name and nickname, and the checks of the recognizer's phrases against them.
 */
open class Contact(open val name: String, open val nickname: String) {

    /**
     * True when one of [matches] (the recognizer's phrases) says [pattern] right before this
     * contact's name or nickname ("para Maria"), letters case aside.
     */
    fun findPattern(matches: ArrayList<String>, pattern: String): Boolean {
        val regex = Regex("($pattern)\\s*(${names()})", RegexOption.IGNORE_CASE)
        return matches.any { regex.containsMatchIn(it) }
    }

    /**
     * True when one of [matches] says [pattern] and, anywhere in the same phrase, this contact's
     * name or nickname, letters case aside.
     */
    fun containsPattern(matches: ArrayList<String>, pattern: String): Boolean {
        val said = Regex(pattern, RegexOption.IGNORE_CASE)
        val who = Regex(names(), RegexOption.IGNORE_CASE)
        return matches.any { said.containsMatchIn(it) && who.containsMatchIn(it) }
    }

    private fun names(): String =
        listOf(name, nickname)
            .map { it.trim().lowercase(Locale.getDefault()) }
            .filter { it.isNotEmpty() }
            .joinToString("|") { Regex.escape(it) }
            .ifEmpty { "(?!)" }
}
