/*
 * Sends page views and events to analytics loggers, putting page names, categories, actions,
 * labels and section data into Bundles first. Some bundle keys and values are rebuilt at run time
 * by two private decoders, one reading deltas from numeric tables and one decrypting char pairs
 * with four key chars. Event labels are either copied as they are or used as a format template
 * filled with a caller's action. Page bundles also take every custom parameter of the current
 * session, when a session exists.
 */
package support

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.KeyEvent
import android.widget.ExpandableListView
import kotlin.math.sign

object PageTracker {

    /**
     * Added to decode's length argument, and to the table entry when the length is read from a
     * table.
     */
    private const val bias = 126

    private const val charOffset = -775857726
    /**
     * When non-null, decode reads its deltas here; shortTable is read only while this is null, and
     * must then be non-null or decode throws.
     */
    private var byteTable: ByteArray? = byteArrayOf()
    private val indexBase = 938903184
    private var shortTable: ShortArray? = null

    /**
     * The bundle key is decoded at run time and interned, and the page name is stored under it
     * before the page is logged.
     */
    fun track(activity: Activity, pageName: String) {
        val params = Bundle()
        params.putString(
            decode(
                TextUtils.indexOf("", "", 0, 0) - 938903184,
                -128 - TextUtils.indexOf("", '0', 0),
                (-68 - TextUtils.indexOf("", "", 0)).toShort(),
                (-120 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                Color.green(0) + 775857831
            ).intern(), pageName)
        Analytics.tracker.logPage(activity, params, pageName)
    }

    // Rebuilds an obfuscated string by summing deltas read backwards from the tables
    private fun decode(offset: Int, length: Int, byteModifier: Short, byteMask: Byte, shortModifier: Int): String {
        val stringBuilder = StringBuilder()
        val workingLength = length + bias

        // A working length of -1 means the real length is read from the table slot at offset +
        // indexBase instead of taken from the argument.
        val useShortTable = workingLength == -1

        val actualLength = if (useShortTable) {
            byteTable?.let {
                (it[offset + indexBase] + bias).toByte().toInt()
            } ?: (shortTable!![offset + indexBase] + bias).toShort().toInt()
        } else {
            workingLength
        }

        // A length of zero or less yields an empty string.
        if (actualLength > 0) {
            // Deltas are read backwards; with a passed length of 3 and base b = offset +
            // indexBase, entries b+1 then b are read, while a table-read length shifts the window
            // one slot past the length slot.
            val indexAdd = offset + indexBase - 2 + actualLength + if (useShortTable) 1 else 0
            // The first char comes from shortModifier alone, and each later char is the previous
            // one plus a delta.
            var previous = (shortModifier + charOffset).toChar()
            stringBuilder.append(previous)
            for (i in 1 until actualLength) {
                if (byteTable == null) {
                    // Each delta is the entry plus byteModifier, narrowed to the table's width,
                    // then XORed with byteMask.
                    val next = (shortTable!![indexAdd - i + 1] + byteModifier).toShort().toInt() xor byteMask.toInt()
                    previous = (previous.toInt() + next).toChar()
                } else {
                    val next = (byteTable!![indexAdd - i + 1] + byteModifier).toByte().toInt() xor byteMask.toInt()
                    previous = (previous.toInt() + next).toChar()
                }
                stringBuilder.append(previous)
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Passed to CharCipher.decrypt in the order keyC, keyB, keyD, keyA; since they are vars,
     * changing one alters every text decodeText returns.
     */
    private var keyD: Char = '\uF45D'
    private var keyB: Char = '\uF142'
    private var keyA: Char = '\u9504'
    private var keyC: Char = '\u590A'

    /**
     * Logs under the category value as event name, with category, action and label values stored
     * as given.
     */
    fun trackTransform(transform: AnalyticsEvent) {
        val page = transform.category()
        val step = transform.action()
        val event = transform.label()

        val bundle = Bundle()
        bundle.putString(AnalyticsEvent.Param.EVENT_CATEGORY.value(), page.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_ACTION.value(), step.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_LABEL.value(), event.value())

        AnalyticsLogger.instance.logEvent(page.value(), bundle)
    }

    fun trackActivity(activity: Activity, pageName: AnalyticsEvent.Page) {
        // The screen is tracked under the page's toString, which is also stored as the page name
        // parameter.
        val cardBundle = buildBundle(pageName)
        AnalyticsLogger.instance.trackScreen(activity, pageName.toString(), cardBundle)
    }

    /**
     * Subsections are added only when non-null, so the bundle gets two to five section keys before
     * the logged state.
     */
    private fun buildBundle(pageName: AnalyticsEvent.Page): Bundle {
        val bundle = Bundle()
        bundle.putString(AnalyticsEvent.Param.PAGE_NAME.value(), pageName.toString())
        bundle.putString(AnalyticsEvent.Param.APP_SECTION.value(), pageName.appSection())
        pageName.subsectionOne()?.let { bundle.putString(AnalyticsEvent.Param.APP_SUBSECTION_ONE.value(), it) }
        pageName.subsectionTwo()?.let { bundle.putString(AnalyticsEvent.Param.APP_SUBSECTION_TWO.value(), it) }
        pageName.subsectionThree()?.let { bundle.putString(AnalyticsEvent.Param.APP_SUBSECTION_THREE.value(), it) }
        // The stored value is one of two decoded texts, picked by comparing loggedState() with a
        // third decoded text.
        bundle.putString(AnalyticsEvent.Param.LOGGED_STATE.value(), if (pageName.loggedState() == decodeText(charArrayOf('\uBD00', '\u9442'), ExpandableListView.getPackedPositionForChild(0, 0).sign + 3).intern()) decodeText(charArrayOf(), 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() else decodeText(charArrayOf(), 9 - KeyEvent.normalizeMetaState(0)).intern())
        // Session params go in last, so one sharing a key with an entry above replaces it; each
        // value is stored through toString.
        SessionStore.instance.session()?.customParams()?.forEach { bundle.putString(it.key, it.value.toString()) }
        return bundle
    }

    fun trackEvent(event: AnalyticsEvent, action: String) {
        val page = event.category()
        val step = event.action()
        val label = event.label()

        val bundle = Bundle()
        bundle.putString(AnalyticsEvent.Param.EVENT_CATEGORY.value(), page.value())
        bundle.putString(AnalyticsEvent.Param.EVENT_ACTION.value(), step.value())
        // A template with no format specifier ignores the action argument.
        bundle.putString(AnalyticsEvent.Param.EVENT_LABEL.value(), String.format(label.value(), *arrayOf(action)))

        AnalyticsLogger.instance.logEvent(page.value(), bundle)

    }

    // Decrypts the text two chars at a time and keeps the first `index` chars
    private fun decodeText(charArray: CharArray, index: Int): String {
        // Pairs are read at position and position + 1, so an odd-length array throws, and index
        // must not exceed the array size.
        val result = CharArray(charArray.size)
        val validIndex = CharArray(2)
        var position = 0

        while (position < charArray.size) {
            validIndex[0] = charArray[position]
            validIndex[1] = charArray[position + 1]

            // The decrypted pair is read back from validIndex, so decrypt is relied on to write
            // its result into that buffer.
            CharCipher.decrypt(validIndex, keyC, keyB, keyD, keyA)

            result[position] = validIndex[0]
            result[position + 1] = validIndex[1]

            position += 2
        }

        return String(result, 0, index)
    }
}
