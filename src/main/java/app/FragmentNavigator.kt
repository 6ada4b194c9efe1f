/*
 * Contract for a host that displays a given Fragment.
 */
package app

import androidx.fragment.app.Fragment

interface FragmentNavigator {

    fun navigate(fragment: Fragment)

}
