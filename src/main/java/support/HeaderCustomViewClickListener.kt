/*
 * A stateless click listener that opens HeaderNavigator whatever view was clicked.
 */
package support

import android.view.View

internal object HeaderCustomViewClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        HeaderNavigator.open()
    }
}
