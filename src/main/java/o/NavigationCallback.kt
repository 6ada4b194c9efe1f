/*
 * Declares navigation actions: opening a screen with a Bundle or a Fragment, going back, showing a
 * message and selecting an item.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment

interface NavigationCallback {

    fun openScreen(startFrom: String, startProgress: Bundle)

    fun navigateBack()

    fun showMessage(attachToRoot: String)

    fun selectItem(showAsAction: Int)

    fun openFragment(mDefaultClickHandlerFactory: Fragment)
}
