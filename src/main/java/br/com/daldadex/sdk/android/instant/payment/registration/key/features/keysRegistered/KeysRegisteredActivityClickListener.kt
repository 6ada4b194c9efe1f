package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import android.view.View
import o.setEventListener

internal class KeysRegisteredActivityClickListener internal constructor(internal val action: setEventListener) : View.OnClickListener {

    override fun onClick(view: View) {
        action.invoke()
    }
}
