/*
 * Callback contract for URL selection, URL load completion and dismissal.
 */
package o

interface  CardDivisor {

    fun onUrlSelected(url: String)
    fun onUrlLoaded(url: String)
    fun onDismissed()
}
