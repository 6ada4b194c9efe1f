/*
 * Joins the event and params callbacks, taking event params as a HashMap.
 */
package app

import java.util.HashMap

interface CombinedExtraListener: ExtraCallbacks.EventCallback,ExtraCallbacks.ParamsCallback {
    override fun onEvent(name: String, params:HashMap<String,Any>)
}
