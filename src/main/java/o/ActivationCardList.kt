/*
 * Keeps one shared, append-only list of router headers for the whole process.
 */
package o

import o.Constants.BackendOperation.RouterApi.Headers

object ActivationCardList {
    private val headerList: MutableList<Headers> = mutableListOf()

    fun addHeaders(headers: List<Headers>) {
        headerList.addAll(headers)
    }

    val headers: List<Headers>
        get() {
            // Returns the backing list itself, so headers added later also show in a list read
            // earlier.
            return headerList
        }
}
