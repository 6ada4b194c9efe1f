/*
 * Data class with two nullable fields; toString prints both, including the private allowsChange.
 */
package o

data class KeyListResponse(
    val original: String?,
    private val allowsChange: Boolean?
) {
    override fun toString(): String = "MapValueResponse(original=$original, allowsChange=$allowsChange)"
}
