/*
 * Shows a help screen with a title, a description and two buttons: one opens an external link
 * through an implicit intent, the other returns to the hub. Button clicks go to companion
 * functions that log an event and then call back into the activity's openDefermentLink or
 * onBackPressed. Every log message, intent action, URI and tracking key is built at run time by
 * decodeString, decodeNavString or decodeBlocks from companion tables, mixed with numbers taken
 * from the package name, resource strings and platform calls. Two shared counters, branchState and
 * branchCounter, are stepped modulo 128 in nearly every method, and their parity decides whether
 * some methods throw.
 */
package br.com.daldadex.pf.feature.hub.transhipment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.pf.feature.BaseLoggedActivity
import com.cyvaren.R
import common.ActionTracker
import o.BlockCipher
import timber.log.Timber
import common.EventLogger
import common.HelpAction
import common.HelpScreen
import common.HubNavigator
import common.bindView
import common.configureButtonAccessibility
import common.configureTextAccessibility
import common.setAccessibilityClassName
import common.setSafeClickListener

class AdvancedInstallmentsActivity : BaseLoggedActivity() {

    /**
     * The four views come from the bindView delegate by id; setupListeners and applyAccessibility
     * read them only after setContentView in onCreate.
     */
    private val titleView: TextView by bindView(R.id.advanced_installments_activity_bind_view_4)
    private val descriptionView: TextView by bindView(R.id.advanced_installments_activity_bind_view_3)
    private val openButton: Button by bindView(R.id.advanced_installments_activity_bind_view_2)
    private val backButton: Button by bindView(R.id.advanced_installments_activity_bind_view)

    /**
     * The layout must be set before setupListeners and applyAccessibility, since both touch the
     * bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Counter step: for example, branchCounter 1 plus 25 gives 26, stored in branchState; the
        // modulo keeps values in 0..127.
        val step = branchCounter + 25
        branchState = step % 128
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advanced_installments)
        setupListeners()
        sendScreenView(HelpScreen.HELP_TRANSHIPMENT_CHAT_AVI_PAGE)
        applyAccessibility()
        val next = branchCounter + 121
        branchState = next % 128
    }

    /**
     * Returns an empty screen name; the counters are only stepped.
     */
    override fun gaScreenName(): String {
        val step = branchCounter + 121
        branchState = step % 128
        val next = branchState + 17
        branchCounter = next % 128
        return ""
    }

    /**
     * The activity is captured as a plain reference and passed to the companion handlers, which
     * need it to log and to call back into instance methods.
     */
    private fun setupListeners() {
        val activity = this
        openButton.setSafeClickListener { view ->
            val step = branchState + 67
            branchCounter = step % 128
            onOpenClicked(activity, view)
            // The throw happens after the handler has run. For example, branchState 26 plus 67
            // gives 93, which is odd, so nothing is thrown.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        backButton.setSafeClickListener { view ->
            val step = branchState + 109
            branchCounter = step % 128
            onBackClicked(activity, view)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = branchCounter + 69
            branchState = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // The same parity check runs once more after both listeners are registered, on branchState
        // plus 103.
        val step = branchState + 103
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only the title, the description and the back button are configured; the open button gets no
     * accessibility setup here.
     */
    private fun applyAccessibility() {
        val step = branchCounter + 117
        branchState = step % 128
        titleView.configureTextAccessibility()
        descriptionView.configureTextAccessibility()
        backButton.configureButtonAccessibility()
        // Sets the fully qualified Button class name as the accessibility class name of the back
        // button.
        backButton.setAccessibilityClassName(Button::class.java.name)
        val next = branchCounter + 99
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * If startActivity throws ActivityNotFoundException, the catch logs it through Timber and
     * trackDefermentLink is skipped, because it comes after startActivity inside the try.
     */
    private fun openDefermentLink() {
        try {
            val intent = Intent(
                decodeString(
                    packageName.codePointAt(12) - 1509451618,
                    packageName.length - 56,
                    (resources.getString(R.string.KMC_UT_STATS_DATASTORE_OUT_OF_DATE).substring(0, 109)
                        .codePointAt(51) - 105).toShort(),
                    (resources.getString(R.string.threshold).substring(0, 9).length - 9).toByte(),
                    resources.getString(R.string.KMC_GN_LOGIN_NOT_APPLICABLE).substring(0, 48).length
                        - 1641417342
                ).intern()
            )
            // An empty data array is passed, so the block loop in decodeBlocks does not run.
            intent.data = Uri.parse(
                decodeBlocks(
                    intArrayOf(),
                    resources.getString(R.string.advanced_installments_activity_string_2).substring(0, 8).codePointAt(4) - 42
                ).intern()
            )
            startActivity(intent)
            trackDefermentLink()
        } catch (e: ActivityNotFoundException) {
            Timber.e(
                e,
                decodeString(
                    packageName.codePointAt(0) - 1509451576,
                    resources.getString(com.mibevo.R.string.abc_activity_chooser_view_see_all).substring(1, 2)
                        .codePointAt(0) - 144,
                    (packageName.length - 13).toShort(),
                    (packageName.length - 13).toByte(),
                    resources.getString(R.string.im_notification_ui_settings_activity_to_byte).substring(0, 20).codePointAt(7) - 1641417433
                ).intern()
            )
        }
        // This parity check runs whether or not the intent started.
        val step = branchState + 3
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a map with two entries whose keys and values all come from decodeString or
     * decodeBlocks, then sends it with the deferment-link action.
     */
    private fun trackDefermentLink() {
        val metricsMap: MutableMap<String, Any> = HashMap()
        val keyOffset = packageName.codePointAt(4) - 1509451544
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The length seed is -42 minus the sign of elapsedRealtimeNanos. Uptime after boot is
        // positive, so it is -43, and adding decodeLengthBias 42 gives -1, which makes
        // decodeString read the length from its table.
        val firstKey = decodeString(
            keyOffset,
            -42 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (resources.getString(R.string.KMC_UT_STATS_RECORDING_NOT_OFF).substring(0, 23).length - 23).toShort(),
            (resources.getString(R.string.KMC_UT_STATS_ALREADY_RECORDING_DESC).substring(0, 74).length - 74)
                .toByte(),
            packageName.length - 1641417299
        ).intern()
        val valueOffset = resources.getString(R.string.rewards_program_activity_password_recovery).substring(0, 1).codePointAt(0) - 1509451500
        val valueLengthSeed = packageName.codePointAt(10) - 144
        // Converting 0 quarter-seconds gives 0.0 degrees, so the delta passed below is 0.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Color.argb(0, 0, 0, 0) is 0, so the last argument is the constant alone.
        metricsMap[firstKey] = decodeString(
            valueOffset,
            valueLengthSeed,
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort(),
            (resources.getString(R.string.KMC_LO_INVALID_SERVER_URL_DESC).substring(0, 107).codePointAt(86) - 32)
                .toByte(),
            -1641417325 - Color.argb(0, 0, 0, 0)
        ).intern()
        // TextUtils.indexOf("", "") is 0 here, so it does not shift the last argument.
        metricsMap[
            decodeBlocks(
                intArrayOf(),
                resources.getString(R.string.advanced_installments_activity_string).substring(14, 15).codePointAt(0) - 85
            ).intern()
        ] = decodeString(
            resources.getString(R.string.KMC_CL_MODEL_NOT_LOADED_DESC).substring(0, 129).length - 1509451493,
            packageName.codePointAt(1) - 154,
            (packageName.codePointAt(3) - 46).toShort(),
            (resources.getString(R.string.KMC_LO_DEVICE_REG_LICENSING_ERROR).substring(0, 79).length - 79).toByte(),
            -1641417342 - TextUtils.indexOf("", "")
        ).intern()
        // Sent only after the activity was started, since this method is reached only from the try
        // block.
        ActionTracker.track(HelpAction.HELP_TRANSHIPMENT_ACTION_DEFERMENT_INSTALLMENTS_LINK, metricsMap)
        val step = branchCounter + 79
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The empty list is returned only when the step is even; an odd step throws
     * ArithmeticException instead.
     */
    override fun extraTags(): List<String> {
        val step = branchCounter + 91
        branchState = step % 128
        val list = emptyList<String>()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }

    /**
     * super.onBackPressed is not called; navigation is left to HubNavigator.openHub. The back
     * button reaches this method too, through onBackClicked.
     */
    override fun onBackPressed() {
        val step = branchCounter + 89
        branchState = step % 128
        HubNavigator.openHub(this)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = branchCounter + 109
        branchState = next % 128
    }

    /**
     * Companion state is shared by every instance of the activity and by the static helpers.
     */
    companion object {
        // Branch counters; their parity selects the paths taken below.
        private var branchState = 0
        private var branchCounter = 0

        // Tables for the string decoders.
        private var decodeIndexBase = 0
        /**
         * Stays null unless set elsewhere; decodeString reads it only when decodeBytes is null.
         */
        private var decodeShorts: ShortArray? = null
        private var decodeLengthBias = 0
        private var decodeCharBase = 0
        private var blockKey: IntArray = intArrayOf()
        private var decodeBytes: ByteArray? = null

        private var navBranchState = 0
        /**
         * Defaults used by decodeNavString; unlike the decode tables, no init code resets them.
         */
        private var navLengthBias = 119
        private var navCharBase = 727466027
        private var navShorts: ShortArray? = null
        private var navBranchCounter = 1
        private var navBytes: ByteArray? = byteArrayOf()
        private var navIndexBase = 612431206

        /**
         * Property initializers run before this block, so the values set by initDecodeTables
         * replace the field defaults before any decoder runs.
         */
        init {
            branchCounter = 1
            initDecodeTables()
            val step = branchState + 77
            branchCounter = step % 128
        }

        /**
         * Because decodeBytes is set to a non-null array, decodeString takes its byte branch.
         */
        internal fun initDecodeTables() {
            blockKey = intArrayOf()
            decodeCharBase = 1641417391
            decodeLengthBias = 42
            decodeBytes = byteArrayOf()
            decodeIndexBase = 1509451598
        }

        /**
         * Logs a decoded event through EventLogger, then returns an explicit intent for this
         * activity.
         */
        fun getIntent(context: Context): Intent {
            // For any fade duration below 65536 ms the shift yields 0, so the offset is
            // -612431206, and adding navIndexBase gives index 0.
            val offset = -612431206 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            // Color.green(0) is 0, so the seed is -112. With navLengthBias 119 the length is 7,
            // which is positive, so the table length is not read.
            val lengthSeed = -112 - Color.green(0)
            val delta = (90 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
            // A non-negative thread time gives sign 1, and 1 minus 1 makes the mask 0.
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            EventLogger.log(
                context,
                decodeNavString(
                    offset,
                    lengthSeed,
                    delta,
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1)
                        .toByte(),
                    -727465927 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
                ).intern()
            )
            val intent = Intent(context, AdvancedInstallmentsActivity::class.java)
            val step = navBranchState + 11
            navBranchCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return intent
        }

        /**
         * Logs the click with a decoded message, then opens the link through the activity.
         */
        private fun onOpenClicked(activity: AdvancedInstallmentsActivity, view: View) {
            val step = branchState + 45
            branchCounter = step % 128
            val offset = -1509451445 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            EventLogger.log(
                activity,
                decodeString(
                    offset,
                    -42 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    View.MeasureSpec.getMode(0).toShort(),
                    TextUtils.getOffsetAfter("", 0).toByte(),
                    -1641417275 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ).intern()
            )
            activity.openDefermentLink()
            val next = branchCounter + 47
            branchState = next % 128
        }

        /**
         * Logs the click, then runs the same onBackPressed used for the system back key.
         */
        private fun onBackClicked(activity: AdvancedInstallmentsActivity, view: View) {
            val step = branchCounter + 71
            branchState = step % 128
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            EventLogger.log(
                activity,
                decodeString(
                    (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) - 1509451445,
                    TextUtils.getTrimmedLength("") - 43,
                    (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                    -1641417275 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ).intern()
            )
            activity.onBackPressed()
            val next = branchState + 65
            branchCounter = next % 128
        }

        // Decodes a string from blocks of two ints with the block cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val step = branchCounter + 83
            branchState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val block = CharArray(4)
            val output = CharArray(data.size shl 1)
            // The cipher works on a clone, so blockKey itself is never handed to it.
            val key = blockKey.clone()
            var pos = 0
            while (pos < data.size) {
                val loopStep = branchCounter + 39
                branchState = loopStep % 128
                block[0] = (data[pos] shr 16).toChar()
                block[1] = data[pos].toChar()
                block[2] = (data[pos + 1] shr 16).toChar()
                block[3] = data[pos + 1].toChar()
                BlockCipher.process(block, key, false)
                val out = pos shl 1
                output[out] = block[0]
                output[out + 1] = block[1]
                output[out + 2] = block[2]
                output[out + 3] = block[3]
                pos += 2
            }
            val result = String(output, 0, length)
            val end = branchCounter + 87
            branchState = end % 128
            return result
        }

        // Decodes a string from the byte or short table, walking backwards from the offset.
        private fun decodeString(offset: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A sum of -1 is the sentinel meaning the real length is stored in the table at
            // decodeIndexBase + offset.
            var length = lengthSeed + decodeLengthBias
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = decodeBytes
                if (bytes != null) {
                    val step = branchCounter + 15
                    branchState = step % 128
                    // The table value plus the bias is cut back to a byte, so a length read this
                    // way lies in -128..127.
                    length = (bytes[decodeIndexBase + offset] + decodeLengthBias).toByte().toInt()
                } else {
                    length = (decodeShorts!![decodeIndexBase + offset] + decodeLengthBias).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // The table is read backwards. With length 4 not from the table, reads run from
                // base + offset + 2 down to base + offset. When the length came from the table,
                // the start moves up by one, so reads run from base + offset + 3 down to base +
                // offset + 1.
                var index = offset + length - 2 + decodeIndexBase + (if (lengthFromTable) 1 else 0)
                var c = (firstChar + decodeCharBase).toChar()
                builder.append(c)
                var pos = 1
                while (pos < length) {
                    val step = branchCounter + 51
                    branchState = step % 128
                    val bytes = decodeBytes
                    if (bytes != null) {
                        val inner = branchCounter + 49
                        branchState = inner % 128
                        // Each char is the previous char plus the table entry, shifted by delta
                        // and XORed with mask. The byte cast wraps, so 120 plus 10 becomes -126.
                        // The char cast wraps the sum to 16 bits.
                        c = (c.code + ((bytes[index] + delta).toByte().toInt() xor mask.toInt())).toChar()
                        index--
                    } else {
                        val shorts = decodeShorts!!
                        c = (c.code + ((shorts[index] + delta).toShort().toInt() xor mask.toInt())).toChar()
                        index--
                        val inner = branchCounter + 105
                        branchState = inner % 128
                    }
                    builder.append(c)
                    pos++
                }
            }
            return builder.toString()
        }

        // Same scheme as decodeString, with its own tables.
        private fun decodeNavString(offset: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            var length = lengthSeed + navLengthBias
            var extra = 0
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = navBytes
                if (bytes != null) {
                    val step = navBranchCounter + 105
                    navBranchState = step % 128
                    length = (bytes[navIndexBase + offset] + navLengthBias).toByte().toInt()
                } else {
                    length = (navShorts!![navIndexBase + offset] + navLengthBias).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = offset + length - 2 + navIndexBase
                // When the length came from the table, the start index moves up by one only if the
                // parity step is odd. Otherwise the start stays at offset + length - 2 +
                // navIndexBase.
                if (lengthFromTable) {
                    val step = navBranchState + 45
                    navBranchCounter = step % 128
                    if (step % 2 != 0) {
                        extra = 1
                    }
                    val next = navBranchCounter + 5
                    navBranchState = next % 128
                } else {
                    val step = navBranchCounter + 35
                    navBranchState = step % 128
                }
                var index = start + extra
                var c = (firstChar + navCharBase).toChar()
                builder.append(c)
                var pos = 1
                while (pos < length) {
                    val bytes = navBytes
                    val value: Int
                    if (bytes != null) {
                        value = (bytes[index] + delta).toByte().toInt()
                    } else {
                        value = (navShorts!![index] + delta).toShort().toInt()
                    }
                    // The index falls by one per char in both branches, mirroring decodeString.
                    index--
                    c = (c.code + (value xor mask.toInt())).toChar()
                    builder.append(c)
                    pos++
                }
            }
            return builder.toString()
        }
    }
}
