package o

/**
 * A category as the category lists show it: its display name, the name the API knows it by (what
 * expense responses are matched on) and its emoji.
 */
data class CategoryItem(
    val name: String,
    val apiName: String,
    val emoji: String
)
