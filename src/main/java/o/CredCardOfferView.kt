/*
 * Wraps ViewListeners registration so callers pass a plain lambda run on each click.
 */
package o

import android.view.View

object CredCardOfferView {

    @JvmStatic
    fun setupClick(view: View, onClick: () -> Unit){
        ViewListeners.setOnClickListener(view) {
            onClick.invoke()
        }
    }
}
