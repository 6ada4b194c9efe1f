/*
 * Declares screen navigation actions that implementers carry out, including tagged fragment
 * display.
 */
package support

import androidx.fragment.app.Fragment

interface ScreenNavigator {

    fun close()

    fun showFragment(fragment: Fragment, tag: String)

    fun openLink(link: String)

    fun goBack()

    fun finish()
}
