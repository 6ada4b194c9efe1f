/*
 * Receives a loaded card list and hands it to the companion for display, then shows the
 * TextIconView view and hides the PasswordRecovery view. invoke casts its argument and delegates
 * to onCardsLoaded. The tick and tock counters live in the companion object, so every instance
 * shares them. Each step reassigns one counter from the other, so which branches run, both in
 * decode and at the end of onCardsLoaded, depends on every earlier call.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import android.view.View

internal class CardListLoader(
    private val companion: ManageCategoriesActivity.Companion,
    private val manager: FragmentManager,
    private val insightCardViewModel: InsightCardViewModel
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Called from invoke, which has already advanced tick; the counter values on entry decide how
     * decode and the final check behave.
     */
    fun onCardsLoaded(cards: List<CardInformation>) {
        tock = (tick + 63) % 128
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The null-check message is built by decode before the check runs, so decode and its
        // counter updates happen on every call.
        Intrinsics.checkNotNull(
            cards,
            decode(
                charArrayOf('\u0006', '\uFFFB'),
                174 - KeyEvent.normalizeMetaState(0),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1,
                -TextUtils.indexOf("", '0', 0, 0),
                false
            ).intern()
        )
        // Receives a new mutable list built from cards, so changes made there do not touch the
        // caller's list.
        ManageCategoriesActivity.Companion.GradientDnsDTO(
            companion,
            manager,
            cards.toMutableList(),
            insightCardViewModel
        )
        ManageCategoriesActivity.Companion.TextIconView(companion).visibility = View.VISIBLE
        ManageCategoriesActivity.Companion.PasswordRecovery(companion).visibility = View.GONE
        // Worked trace for the first call: invoke sets tick to 57, decode leaves tock at 114, so
        // tick becomes 39, which is odd, and the method returns.
        tick = (tock + 53) % 128
        if (tick % 2 != 0) {
            return
        }
        // Even counter values end in a null dereference.
        throw NullPointerException()
    }

    // Decodes an encoded string, optionally rotating it by `shift` and reversing it.
    private fun decode(
        encryptedString: CharArray,
        key: Int,
        length: Int,
        shift: Int,
        reverse: Boolean
    ): String {
        // Each character is transformed on its own; the key and charBase are applied per char.
        var result = CharArray(length)
        var i = 0
        while (i < length) {
            tock = (tick + 89) % 128
            // tick does not change inside this loop, so tock is the same on every pass and one
            // branch is taken for the whole string; with tick 57, tock is 18 (even), so each char
            // becomes its code plus key minus charBase.
            if (tock % 2 != 0) {
                result[i] = (key shl encryptedString[i].code).toChar()
                result[i] = (result[i].code shr charBase).toChar()
                i += 45
            } else {
                result[i] = (encryptedString[i].code + key).toChar()
                result[i] = result[i] - charBase
                i++
            }
        }
        // Rotates left by shift: for "abcd" with shift 1, the first char is copied to index 3 and
        // "bcd" to indices 0 to 2, giving "bcda".
        if (shift > 0) {
            tock = (tick + 23) % 128
            val bytes = CharArray(length)
            try {
                System.arraycopy(result, 0, bytes, 0, length)
                System.arraycopy(bytes, 0, result, length - shift, shift)
                System.arraycopy(bytes, shift, result, 0, length - shift)
            } catch (e: Exception) {
                throw e
            }
        }
        // Reversal runs after rotation, so the two steps compose in that order.
        if (reverse) {
            tock = (tick + 49) % 128
            val bytes = CharArray(length)
            var j = 0
            while (j < length) {
                tock = (tick + 123) % 128
                bytes[j] = result[length - j - 1]
                j++
            }
            result = bytes
        }
        val text = String(result)
        tock = (tick + 57) % 128
        return text
    }

    /**
     * Casts the untyped argument to a card list; any other type throws ClassCastException here,
     * before onCardsLoaded runs.
     */
    override fun invoke(p1: Any?): Any {
        tick = (tock + 57) % 128
        onCardsLoaded(p1 as List<CardInformation>)
        val href = Unit
        tock = (tick + 41) % 128
        return href
    }

    /**
     * Shared by all instances; tick starts at 1 and tock at 0, and charBase is used by every
     * decode call.
     */
    companion object {
        private var tick = 1
        private var tock = 0
        private var charBase = 64
    }
}
