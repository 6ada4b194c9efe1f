/*
 * Holds a page number as text plus an optional filter, read through getters.
 */
package o

data class PageQuery(
    private val pageNumber: String,
    private val filter: String? = null
) {
    fun getPageNumber(): String = pageNumber
    fun getFilter(): String? = filter
    /**
     * Joins both values with no separator, so a null filter appears as the text "null".
     */
    override fun toString(): String = "$pageNumber" + "$filter"
}
