/*
 * Configures how Android views are presented to accessibility services: it posts delayed focus
 * requests, marks views as headings, overrides the class name or role reported for a view, and
 * sends spoken announcements. Most setters install an AccessibilityDelegateCompat through
 * ViewCompat whose onInitializeAccessibilityNodeInfo calls super and then edits the node, so each
 * call replaces whatever delegate was set earlier on the same view. Focus helpers post work
 * through a Handler or View.postDelayed, so the view is touched on a later message rather than
 * during the call. Queries for the accessibility state fetch an AccessibilityManager by a name
 * built from private character tables. The object's init blocks fill those tables and key fields
 * before any method runs, and several private counters are rewritten modulo 128 as methods
 * execute.
 */
package o

import android.os.Build
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.graphics.ImageFormat
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CharBlockCipher

object AccessibilityHelper {

    /*
     * Sets view Focus after 1 millisecond
     * @param view : View to be focused
     */
    fun focusSoon(view: View) {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, normally the main thread; even a 1 ms delay makes the request run after work
        // already queued on that Looper.
        Handler().postDelayed(FocusRunnable(view), 1)
    }

    private class FocusRunnable(private val view: View) : Runnable {

        override fun run() {
            // Enabling focusable-in-touch-mode also makes the view focusable, which lets
            // requestFocus succeed while the device is in touch mode; the focused event then tells
            // accessibility services where focus went.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /* Sets view Focus after 1 second
     * @param view : View to be focused
     */
    fun focusWithDelay(view: View) {
        // Same steps as focusSoon, but the 1000 ms delay gives the screen a full second to settle
        // before focus moves.
        Handler().postDelayed(FocusRunnableDelayed(view), 1000)
    }

    /**
     * Identical body to FocusRunnable; only the delay chosen by focusWithDelay differs.
     */
    private class FocusRunnableDelayed(private val view: View) : Runnable {

        override fun run() {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /*
     * Marks the view as an accessibility heading
     * @param view : View to be employed with accessibility
     * */
    @JvmStatic
    fun markAsHeading(view: View) {
        // View.isAccessibilityHeading exists from API 28 (P); older versions get the heading flag
        // on the node through a delegate, which replaces any delegate already on the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, HeadingAccessibilityDelegate())
        }
    }

    /**
     * Calls super first so the node keeps its default content, then only adds the heading flag.
     */
    private class HeadingAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setHeading(true)
        }
    }

    /*
    * Sets the class name reported to accessibility services for the view
    * @param view : View to be employed with accessibility
    */
    @JvmStatic
    fun setClassName(view: View, name: String) {
        // Replaces any existing delegate, so on pre-P devices calling this after markAsHeading
        // drops the heading flag, and the reverse drops the class name.
        ViewCompat.setAccessibilityDelegate(view, ClassNameDelegate(name))
    }

    private class ClassNameDelegate(private val className: String) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setClassName(className)
        }
    }

    /**
     * counterA and counterB are rewritten by many methods here, each time as (the other counter +
     * a constant) % 128, so they always stay in 0..127.
     */
    private var counterA:Int = 1
    /**
     * Returns true only when accessibility is enabled and touch exploration is off; for example,
     * enabled with touch exploration on gives false, and disabled always gives false.
     */
    fun isAccessibilityActiveWithoutTouchExploration(context: Context): Boolean {
        val bits = byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1)
        val spec = intArrayOf(0, 13, 0, 3)
        // The service name comes from decodeString over encodedChars with the 13-entry mask and
        // spec [start 0, length 13, shift 0, rotation 3]; a shift of 0 skips the shift step.
        val manager =
                (context.getSystemService(decodeString(bits, false, spec).intern()) as AccessibilityManager)
        val enabled = manager.isEnabled
        val touchExplorationEnabled = manager.isTouchExplorationEnabled
        if (enabled) {
            counterA = (counterB + 113) % 128
        }
        val active: Boolean =
                enabled && !touchExplorationEnabled
        counterB = (counterA + 71) % 128
        return active

    }

    @JvmStatic
    fun focusForAccessibility(v: View) {
        counterA = (counterB + 83) % 128
        // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
        v.performAccessibilityAction(64, null)
        // Accessibility focus and input focus are separate, so input focus is requested as well
        // after the accessibility action.
        v.requestFocus()
        counterA = (counterB + 1) % 128
    }

    /**
     * Source characters for decodeString; spec[0] and spec[1] pick the slice, so start + length
     * must stay within these 13 entries.
     */
    private val encodedChars: CharArray =
            charArrayOf('4', 'n', 'v', 'm', 'b', 'c', 'd', 'l', 's', 'n', 'e', 'e', 'j')
    private var counterB: Int = 0

    init {
        val next = counterB + 121
        counterA = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes a slice of encodedChars: bit-driven unfolding, rotation, optional reversal and shift.
    private fun decodeString(bits: ByteArray?, reverse: Boolean, spec: IntArray): String {
        // spec holds the slice start, slice length, shift amount and rotation count, in that
        // order.
        val offset = spec[0]
        val length = spec[1]
        val shift = spec[2]
        val rotate = spec[3]


        // copyOfRange throws when offset + length exceeds encodedChars.size.
        var encoded = encodedChars.copyOfRange(offset, offset + length)

        // Unmasking: each output char is twice the input char, plus 1 where the mask bit is 1,
        // minus the previous output char; for example, input 'a' (97) with bit 1 and previous 0
        // gives 195. Because each char depends on the one before it, the slice must be processed
        // in order from index 0, and bits needs at least length entries.
        if (bits != null) {
            val decodedChars = CharArray(length)
            counterA = (counterB + 67) % 128

            var counterClockwise: Char = 0.toChar()
            for (j in 0 until length) {
                if (bits[j].toInt() == 1) {
                    counterB = (counterA + 85) % 128
                    decodedChars[j] = ((((encoded[j].toInt() shl 1) + 1) - counterClockwise.toInt()).toChar())
                } else {
                    decodedChars[j] = ((((encoded[j].toInt() shl 1) - counterClockwise.toInt()).toChar()))
                }

                counterClockwise = decodedChars[j]
            }

            counterA = (counterB + 27) % 128
            encoded = decodedChars
        }

        // Left rotation: the element at index rotate moves to index 0 and the first rotate
        // elements go to the end; for example, length 5 and rotate 2 turn ABCDE into CDEAB. rotate
        // must not exceed length.
        if (rotate > 0) {
            // The copy is needed because both arraycopy calls write into encoded while reading the
            // original order.
            val temp = encoded.copyOf(length)
            val remaining = length - rotate
            System.arraycopy(temp, 0, encoded, remaining, rotate)
            System.arraycopy(temp, rotate, encoded, 0, remaining)
        }

        // Reversal happens after rotation, so the order of these two steps changes the result.
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = encoded[length - i - 1]
            }
            encoded = reversed
        }


        // Skipped entirely when shift is 0, as in isAccessibilityActiveWithoutTouchExploration.
        if (shift > 0) {
            counterA = (counterB + 87) % 128
            var i = 0
            while (i < length) {
                val next = counterA + 81
                counterB = next % 128
                if (next % 2 != 0) {
                    encoded[i] = ((encoded[i].toInt() + spec[5]).toChar())
                    i += 121
                } else {
                    encoded[i] = ((encoded[i].toInt() - spec[2]).toChar())
                    i++
                }
            }
        }


        return String(encoded)
    }

    /**
     * Helper class for hosting utility functions related to accessibility.
     */
    // Counters that steer the control flow of this helper
    private var flowCounter = 1
    private var flowOffset = 0

    // Character table read by decode()
    private lateinit var decodeTable: CharArray

    /**
     * Runs initDecodeTable so decodeTable is assigned before decode reads it; a lateinit read
     * before assignment would throw.
     */
    init {
        initDecodeTable()
        val step = flowOffset + 47
        flowCounter = step % 128
    }

    /**
     * Posts the same FocusRunnable as focusSoon with a 1 ms delay, so it needs a Looper on the
     * calling thread in the same way.
     */
    fun scheduleFocus(view: View) {
        Handler().postDelayed(FocusRunnable(view), 1L)
        val step = flowOffset + 99
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a string from a slice of [decodeTable]: unmasks it when [mask] is given,
     * rotates it, optionally reverses it and shifts every character down.
     */
    private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
        val step = flowCounter + 29
        flowOffset = step % 128
        var index = 0
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        // Copies the params[1]-char slice starting at params[0]; System.arraycopy throws if the
        // slice runs past decodeTable.
        System.arraycopy(decodeTable, offset, chars, 0, length)
        if (mask != null) {
            val unmasked = CharArray(length)
            val maskStep = flowOffset + 109
            flowCounter = maskStep % 128
            var previous = '\u0000'
            for (i in 0 until length) {
                if (mask[i].toInt() == 1) {
                    // Same unmasking rule as decodeString: double the char, add the mask bit,
                    // subtract the previous result.
                    unmasked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    unmasked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = unmasked[i]
            }
            chars = unmasked
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // split is the new position of the first rotation chars, giving the same left rotation
            // as decodeString, for example ABCDE with rotation 2 becomes CDEAB.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
            val rotationStep = flowOffset + 97
            flowCounter = rotationStep % 128
        }
        if (reverse) {
            val reverseStep = flowCounter + 63
            flowOffset = reverseStep % 128
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        // Unlike decodeString, every character is lowered by params[2], with no branch on the
        // counters.
        if (shift > 0) {
            while (index < length) {
                val shiftStep = flowCounter + 37
                flowOffset = shiftStep % 128
                chars[index] = (chars[index].code - params[2]).toChar()
                index++
            }
        }
        return String(chars)
    }

    @JvmStatic
    internal fun initDecodeTable() {
        decodeTable = charArrayOf()
    }

    /**
     * keyOffset, indexBase, encryptedBytes, charBase and encryptedShorts are set by initKeys and
     * read only by the five-argument decodeString.
     */
    private var keyOffset = 0
    private var indexBase = 0
    private var encryptedBytes: ByteArray? = null
    private var charBase = 0
    private var encryptedShorts: ShortArray? = null

    // Counters mixed along every path of this class
    private var roundCounter = 0
    private var roundState = 1

    /**
     * initKeys runs here, so the key fields are set before setHeading or the focus helpers call
     * decodeString.
     */
    init {
        initKeys()
        val round = roundCounter + 5
        roundState = round % 128
    }

    // Decodes a string from the key table
    private fun decodeString(
        base: Int,
        target: Int,
        offset: Short,
        shift: Byte,
        stride: Int
    ): String {
        val output = StringBuilder()
        // The output length is target + keyOffset; for example, target -61 with keyOffset 65 gives
        // 4 chars. When the sum is exactly -1, the length is read from the key table entry at
        // indexBase + base instead.
        var length = target + keyOffset
        val fromTable = length == -1
        if (fromTable) {
            val bytes = encryptedBytes
            // A byte table is preferred; the short table is only read when encryptedBytes is null,
            // and then it must be set.
            length = if (bytes != null) {
                (bytes[indexBase + base] + keyOffset).toByte().toInt()
            } else {
                (encryptedShorts!![indexBase + base] + keyOffset).toShort().toInt()
            }
        }
        // A length of 0 or less returns an empty string without reading the table.
        if (length > 0) {
            val round = roundState + 9
            roundCounter = round % 128
            // loc starts at the last key entry of the slice and walks down to base + indexBase;
            // the extra 1 skips the entry that held the length when the length came from the
            // table.
            var loc = base + length - 2 + indexBase + if (fromTable) {
                1
            } else {
                0
            }
            // The first char is fixed by stride + charBase; it uses no table entry, so length n
            // reads only n - 1 keys.
            var ch = (stride + charBase).toChar()
            output.append(ch)
            var i = 1
            while (i < length) {
                val key: Int
                val bytes = encryptedBytes
                if (bytes != null) {
                    val loopRound = roundState + 37
                    roundCounter = loopRound % 128
                    key = (bytes[loc] + offset).toByte().toInt()
                } else {
                    key = (encryptedShorts!![loc] + offset).toShort().toInt()
                }
                loc--
                ch = (ch.code + (key xor shift.toInt())).toChar()
                output.append(ch)
                i++
            }
        }
        val result = output.toString()
        val exitRound = roundState + 55
        roundCounter = exitRound % 128
        return result
    }

    @JvmStatic
    fun setHeading(view: View) {
        val round = roundState + 115
        roundCounter = round % 128
        val decoded = decodeString(
            -1819847134 - AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 61,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
            2086162818 - MotionEvent.axisFromString("")
        ).intern()
        // Below API 28 a HeadingDelegate sets the flag on the node instead, replacing any delegate
        // on the view.
        if (Build.VERSION.SDK_INT < 28) {
            ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
        } else {
            view.isAccessibilityHeading = true
            val headingRound = roundState + 71
            roundCounter = headingRound % 128
        }
        val exitRound = roundCounter + 21
        roundState = exitRound % 128
        if (exitRound % 2 == 0) {
            // Inserted branch that fails on purpose
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun setButtonRole(viewExpandable: View, value: Boolean?) {
        // ButtonRoleDelegate always reports the view as a Button; only a value of true also makes
        // it clickable and long-clickable.
        ViewCompat.setAccessibilityDelegate(viewExpandable, ButtonRoleDelegate(value))
        val round = roundState + 9
        roundCounter = round % 128
    }

    fun requestFocusSoon(view: View) {
        val length = PointF.length(0.0f, 0.0f)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val base = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 1819847182
        val target = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 61
        val offset = View.getDefaultSize(0, 0).toShort()
        val shift = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val intern = decodeString(
            base,
            target,
            offset,
            shift,
            2086162820 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        ).intern()
        // Unlike FocusRunnable this lambda does not set focusable-in-touch-mode, so in touch mode
        // it relies on the view already being focusable there.
        Handler().postDelayed({
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 1L)
        val round = roundCounter + 51
        roundState = round % 128
    }

    fun requestFocusLater(view: View) {
        val base = ImageFormat.getBitsPerPixel(0) - 1819847181
        val target = TextUtils.indexOf("", '0') - 60
        val offset = TextUtils.getTrimmedLength("").toShort()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val shift = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toByte()
        val stride = 2086162819 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val intern = decodeString(base, target, offset, shift, stride).intern()
        // Reuses FocusRunnable with a 1000 ms delay, matching focusWithDelay.
        Handler().postDelayed(FocusRunnable(view), 1000L)
        val round = roundState + 37
        roundCounter = round % 128
    }

    /**
     * Sets the key fields read by the five-argument decodeString; it is called from the init block
     * above.
     */
    private fun initKeys() {
        charBase = -2086162701
        keyOffset = 65
        encryptedBytes = byteArrayOf(18, -4, -13, 0)
        indexBase = 1819847182
    }

    /**
     * Same node change as HeadingAccessibilityDelegate: calls super, then adds the heading flag.
     */
    private class HeadingDelegate : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setHeading(true)
        }
    }

    private class ButtonRoleDelegate(val isButton: Boolean?) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setClassName("android.widget.Button")
            val b = isButton
            // A null or false isButton leaves only the class name change.
            if (b != null && b) {
                info.addAction(131072)
                info.setClickable(true)
                info.setLongClickable(true)
            }
        }
    }

    /**
     * decodeFromBytes, decodeOffset and decodeFromChars choose the input array and the offset used
     * by the four-argument decodeString; initDecoder sets them.
     */
    private var decodeFromBytes = false
    private var decodeOffset = 0
    private var decodeFromChars = false

    init {
        // initDecoder also reassigns decodeTable, so both decoders read the table stored by
        // whichever init block runs last.
        initDecoder()
    }

    fun setupScrollDelegate(scrollView: NestedScrollView, view: View) {
        // The view's delegate is replaced by a ScrollDelegate built from scrollView.
        ViewCompat.setAccessibilityDelegate(view, ScrollDelegate(scrollView))
    }

    fun setupIconCloseDelegate(view: View, scrollView: NestedScrollView) {
        // The view's delegate is replaced by a ButtonScrollDelegate built from scrollView.
        ViewCompat.setAccessibilityDelegate(view, ButtonScrollDelegate(scrollView))
    }

    fun announce(view: View?, text: String) {

        // A null view makes the call do nothing.
        view?.let {
            val am = it.context
                .getSystemService(decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()) as AccessibilityManager
            // The event is sent only when isAccessibilityEnabled also finds a spoken-feedback
            // service, so text is never announced with no service to speak it.
            if (isAccessibilityEnabled(it.context)) {
                // TYPE_ANNOUNCEMENT carries text for services to speak; className and packageName
                // identify the view that is the source.
                val event = AccessibilityEvent.obtain().apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    className = it.javaClass.name
                    packageName = it.context.packageName
                    this.text.add(text)
                }
                am.sendAccessibilityEvent(event)
            }
        }
    }

    // Rebuilds a string from indices into the character table, read back to front and shifted by the offset.
    private fun decodeString(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
        val table = decodeTable
        val offset = decodeOffset
        // decodeFromBytes is checked first, then decodeFromChars; with both true, as initDecoder
        // sets them, the bytes path runs and the chars and ints arguments are ignored.
        if (decodeFromBytes) {
            val length = bytes.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // result[0] comes from the last input entry; each entry plus shift indexes the
                // table, and the char found is lowered by decodeOffset.
                result[index] = (table[bytes[length - 1 - index] + shift].code - offset).toChar()
            }
            return String(result)
        }
        if (!decodeFromChars) {
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - shift].code - offset).toChar()
            }
            return String(result)
        }
        val length = chars!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = (table[chars[length - 1 - index].code - shift].code - offset).toChar()
        }
        return String(result)
    }

    internal fun initDecoder() {
        decodeTable = charArrayOf()
        decodeFromChars = true
        decodeFromBytes = true
        decodeOffset = 13
    }

    private val cipherKey = intArrayOf()

    /**
     * Sets contentDescription when one is given, then installs a delegate that applies importance,
     * a role description read from module_list_formalization_title, and an optional class name.
     * The role description is set for any non-null isButton, so false applies it too.
     */
    fun applyDescription(
        view: View,
        description: String? = null,
        importantForAccessibility: Boolean = true,
        isButton: Boolean? = null,
        className: String? = null
    ) {
        description?.run {
            view.contentDescription = this
        }

        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isImportantForAccessibility = importantForAccessibility
                // The role description is looked up from resources on every node initialization,
                // through view.context.
                isButton?.run {
                    val description = view.context.getString(R.string.module_list_formalization_title)
                    info.roleDescription = description
                }

                className?.run {
                    info.className = this
                }
            }
        })
    }

    /**
     * Same as applyDescription except isButton is a plain Boolean defaulting to true, so the role
     * description is set unless false is passed.
     */
    fun applyDescriptionWithDelegate(
        view: View,
        description: String? = null,
        importantForAccessibility: Boolean = true,
        isButton: Boolean = true,
        className: String? = null
    ) {
        description?.run {
            view.contentDescription = this
        }

        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isImportantForAccessibility = importantForAccessibility
                if (isButton) {
                    val description = view.context.getString(R.string.module_list_formalization_title)
                    info.roleDescription = description
                }

                className?.run {
                    info.className = this
                }
            }
        })
    }

    fun focusIfAccessibilityEnabled(context: Context, view: View, delay: Int) {
        // Focus is posted only when a spoken-feedback service is running, as
        // isAccessibilityEnabled decides.
        if (isAccessibilityEnabled(context)) {
            postFocus(view, delay)
        }
    }

    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val am = context.getSystemService(decode(intArrayOf(), 13 - packedPosition.compareTo(0L)).intern())
            as AccessibilityManager
        // Both conditions are required; for example, accessibility on with only non-spoken
        // services gives false.
        val isEnabled = am.isEnabled
        val hasServices = am.hasEnabledServices()
        return isEnabled && hasServices
    }

    /**
     * A null list and an empty list both count as no services.
     */
    private fun AccessibilityManager.hasEnabledServices(): Boolean {
        val services = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return services != null && services.size > 0
    }

    @JvmStatic
    fun postFocus(viewToFocus: View, delay: Int) {
        // View.postDelayed runs the action on the view's UI thread; it moves only accessibility
        // focus, not input focus.
        viewToFocus.postDelayed({
            viewToFocus.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }, delay.toLong())
    }

    // Unpacks each pair of ints into four chars, decrypts them in place and keeps the first `length` chars.
    private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        // Each int holds two chars in its high and low 16 bits, so the output holds twice as many
        // chars as there are ints; ints are read in pairs, so encoded.size must be even.
        val chars = CharArray(encoded.size shl 1)
        // process receives a clone, so cipherKey itself is never passed to it.
        val key = cipherKey.clone()
        var i = 0
        while (i < encoded.size) {
            block[0] = (encoded[i] shr 16).toChar()
            block[1] = encoded[i].toChar()
            block[2] = (encoded[i + 1] shr 16).toChar()
            block[3] = encoded[i + 1].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = i shl 1
            chars[offset] = block[0]
            chars[offset + 1] = block[1]
            chars[offset + 2] = block[2]
            chars[offset + 3] = block[3]
            i += 2
        }
        // length must not exceed 2 × encoded.size, otherwise the String constructor throws.
        return String(chars, 0, length)
    }

    fun applyButtonDelegate(view: View?) {
        if (view == null) {
            return
        }
        // A non-null view reports Button's class name through ClassNameDelegate, replacing any
        // existing delegate.
        applyClassNameDelegate(view, Button::class.java)
    }

    /**
     * Reports the given class to accessibility services as the view's class name
     */
    private fun applyClassNameDelegate(view: View, buttonClass: Class<Button>) {
        ViewCompat.setAccessibilityDelegate(view, ClassNameDelegate(buttonClass.name))
    }

    fun requestFocusDelayed(view: View) {
        // Same behavior as focusWithDelay, written as a lambda.
        Handler().postDelayed({
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 1000L)
    }

    fun applyHeading(view: View) {
        // Same behavior as markAsHeading, written with the numeric API level 28.
        if (Build.VERSION.SDK_INT >= 28) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isHeading = true
                }
            })
        }
    }

    fun applyClassName(view: View, className: String) {
        // Same behavior as setClassName, using an anonymous delegate.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = className
            }
        })
    }

    private var primaryCounter = 0
    private var secondaryCounter = 1
    private var decodeKey = -8367263941702643798L

    /**
     * Returns true when any enabled service with feedback type 1 (FEEDBACK_SPOKEN) reports a
     * settings activity equal to a decoded name. Any exception is printed, and the result found so
     * far is returned.
     */
    @JvmStatic
    fun hasAccessibilityServiceSettings(context: Context): Boolean {
        var z = false
        try {
            val systemService = context.getSystemService(decode(charArrayOf(), 17891 - TextUtils.getOffsetAfter("", 0)).intern()) as AccessibilityManager?
            var list: List<AccessibilityServiceInfo>? = null
            if (systemService != null) {
                val i = primaryCounter + 81
                secondaryCounter = i % 128
                list = systemService.getEnabledAccessibilityServiceList(1)
            }
            // A missing manager leaves list null, which gives false.
            if (list == null) {
                return false
            }
            val count = secondaryCounter + 13
            primaryCounter = count % 128
            val iterator = list.iterator()
            if (count % 2 != 0) {
                // Deliberately fails on this branch; handled by the catch below.
                val trap = 36 / 0
            }
            while (iterator.hasNext()) {
                val i1 = secondaryCounter + 83
                primaryCounter = i1 % 128
                val settingsActivityName = iterator.next().settingsActivityName
                // The loop does not stop at the first match; z only ever changes from false to
                // true.
                if (!TextUtils.isEmpty(settingsActivityName)
                        && settingsActivityName == decode(charArrayOf(),
                        ExpandableListView.getPackedPositionType(0L) + 47881).intern()) {
                    z = true
                }
            }
            return z
        } catch (e: Exception) {
            e.printStackTrace()
            return z
        }
    }

    @JvmStatic
    fun requestFocus(view: View) {
        val i = secondaryCounter + 125
        primaryCounter = i % 128
        // A delay of 0 still posts, so focus happens on a later message rather than during this
        // call.
        requestFocusDelayed(view, 0)
        val i2 = primaryCounter + 39
        secondaryCounter = i2 % 128
    }

    @JvmStatic
    fun requestFocusDelayed(view: View, i: Int) {
        // Unlike the Handler-based helpers, this sends no focus event and does not set
        // focusable-in-touch-mode.
        view.postDelayed({ view.requestFocus() }, i.toLong())
        val i1 = primaryCounter + 51
        secondaryCounter = i1 % 128
    }

    // Decodes an obfuscated string with the given seed.
    private fun decode(cs: CharArray, i: Int): String {
        val i1 = primaryCounter + 17
        secondaryCounter = i1 % 128
        val cs1: CharArray
        var i2: Int
        if (i1 % 2 != 0) {
            cs1 = CharArray(cs.size)
            i2 = 0
        } else {
            cs1 = CharArray(cs.size)
            i2 = 1
        }
        while (i2 < cs.size) {
            val i3 = primaryCounter + 91
            secondaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                cs1[i2] = (cs[i2].code.toLong() xor (i2 * i).toLong() xor decodeKey).toInt().toChar()
                i2++
                continue
            }
            val l = (cs[i2].code and i2 / i).toLong()
            cs1[i2] = (l * decodeKey).toInt().toChar()
            i2 += 124
        }
        return String(cs1)
    }
}
