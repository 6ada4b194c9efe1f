package hub

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class KeyboardUtils private constructor(activity: Activity, private var dataRef: KeyboardListener?) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Contains the first child of the activity's content view, whose layout is observed.
     */
    private val rootChild: View

    /**
     * Keyboard state last reported to [dataRef], or null before the first report.
     */
    private var lastKeyboardOpen: Boolean? = null

    /**
     * Contains the display density of the activity
     */
    private val density: Float

    /**
     * Defines a public `interface` that can be implemented to connect functions to events that occur on instances of [KeyboardUtils]
     */
    interface KeyboardListener {

        /**
         * Called when the software keyboard is shown or hidden
         */
        fun onKeyboardVisibilityChanged(isKeyboardOpen: Boolean)
    }

    companion object {

        /**
         * Maps each [KeyboardListener] to the [KeyboardUtils] instance that reports to it
         */
        private val instances = hashMapOf<KeyboardListener, KeyboardUtils>()

        /**
         * Associates a [KeyboardListener] with a new instance of [KeyboardUtils] that observes the given activity
         */
        fun setKeyboardListener(activity: Activity, listener: KeyboardListener) {
            // Drop any instance already bound to this listener
            removeKeyboardListener(listener)
            // Create the listener and add it to the content view
            instances[listener] = KeyboardUtils(activity, listener)
        }

        /**
         * Removes the link between the [KeyboardUtils] object that is mapped to the given [KeyboardListener] and that listener
         */
        private fun removeKeyboardListener(listener: KeyboardListener) {
            if (!instances.containsKey(listener)) {
                return
            }

            instances[listener]?.detach()
            instances.remove(listener)
        }
    }

    init {
        rootChild = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        rootChild.viewTreeObserver.addOnGlobalLayoutListener(this)

        density = activity.resources.displayMetrics.density
    }

    /**
     * Invoked to notify the keyboard state listener of any changes to the visible area of the display
     */
    override fun onGlobalLayout() {
        // Calculate the visible size of the screen
        val rect = Rect()
        this.rootChild.getWindowVisibleDisplayFrame(rect)

        val difference = this.rootChild.rootView.height - (rect.bottom - rect.top)

        // A hidden area taller than 200dp is taken as an open keyboard
        val open = (difference / this.density) > 200

        if (this.dataRef == null) {
            return
        }
        if (this.lastKeyboardOpen != null && open == this.lastKeyboardOpen) {
            return
        }
        this.lastKeyboardOpen = open
        this.dataRef?.onKeyboardVisibilityChanged(open)
    }

    /**
     * Removes the link between this [KeyboardUtils] object and the [KeyboardListener] object that created it
     */
    private fun detach() {
        this.dataRef = null
        rootChild.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
