/*
 * Declares the code scanner's navigation actions: launch, result, error and help. Each takes the
 * hosting activity and the scanner user.
 */
package o

import androidx.fragment.app.FragmentActivity
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser

/**
 * Navigation actions of the code scanner feature.
 */
interface CodeScannerNavigator {

    /**
     * Implementations decide how each destination is opened.
     */
    fun launchScanner(activity: FragmentActivity, user: CodeScannerUser)

    fun showResult(activity: FragmentActivity, user: CodeScannerUser)

    fun showError(activity: FragmentActivity, user: CodeScannerUser)

    fun showHelp(activity: FragmentActivity, user: CodeScannerUser)
}
