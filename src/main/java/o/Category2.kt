package o

/**
 * A category of the finance categorisation service as it answers a search or a creation; the
 * callers read its id.
 */
data class Category2(
    private val id: Int? = null
) {
    fun id(): Int? = id
}
