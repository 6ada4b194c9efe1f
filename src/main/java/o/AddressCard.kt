/*
 * Adapts an ItemClickHandler to a toolbar menu listener, casting its result to Boolean.
 */
package o

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class AddressCard(private val scroll: ItemClickHandler) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val invoke = scroll.invoke(item)
        return invoke as Boolean
    }
}
