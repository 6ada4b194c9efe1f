/*
 * Shows a screen of instructions whose six text views each get a decoded, bold, enlarged, colored
 * lead-in placed before the text they already hold from the layout, plus a button that records a
 * click and closes the screen. onCreate inflates the layout first, then wires the button and binds
 * the texts, because every view lookup reads views from that inflated layout. Views are fetched
 * through bindView lookups keyed by the KProperty entries in models, which the companion's init
 * builds from decoded names and signatures once the decoder state is set. Lifecycle and touch
 * callbacks each report to LifecycleMonitor before calling super. Most methods also advance the
 * shared branchState and branchSeed counters modulo 128 and branch on their parity.
 */
package br.com.daldadex.pf.feature.itoken

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView

import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView

import com.cyvaren.R

import support.CharCipher
import shared.ClickTracker
import androidx.core.content.ContextCompat
import shared.LifecycleMonitor
import shared.MemberPropertyDescriptor
import shared.PropertyFactory
import kotlin.reflect.KProperty
import shared.ScreenTracker
import shared.SpanUtils
import shared.TrackedScreen
import common.bindView
import kotlin.properties.ReadOnlyProperty

/**
 * Holds no per-instance state besides the seven view lookups; the counters, decoder values and
 * models live in the companion and are shared by every instance of this screen.
 */
class ITokenHowEnableActivity : Activity() {
    /**
     * Read only through titleView(), which passes models[0] as the property and casts the result
     * to TextView.
     */
    private val titleLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.title)
    private val cardSelectedLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.cardSelected)
    private val passwordRecoveryLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.passwordRecovery)
    private val phonesLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.phones)
    private val textIconLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.textIcon)
    private val cardListLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.cardList)
    /**
     * The button lookup is the only one cast to ButtonIconView; the other six are cast to
     * TextView, so a layout change of view type shows up as a ClassCastException on first access.
     */
    private val buttonLookup: ReadOnlyProperty<Activity, View> = bindView<View>(R.id.button)

    /**
     * With the starting counters (branchSeed 1, branchState 0), step is 6 so branchState becomes
     * 6, then next is 73 so branchSeed becomes 73, and the odd branch returns the view at once.
     */
    private fun titleView(): TextView {
        val step = branchSeed + 5
        branchState = step % 128
        val value = titleLookup.getValue(this, models[0]) as TextView
        val next = branchState + 67
        branchSeed = next % 128
        if (next % 2 != 0) {
            return value
        }
        (null as Array<Any>?)!!.size
        return value
    }

    /**
     * Both steps read branchState and only write branchSeed, so the second write replaces the
     * first; the fetched view does not depend on either.
     */
    private fun cardSelectedView(): TextView {
        val step = branchState + 35
        branchSeed = step % 128
        val value = cardSelectedLookup.getValue(this, models[1]) as TextView
        val next = branchState + 117
        branchSeed = next % 128
        return value
    }

    private fun passwordRecoveryView(): TextView {
        val step = branchSeed + 101
        branchState = step % 128
        // The parity of step picks the property passed to the lookup: with branchSeed 1, step is
        // 102, even, so models[2] is used; an odd step passes models[3], the same entry phonesView
        // uses.
        val model = if (step % 2 == 0) models[2] else models[3]
        val value = passwordRecoveryLookup.getValue(this, model) as TextView
        val next = branchSeed + 67
        branchState = next % 128
        if (next % 2 == 0) {
            return value
        }
        val quotient = 92 / 0
        return value
    }

    private fun phonesView(): TextView {
        val step = branchSeed + 79
        branchState = step % 128
        val value = phonesLookup.getValue(this, models[3]) as TextView
        val next = branchState + 101
        branchSeed = next % 128
        if (next % 2 != 0) {
            return value
        }
        (null as Array<Any>?)!!.size
        return value
    }

    private fun textIconView(): TextView {
        val step = branchState + 65
        branchSeed = step % 128
        // An odd step selects models[4]; for example branchState 0 gives step 65, odd, so
        // models[4] is passed.
        val model = if (step % 2 != 0) models[4] else models[3]
        val value = textIconLookup.getValue(this, model) as TextView
        val next = branchSeed + 99
        branchState = next % 128
        return value
    }

    private fun cardListView(): TextView {
        val step = branchState + 29
        branchSeed = step % 128
        // An even step passes models[4] and an odd one models[5]; with branchState 0, step 29 is
        // odd and models[5] is used. No second counter update follows here.
        val model = if (step % 2 == 0) models[4] else models[5]
        return cardListLookup.getValue(this, model) as TextView
    }

    private fun buttonView(): ButtonIconView {
        val step = branchState + 73
        branchSeed = step % 128
        val value = buttonLookup.getValue(this, models[6]) as ButtonIconView
        val next = branchState + 55
        branchSeed = next % 128
        return value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val step = branchState + 43
        branchSeed = step % 128
        // The monitor is told before super.onCreate runs, so it sees the activity before the
        // platform setup of this instance.
        LifecycleMonitor.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Before this call the activity holds no content views for the lookups to resolve.
        setContentView(R.layout.rd_activity_itoken)
        setupButton()
        // Records the screen once per creation, after its texts are bound; the second argument is
        // passed as null.
        ScreenTracker.trackScreen(TrackedScreen.ITOKEN_HOW_ENABLE, null)
        val next = branchSeed + 59
        branchState = next % 128
        if (next % 2 != 0) {
            (null as ITokenHowEnableActivity?)!!.hashCode()
        }
    }

    private fun setupButton() {
        val view = buttonView()
        val activity = this
        // The listener captures this activity explicitly and hands it, with the clicked view, to
        // the companion's onCloseClicked, which tracks the click and finishes the activity.
        val listener = View.OnClickListener { clicked ->
            val step = branchState + 77
            branchSeed = step % 128
            onCloseClicked(activity, clicked)
            val next = branchState + 23
            branchSeed = next % 128
        }
        // Registration goes through LifecycleMonitor instead of calling setOnClickListener on the
        // view directly.
        LifecycleMonitor.setOnClickListener(view, listener)

        bindTexts()
        val step = branchState + 65
        branchSeed = step % 128
    }

    /**
     * Each key below comes from resource or package data; every substring call needs its resource
     * string to be at least as long as its end index, or it throws
     * StringIndexOutOfBoundsException.
     */
    private fun bindTexts() {
        val step = branchState + 107
        branchSeed = step % 128
        // The key is the length of an 89-character substring, so it is 89 + 38 = 127 whenever the
        // resource string is long enough.
        bindText(titleView(), decodeTable(byteArrayOf(), null, null,
            resources.getString(R.string.KMC_IP_NO_REPRESENTATION).substring(0, 89).length + 38).intern())
        bindText(cardSelectedView(), decode(charArrayOf(),
            resources.getString(R.string.KMC_LO_REGISTERING_DESC).substring(0, 66).codePointAt(21) - 110).intern())
        bindText(passwordRecoveryView(), decodeTable(byteArrayOf(), null, null,
            126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
        bindText(phonesView(), decode(charArrayOf(),
            resources.getString(R.string.KMC_UT_GOOGLE_PLAY_SERVICES_REPAIRABLE_DESC).substring(0, 50).codePointAt(8) - 31).intern())
        // Here the key is 60 - 59 = 1 when the resource string has at least 60 characters.
        bindText(textIconView(), decode(charArrayOf(),
            resources.getString(R.string.KMC_UT_LICENSE_ID_EXTRACTION).substring(0, 60).length - 59).intern())
        // The key is the code point at index 10 of the package name plus 26, so it depends on the
        // installed package name.
        bindText(cardListView(), decodeTable(byteArrayOf(), null, null,
            packageName.codePointAt(10) + 26).intern())
        val next = branchSeed + 109
        branchState = next % 128
        if (next % 2 != 0) {
            val quotient = 55 / 0
        }
    }

    /**
     * The given text goes to SpanUtils.appendWithSpans with a 1.2x RelativeSizeSpan, a color from
     * resources and a bold StyleSpan; a decoded separator and the view's current text are then
     * appended to what it returns.
     */
    private fun bindText(view: TextView, text: String) {
        // The whole right side is built before the assignment, so view.text inside it is still the
        // layout's text; calling bindText twice on one view would prefix it twice. The separator
        // key is 6 + 121 = 127 when the resource string has six characters.
        view.text = SpanUtils.appendWithSpans(SpannableStringBuilder(), text,
            RelativeSizeSpan(1.2f),
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.date_picker_view_simulate_accent_color)), StyleSpan(Typeface.BOLD))
            .append(decodeTable(byteArrayOf(), null, null,
                resources.getString(br.com.daldadex.security.did.R.string.common_google_play_services_install_button)
                    .substring(0, 6).length + 121).intern())
            .append(view.text)
        val step = branchState + 27
        branchSeed = step % 128
        if (step % 2 != 0) {
            return
        }
        (null as ITokenHowEnableActivity?)!!.hashCode()
    }

    /**
     * Does not call super.onBackPressed, so the back key does not close this screen; only the
     * button's onCloseClicked path calls finish.
     */
    override fun onBackPressed() {
        val step = branchSeed + 7
        branchState = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Every touch event is reported first and then dispatched normally; the returned value is
     * whatever super's dispatch reported.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val step = branchSeed + 45
        branchState = step % 128
        LifecycleMonitor.dispatchTouchEvent(this, ev)
        val handled = super.dispatchTouchEvent(ev)
        val next = branchState + 105
        branchSeed = next % 128
        if (next % 2 != 0) {
            return handled
        }
        (null as ITokenHowEnableActivity?)!!.hashCode()
        return handled
    }

    override fun onPause() {
        val step = branchState + 21
        branchSeed = step % 128
        val parity = if (step % 2 == 0) 0 else 1
        LifecycleMonitor.onPause(this)
        super.onPause()
        if (parity != 1) {
            val quotient = 7 / 0
        }
        val next = branchState + 63
        branchSeed = next % 128
        if (next % 2 == 0) {
            val quotient = 8 / 0
        }
    }

    override fun onResume() {
        val step = branchSeed + 59
        branchState = step % 128
        LifecycleMonitor.onResume(this)
        super.onResume()
        // Both steps read branchSeed, which this method never writes, so branchState ends as
        // (branchSeed + 65) % 128.
        val next = branchSeed + 65
        branchState = next % 128
    }

    override fun onStart() {
        val step = branchState + 81
        branchSeed = step % 128
        LifecycleMonitor.onStart(this)
        super.onStart()
        // Reads the branchSeed just written: from branchState 0, branchSeed becomes 81 and
        // branchState becomes 146 % 128 = 18.
        val next = branchSeed + 65
        branchState = next % 128
    }

    override fun onStop() {
        val step = branchState + 49
        branchSeed = step % 128
        LifecycleMonitor.onStop(this)
        super.onStop()
        val next = branchSeed + 105
        branchState = next % 128
    }

    override fun onRestart() {
        val step = branchState + 117
        branchSeed = step % 128
        LifecycleMonitor.onRestart(this)
        super.onRestart()
        if (step % 2 == 0) {
            val quotient = 88 / 0
        }
        val next = branchSeed + 11
        branchState = next % 128
    }

    override fun onDestroy() {
        val step = branchSeed + 63
        branchState = step % 128
        LifecycleMonitor.onDestroy(this)
        super.onDestroy()
        val next = branchSeed + 73
        branchState = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val step = branchState + 21
        branchSeed = step % 128
        LifecycleMonitor.onConfigurationChanged(this, newConfig)
        super.onConfigurationChanged(newConfig)
        val next = branchState + 57
        branchSeed = next % 128
        if (next % 2 != 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    companion object {
        /**
         * Set only by initDecoder; decode passes it to CharCipher.decode and mixes it into
         * characters past the fourth.
         */
        private var cipherKey: Long = 0L
        /**
         * Selects decodeTable's byte path; initDecoder sets it true and nothing else in the class
         * changes it.
         */
        private var decodeBytes: Boolean = false

        // Counters whose parity selects branches throughout the class.
        private var branchState: Int = 0
        /**
         * Selects decodeTable's char path when the byte flag is false.
         */
        private var decodeChars: Boolean = false
        private var tableOffset: Int = 0
        /**
         * lateinit, so reading it before initDecoder runs throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        /**
         * Starts at 1 while branchState starts at 0, so the first parity checks do not all see the
         * same value.
         */
        private var branchSeed: Int = 1

        /**
         * Seven property references, indexed 0 to 6, used as the property argument of the view
         * lookups; assigned once near the end of init.
         */
        private val models: Array<KProperty<Any>>

        init {
            // Must run first, since both decoders read fields it sets.
            initDecoder()
            val realtime = SystemClock.elapsedRealtime()
            // The key is the sign of elapsedRealtime, which is 1 for any positive uptime.
            val name0 = decode(charArrayOf(), if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1).intern()
            val signature0 = decode(charArrayOf(), -TextUtils.indexOf("", '0', 0)).intern()
            // Each reference pairs this class with a decoded name, a decoded signature and a
            // trailing 0, wrapped by PropertyFactory.property and cast to KProperty<Any>.
            val ref0 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name0, signature0, 0)) as KProperty<Any>

            // shr 16 is 0 for any delay below 65536, so the key is 1.
            val name1 = decode(charArrayOf(), 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
            val maxVolume = AudioTrack.getMaxVolume()
            // The key is the sign of the maximum volume: 1 when positive, 0 when zero, -1
            // otherwise.
            val signature1 = decode(charArrayOf(), if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1).intern()
            val ref1 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name1, signature1, 0)) as KProperty<Any>

            val name2 = decode(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 1).intern()
            // The timeout is reduced to its sign before 126 is added, giving a key from 125 to
            // 127.
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val signature2 = decodeTable(byteArrayOf(), null, null,
                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 126).intern()
            val ref2 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name2, signature2, 0)) as KProperty<Any>

            // myTid() shr 22 is 0 for thread ids below 4194304, making the key 1.
            val name3 = decode(charArrayOf(), 1 - (android.os.Process.myTid() shr 22)).intern()
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val signature3 = decodeTable(byteArrayOf(), null, null,
                (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 128).intern()
            val ref3 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name3, signature3, 0)) as KProperty<Any>

            // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the key is 1.
            val name4 = decode(charArrayOf(), 1 - Color.argb(0, 0, 0, 0)).intern()
            val signature4 = decodeTable(byteArrayOf(), null, null,
                127 - ExpandableListView.getPackedPositionType(0L)).intern()
            val ref4 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name4, signature4, 0)) as KProperty<Any>

            // shr 8 is 0 for any touch slop below 256, so the key is 1.
            val name5 = decode(charArrayOf(), 1 - (ViewConfiguration.getTouchSlop() shr 8)).intern()
            val signature5 = decode(charArrayOf(), View.getDefaultSize(0, 0) + 1).intern()
            val ref5 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name5, signature5, 0)) as KProperty<Any>

            val packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0)
            // The key is the negated sign of the packed position: -1, 0 or 1 for a positive, zero
            // or negative value.
            val name6 = decode(charArrayOf(),
                -(if (packedChildAgain < 0L) -1 else if (packedChildAgain == 0L) 0 else 1)).intern()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val signature6 = decode(charArrayOf(),
                if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1).intern()
            val ref6 = PropertyFactory.property(
                MemberPropertyDescriptor(ITokenHowEnableActivity::class.java, name6, signature6, 0)) as KProperty<Any>

            // Index n here must match the lookup that reads models[n].
            models = arrayOf(ref0, ref1, ref2, ref3, ref4, ref5, ref6)

            val step = branchState + 35
            branchSeed = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Records the click with one of two decoded labels, chosen by the parity of branchSeed +
         * 71, and requests finish only after tracking.
         */
        private fun onCloseClicked(activity: ITokenHowEnableActivity, view: View) {
            val step = branchSeed + 71
            branchState = step % 128
            if (step % 2 == 0) {
                ClickTracker.trackClick(activity, decodeTable(byteArrayOf(), null, null,
                    TextUtils.indexOf("", '0', 0, 0) + 128).intern())
            } else {
                ClickTracker.trackClick(activity, decodeTable(byteArrayOf(), null, null,
                    1298 ushr TextUtils.indexOf("", 'L', 1, 0)).intern())
            }

            activity.finish()
            val next = branchSeed + 93
            branchState = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decodes an obfuscated string from a char array.
        private fun decode(chars: CharArray, key: Int): String {
            // CharCipher.decode returns a mutable char array whose first four entries act as a
            // header and are dropped from the returned string.
            val result = CharCipher.decode(cipherKey, chars, key)
            var index = 4
            while (index < result.size) {
                val step = branchState + 69
                branchSeed = step % 128
                // On the odd branch each char from index 4 on is XORed with header char index % 4
                // and with (index - 4) * cipherKey, then cut to its low 16 bits by toChar. At
                // index 4 the product is 0, so only the header char is mixed in; at index 5 the
                // whole cipherKey is.
                if (step % 2 != 0) {
                    result[index] = ((result[index].code xor result[index % 4].code).toLong() xor
                        ((index - 4) * cipherKey)).toInt().toChar()
                    index++
                } else {
                    result[index] = ((result[index].code and result[index shl 4].code).toLong() %
                        ((index ushr 3).toLong() or cipherKey)).toInt().toChar()
                    index += 101
                }
                val next = branchSeed + 41
                branchState = next % 128
            }
            // Needs at least four chars: a shorter array makes the count negative and the String
            // constructor throws.
            return String(result, 4, result.size - 4)
        }

        // Decodes an obfuscated string through the character table.
        private fun decodeTable(bytes: ByteArray, chars: CharArray?, ints: IntArray?, key: Int): String {
            // Copies the table, offset and byte flag into locals once, then takes the first
            // enabled path: bytes, then chars, then ints.
            val step = branchSeed + 81
            branchState = step % 128
            var index = 0
            val table = charTable
            val offset = tableOffset
            val fromBytes = decodeBytes
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            if (fromBytes) {
                val next = branchState + 69
                branchSeed = next % 128
                val length = bytes.size
                val result = CharArray(length)
                while (index < length) {
                    // Input is walked from its last element to its first, so output is reversed; a
                    // byte b maps to charTable[b + key] minus tableOffset, e.g. b = 3 with key 127
                    // reads slot 130 and subtracts 124. Bytes are signed, so b + key spans key -
                    // 128 to key + 127.
                    result[index] = (table[bytes[length - 1 - index] + key].code - offset).toChar()
                    index++
                    val after = branchSeed + 67
                    branchState = after % 128
                }
                return String(result)
            }
            if (decodeChars) {
                val next = branchSeed + 119
                branchState = next % 128
                val length = chars!!.size
                val result = CharArray(length)
                while (index < length) {
                    val after = branchState + 41
                    branchSeed = after % 128
                    if (after % 2 == 0) {
                        result[index] = (table[chars[(length + 1) / index].code + key].code % offset).toChar()
                        index += 72
                        continue
                    }
                    result[index] = (table[chars[length - 1 - index].code - key].code - offset).toChar()
                    index++
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            while (index < length) {
                // Mirrors the byte path but subtracts the key from each value instead of adding
                // it.
                result[index] = (table[ints[length - 1 - index] - key].code - offset).toChar()
                index++
            }
            return String(result)
        }

        /**
         * Assigns every field the decoders read; the companion init calls it before any decode.
         */
        private fun initDecoder() {
            cipherKey = -4694293176385420121L
            charTable = charArrayOf()
            decodeChars = true
            decodeBytes = true
            // Subtracted from each table character's code in decodeTable.
            tableOffset = 124
        }
    }
}
