/*
 * Turns user actions in a recovery flow into analytics events, screen navigation and session
 * checks on the hosting activity. Each override updates the shared companion counters, may track
 * events through AnalyticsTracker, and most then call notifySession so a logged-in host can check
 * its session. Screen titles and the action names matched in onSelect come from decode, which
 * depends on the companion key set in the companion init block before any instance exists.
 */
package o

import support.AnalyticsScreen
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

class PasswordRecoveryFlowHandler(context: Context, segment: String) : RecoveryFlowHandler() {
    /**
     * Kept for navigation in dispatchNext and for the type checks in notifySession, so the handler
     * acts only on the context it was built with.
     */
    private val contextRef: Context = context
    private val segmentRef: String = segment

    /**
     * Tracks both contact events before opening the contact screen, so they are recorded even if
     * navigation moves the user away.
     */
    override fun dispatchNext() {
        val step = nextSlot + 113
        // Every counter update is reduced modulo 128, so both counters stay in 0..127; for
        // example, nextSlot 20 gives 133 % 128 = 5.
        lastSlot = step % 128
        AnalyticsTracker.instance.track(AnalyticsAction.CONTACT_RECOVERY_PASSWORD)
        AnalyticsTracker.instance.track(AnalyticsAction.HELP_LOGGED_TELEPHONES)
        ScreenNavigator.openContact(contextRef)
        notifySession()
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onSegmentBound(context: Context, segment: String) {
        val step = nextSlot + 35
        lastSlot = step % 128
        val title = decode(charArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Opens screen id 9871 with a decoded title and second string; the trailing 0 is passed
        // through unchanged.
        ScreenNavigator.open(context, 9871, title,
            decode(charArrayOf(), if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1).intern(), 0)
        val next = lastSlot + 57
        nextSlot = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onRelease() {
        val step = lastSlot + 109
        nextSlot = step % 128
        // Records the back action before the session check.
        AnalyticsTracker.instance.track(AnalyticsAction.BTN_INIT_BACK)
        notifySession()
        val next = nextSlot + 15
        lastSlot = next % 128
        if (next % 2 == 0) {
            (null as PasswordRecoveryFlowHandler?)!!.superHashCode()
        }
    }

    override fun onReset() {
        val step = nextSlot + 117
        lastSlot = step % 128
        val even = step % 2 == 0
        // Does nothing besides the session check and counter updates.
        notifySession()
        if (even) {
            (null as PasswordRecoveryFlowHandler?)!!.superHashCode()
        }
        val next = nextSlot + 113
        lastSlot = next % 128
        if (next % 2 == 0) {
            70 / 0
        }
    }

    /**
     * The flag only chooses which button event is recorded, and the session check runs in both
     * cases.
     */
    override fun onToggle(on: Boolean) {
        if (on) {
            val step = nextSlot + 93
            lastSlot = step % 128
            AnalyticsTracker.instance.track(AnalyticsAction.BTN_SCREEN_PASSWORD)
            val next = nextSlot + 59
            lastSlot = next % 128
        } else {
            AnalyticsTracker.instance.track(AnalyticsAction.BTN_SCREEN_AGAIN)
            val step = nextSlot + 77
            lastSlot = step % 128
        }
        notifySession()
    }

    override fun onSelect(action: String) {
        val step = lastSlot + 121
        nextSlot = step % 128
        // Dispatches on the hash first, then confirms the exact value
        val hash = action.hashCode()
        // A matching hash is not enough: each branch also compares the whole string, so an action
        // whose hash collides but whose text differs falls through to the default event below.
        if (hash != 56163310) {
            val second = lastSlot + 97
            nextSlot = second % 128
            if (hash != 120785050) {
                val third = lastSlot + 19
                nextSlot = third % 128
                if (hash == 571006507) {
                    if (action == decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1).intern()) {
                        AnalyticsTracker.instance.track(AnalyticsScreen.NOT_CARD)
                        val last = nextSlot + 49
                        lastSlot = last % 128
                        return
                    }
                    val last = lastSlot + 81
                    nextSlot = last % 128
                }
            } else {
                if (action == decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 1).intern()) {
                    AnalyticsTracker.instance.track(AnalyticsScreen.RECOVERY_ERROR)
                    return
                }
                val third = nextSlot + 75
                lastSlot = third % 128
            }
        } else if (action == decode(charArrayOf(), 1 - View.combineMeasuredStates(0, 0)).intern()) {
            AnalyticsTracker.instance.track(AnalyticsScreen.SCREEN_LIST_CARD)
            return
        }
        // Reached for any action that matches none of the three hash-and-text pairs, including an
        // empty or unknown action.
        AnalyticsTracker.instance.track(AnalyticsScreen.RECOVERY_PASSWORD_SCREEN)
    }

    /**
     * A context of neither logged-in activity type is skipped silently, so handlers built from
     * other contexts never trigger a session check.
     */
    private fun notifySession() {
        val step = lastSlot + 105
        nextSlot = step % 128
        val ctx = this.contextRef
        if (ctx is br.com.daldadex.pf.ui.activity.BaseLoggedActivity) {
            val next = nextSlot + 115
            lastSlot = next % 128
            ctx.isValidSession()
        } else if (ctx is br.com.daldadex.pf.feature.BaseLoggedActivity) {
            ctx.checkSession()
        }
    }

    override fun onAttach(context: Context) {
        val step = nextSlot + 75
        lastSlot = step % 128
    }

    private fun superHashCode() = super.hashCode()

    companion object {
        private var xorKey: Long = 0L
        // Counters advanced by the scrambled control flow throughout the class
        private var lastSlot = 1
        private var nextSlot = 0

        init {
            // The key must be set before any decode call, and the companion init runs on first use
            // of the class, before any instance method can call decode.
            initKey()
            val step = nextSlot + 25
            lastSlot = step % 128
            if (step % 2 == 0) {
                (null as PasswordRecoveryFlowHandler?)!!.superHashCode()
            }
        }

        internal fun initKey() {
            xorKey = -5096059227942079833L
        }

        // Decodes an obfuscated string
        private fun decode(chars: CharArray, offset: Int): String {
            val step = lastSlot + 65
            nextSlot = step % 128
            val sections: CharArray
            var i: Int
            if (step % 2 == 0) {
                sections = StringCipher.expand(xorKey, chars, offset)
                i = 4
            } else {
                sections = StringCipher.expand(xorKey, chars, offset)
                i = 3
            }
            // Each character from the start index on is XORed with one of the first four
            // characters and with the low 32 bits of (i - 4) times the key.
            while (i < sections.size) {
                sections[i] = (sections[i].code xor sections[i % 4].code xor ((i - 4) * xorKey).toInt()).toChar()
                i++
            }
            // The first four characters are dropped, so the expanded array needs at least four
            // characters or this constructor throws.
            val result = String(sections, 4, sections.size - 4)
            val next = nextSlot + 89
            lastSlot = next % 128
            return result
        }
    }
}
