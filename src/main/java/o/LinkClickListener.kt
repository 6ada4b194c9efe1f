/*
 * Forwards a click on a row to the callback with that row's link string.
 */
package o

import android.view.View

internal class LinkClickListener(
    private val callback: LinkCallback,
    private val link: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        callback.onLinkClick(link)
    }
}
