package app

import java.util.Locale

/**
 * The Pix screens that report their name to analytics. The real page names are not in the tree: each
 * screen's name is its constant's name in lower case, and a screen named by its class ([nameOf]) goes
 * under the class's simple name in lower case.
 */
enum class TrackingScreen {
    INSTANT_PAYMENT_CONFIRM,
    INSTANT_PAYMENT_DONE;

    val screenName: String = name.lowercase(Locale.ROOT)

    override fun toString(): String = screenName

    companion object {
        /** The screen name of the screen whose class has the simple name className. */
        @JvmStatic
        fun nameOf(className: String): String = className.lowercase(Locale.ROOT)
    }
}
