/*
 * Declares page navigation and cleanup operations for paged document readers.
 */
package pdfreader

interface PageController {
    fun nextPage()

    fun close()
}
