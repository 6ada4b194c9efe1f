/*
 * Contract for logging named events with Bundle data and returning a snapshot map.
 */
package o

import android.os.Bundle

import java.util.HashMap

interface Feedback {
    fun log(eventName: String, bundle: Bundle)

    fun logCustom(eventName: String, bundle: Bundle)

    fun snapshot(): HashMap<String, Any>
}
