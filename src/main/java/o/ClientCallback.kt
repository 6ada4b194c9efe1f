/*
 * Declares the calls a client receives to finish, to send events or actions with optional map
 * data, and to start token installation.
 */
package o

import app.TokenInstallationStatus
import java.util.HashMap

interface ClientCallback {

    fun finish()

    fun sendEvent(message: String)

    fun sendEvent(message: String, data: HashMap<String, Any>)

    fun sendAction(message: String, data: HashMap<String, Any>)

    fun initTokenProcess(status: TokenInstallationStatus = TokenInstallationStatus.INSTALLED)
}
