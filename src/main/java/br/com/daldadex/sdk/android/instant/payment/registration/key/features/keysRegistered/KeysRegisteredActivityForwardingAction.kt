package br.com.daldadex.sdk.android.instant.payment.registration.key.features.keysRegistered

import support.ActionRegistry
import support.PendingAction

class KeysRegisteredActivityForwardingAction internal constructor() : PendingAction {

    // Forwards to the currently registered action, if there is one.
    override fun perform() {
        val action = ActionRegistry.Shared.currentAction()
        action?.perform()
    }
}
