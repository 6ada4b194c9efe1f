/*
 * Turns each click on any view into one call of action, whose result is dropped.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import android.view.View

internal class KeysRegisteredActivityClickListener internal constructor(internal val action: Function0<*>) : View.OnClickListener {

    override fun onClick(view: View) {
        action.invoke()
    }
}
