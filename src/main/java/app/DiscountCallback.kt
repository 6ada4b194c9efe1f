/*
 * Receives discount flow events: start, fragment display with a transition, retry and error.
 */
package app

import androidx.fragment.app.Fragment

interface DiscountCallback {

    fun onStart()

    fun onShowFragment(fragment: Fragment?, transition: String?)

    fun onRetry()

    fun onError(message: String?)

}
