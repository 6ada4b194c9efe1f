/*
 * Pairs a header text value with the HeaderType that classifies it.
 */
package support

data class CustomHeaderModel(
    val type: HeaderType,
    val value: String
)
