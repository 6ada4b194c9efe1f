package app

import java.util.regex.Pattern

/**
 * The pattern that StringUtils.matchesPattern checks text against. Its regex is one of the app's hidden
 * strings and is not in the tree (as with the hidden patterns of support.StringTransform), so it is compiled
 * from an empty expression: no text that is not blank matches it.
 */
internal object ValidationPatterns {
    @JvmField
    val PATTERN: Pattern = Pattern.compile("")
}
