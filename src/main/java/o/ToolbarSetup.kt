/*
 * Sets the header's title and help-button visibility; the receiving activity itself is not used.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.iupp_registration.ui.customview.toolbar.ToolbarCollapseHeader

fun AppCompatActivity.setupToolbar(
    title: String,
    header: ToolbarCollapseHeader,
    hasHelp: Boolean
) {
    header.setTitle(title)
    header.setHelpButtonVisibility(hasHelp)
}
