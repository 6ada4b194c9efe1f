/*
 * Handles activity results for a logged-in activity. onResult stores the activity and the current
 * user, then ActivityResultMatcher decides whether to read an item from the result Intent or to
 * refresh a fragment. An item result becomes a map of tracking values, which notifyListener passes
 * with the item's category and action to HomeMenuCategory.show along with the window's content
 * view. Every extra key, tracking key, fragment tag and log text is built at call time by
 * decodeChars or decodeIndexed. Two shared counters are advanced modulo 128 throughout, and some
 * parity checks on them raise exceptions.
 */
package support

import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.business.pf.formalization.route.data.model.FormalizationItemResponse
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

object MessageHandler {

    /**
     * Both counters stay in 0..127, because every write to them takes a sum modulo 128.
     */
    private var counterA = 0
    private var counterB = 1

    init {
        val currentId = counterA + 55
        counterB = currentId % 128
        // Throws a NullPointerException when the counter is even
        if (currentId % 2 == 0) {
            val array = null as Array<*>?
            array!!.size
        }
    }

    /**
     * Assigned on each onResult call before dispatch, because handleIntent reads its identifier
     * for the tracking map.
     */
    private lateinit var selectedUser: User

    fun onResult(activity: BaseLoggedActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        // On the first call after initialization, counterB is 55, so currentId is 158 and counterA
        // becomes 30.
        val currentId = counterB + 103
        counterA = currentId % 128
        // Both lateinit fields must be set before the branches below, since those branches read
        // them.
        activityRef = activity
        selectedUser = CustomApplication_.getInstance().user

        // If neither matcher accepts the codes, nothing else happens. Because the item check comes
        // first, it wins if both would match.
        when {
            ActivityResultMatcher.isItemResult(requestCode, resultCode) -> {
                val secondId = counterA + 27
                counterB = secondId % 128
                handleIntent(data)
            }
            ActivityResultMatcher.isRefreshResult(requestCode, resultCode) -> {
                resetActivity()
                val secondId = counterB + 5
                counterA = secondId % 128
                // The remainder is computed and discarded, so it has no effect.
                secondId % 2
            }
        }
    }

    private fun resetActivity() {
        val currentId = counterA + 37
        counterB = currentId % 128
        // Throws an ArithmeticException when the counter is even
        if (currentId % 2 == 0) {
            val trap = 23 / 0
        }

        // If no fragment carries the decoded tag, this yields null and refresh is skipped. A
        // fragment of another type under that tag still throws ClassCastException.
        val fragment = activityRef.supportFragmentManager.findFragmentByTag((decodeIndexed(
            TextUtils.getTrimmedLength("").toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 20,
            ViewConfiguration.getDoubleTapTimeout() shr 16
        )).intern()) as ContractChequeConfirmSmsActivity_?

        fragment?.apply {
            this.refresh()
            val thirdId = counterA + 1
            counterB = thirdId % 128
            thirdId % 2
        }
    }

    private fun handleIntent(data: Intent?) {
        // Nothing is read unless the Intent is non-null and carries the decoded extra key. The
        // counters below advance in either case.
        if (data != null && data.hasExtra(((decodeChars(charArrayOf(), 33247 - View.combineMeasuredStates(0, 0))).intern()))) {
            val response = data.getParcelableExtra<FormalizationItemResponse>((decodeChars(charArrayOf(), 33246 - Process.getGidForName(""))).intern())

            // Four entries are added: item id, item title, the current user's identifier and the
            // item description, each under its own decoded key.
            val trackingData: MutableMap<String, String> = HashMap()
            // A null parcelable skips both the tracking map and notifyListener.
            response?.apply {
                trackingData[((decodeChars(charArrayOf(), 56009 - (ViewConfiguration.getKeyRepeatDelay() shr 16))).intern())] = this.id
                trackingData[((decodeChars(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 21702)).intern())] = this.title
                val userCode = selectedUser.identifier
                trackingData[((decodeChars(charArrayOf(), 5501 - Color.argb(0, 0, 0, 0))).intern())] = userCode
                trackingData[((decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 23269)).intern())] = this.description

                notifyListener(categoryVal = this.category, actionVal = this.action, tracking = trackingData)
            }
        }
        val secondId = counterA + 45
        counterB = secondId % 128
        secondId % 2
    }

    private fun notifyListener(
        categoryVal: String,
        actionVal: String,
        tracking: Map<String, String>
    ) {
        val window = activityRef.window
        val decorView = window.decorView
        // If the content view is missing, only a log line is written and HomeMenuCategory.show is
        // not called.
        val container = decorView.findViewById<View?>(android.R.id.content)

        container?.let { rootView ->
            HomeMenuCategory.show(
                activityRef,
                categoryVal,
                actionVal,
                R.id.info_container,
                rootView,
                tracking
            )
        } ?: run {
            Logger.log((decodeChars(charArrayOf(), KeyEvent.keyCodeFromString("") + 26041)).intern())
        }
    }

    /**
     * Holds the activity from the latest onResult call; resetActivity and notifyListener read it
     * after that call has stored it.
     */
    private lateinit var activityRef: BaseLoggedActivity

    private val instr = charArrayOf()

    /**
     * Each output char is (i * offset) XOR the input char, XORed again with keyLong and cut to 16
     * bits, and the output has the input's length. When the counter sum is even, the loop starts
     * at index 1, so result[0] stays the zero char.
     */
    private fun decodeChars(chars: CharArray, offset: Int): String {
        val currentId = counterA + 19
        counterB = currentId % 128

        val result = CharArray(chars.size)
        var i = if (currentId % 2 == 0) 1 else 0
        val secondId = counterA + 117
        counterB = secondId % 128
        while (i < chars.size) {
            val thirdId = counterB + 99
            counterA = thirdId % 128
            val input = chars[i].code
            val xorValue = (i * offset) xor input
            result[i] = (xorValue.toLong() xor keyLong).toInt().toChar()
            i++
        }
        return String(result)
    }

    /**
     * Builds length chars from instr[start until start + length], each XORed with offset *
     * keyOther and with base. start + length must not exceed instr.size, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun decodeIndexed(base: Char, length: Int, start: Int): String {
        val result = CharArray(length)
        var offset = 0
        while (offset < length) {
            val secondId = counterA + 109
            counterB = secondId % 128
            result[offset] = (((instr[start + offset].code.toLong() xor (offset * keyOther)) xor base.code.toLong()).toInt()).toChar()
            offset++
            val thirdId = counterA + 89
            counterB = thirdId % 128
        }
        val text = String(result)
        val fourthId = counterA + 69
        counterB = fourthId % 128
        return text
    }

    /**
     * After the toInt().toChar() conversion, only the low 16 bits of each key affect the decoded
     * chars.
     */
    private val keyLong = 7574460213255562847L

    private val keyOther = -5031863433314156139L

}
