/*
 * Declares one callback that receives a View when authorization is clicked.
 */
package o

import android.view.View

interface CodeAuthorization {
    fun onAuthorizationClick(view: View)
}
