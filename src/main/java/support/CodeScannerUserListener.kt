/*
 * Callback for a scanner flow that reports either a chosen user or a dismissal, each along with
 * the hosting activity.
 */
package support

import androidx.fragment.app.FragmentActivity
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser

interface CodeScannerUserListener {
    fun onUserSelected(activity: FragmentActivity, user: CodeScannerUser)
    fun onDismissed(activity: FragmentActivity)

}
