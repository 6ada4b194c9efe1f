package common

/**
 * Gives the texts a screen reader announces for an input field (see AccessibilityHelper.setEditTextAccessibility):
 * its current text or hint, its header, and an auxiliary description.
 */
interface AccessibilityTextProvider {
    fun getHint(): String

    fun getHeader(): String

    fun getAuxiliary(): String
}
