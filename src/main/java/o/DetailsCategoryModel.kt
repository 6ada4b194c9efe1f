/*
 * Immutable titled group of detail items, optionally flagged as highlights.
 */
package o

data class DetailsCategoryModel constructor(
    val title: String = "",
    val items: List<DetailItem>,
    val isHighlights: Boolean = false
)
