/*
 * Declares the operations an implementer must provide: sending events with or without parameters,
 * tracking events whose parameter values may be null, starting the token process, and resetting.
 */
package o

import app.TokenInstallationStatus
import java.util.HashMap

interface ActionDispatcher {
    fun send(event: String)
    fun send(event: String, params: HashMap<String, Any>)
    fun track(event: String, params: HashMap<String, Any?>)
    /**
     * Omitting the action uses TokenInstallationStatus.INSTALLED.
     */
    fun initTokenProcess(action: TokenInstallationStatus = TokenInstallationStatus.INSTALLED)
    fun reset()
}
