/*
 * Declares a contract for showing a message with a Bundle and a Context, a holder for optional
 * start and end animations, and a create/update callback pair.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation

interface ITElement {

    fun showMessage(message: String, context: Bundle, activity: Context)

    /**
     * Both animations default to null and can be reassigned.
     */
    class Companion(
        var startAnimation: Animation? = null,
        var endAnimation: Animation? = null
    )

    interface Creator {
        fun create(value: String, context: Context)

        fun update(value: String, context: Context)
    }
}
