package o

import java.util.HashMap

interface ActionDispatcher {
    fun send(event: String)
    fun send(event: String, params: HashMap<String, Any>)
    /**
     * Unlike send, track accepts null parameter values.
     */
    fun track(event: String, params: HashMap<String, Any?>)
    /**
     * Omitting the action uses eventCallToAction.INSTALLED.
     */
    fun initTokenProcess(action: eventCallToAction = eventCallToAction.INSTALLED)
    fun reset()
}
