/*
 * Supplies a navigation action from the webview fragment to the simple error fragment, carrying no
 * arguments.
 */
package support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.daldadex.pf.R

class DebitCreditIndicator {
    companion object {
        fun actionWebviewFragmentToSimpleErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webviewFragment_to_simpleErrorFragment)
    }
}
