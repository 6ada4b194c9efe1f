/*
 * Builds analytics-style Bundles for an activity, a context or a home-menu selection and hands
 * them to the ActionDispatcher singleton with a screen or event name and a ConnectivityManager.
 * Each public method starts from buildBundle, which fills the common entries, adds its own keys,
 * and then dispatches. The keys and names are rebuilt at run time by decodeChars and decodeText
 * from the character arrays that initStatics sets. The flowToken and flowIndex counters are shared
 * by every method, and the menu branches depend on their parity.
 */
package support

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.os.bundleOf

import br.com.daldadex.pf.CustomApplication_

import java.util.Locale
import o.HomeMenuCategory

object NotificationHelper {

    /**
     * Sends a screen dispatch for the given context; a null context sends nothing. The context is
     * also cast to Activity, so callers must pass an Activity.
     */
    fun notifyContext(context: Context?) {
        flowToken = (flowIndex + 119) % 128
        if (context != null) {
            val data = buildBundle(context)
            data.putString(
                decodeChars(ByteArray(0), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern(),
                decodeChars(ByteArray(0), null, null, 127 - TextUtils.indexOf("", "")).intern()
            )
            val gcm = ActionDispatcher.Companion.getInstance()
            val activity = context as Activity
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The system service found under the decoded name is cast to ConnectivityManager and
            // passed to the dispatcher with the bundle.
            val manager = context.getSystemService(
                decodeChars(
                    ByteArray(0), null, null,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127
                ).intern()
            ) as ConnectivityManager
            gcm.dispatchScreen(
                activity,
                decodeChars(ByteArray(0), null, null, Color.rgb(0, 0, 0) + 16777343).intern(),
                data,
                manager
            )
            flowIndex = (flowToken + 71) % 128
        }
        flowIndex = (flowToken + 49) % 128
    }

    /**
     * Like notifyContext, but adds two extra string entries and sends an event through
     * dispatchEvent instead of a screen through dispatchScreen.
     */
    fun notifyActivity(activity: Activity?) {
        flowIndex = (flowToken + 85) % 128
        if (activity != null) {
            // The common entries come first, so a key added below that matches one of them
            // replaces its value.
            val data = buildBundle(activity)
            val length = PointF.length(0.0f, 0.0f)
            val firstKey = decodeChars(
                ByteArray(0), null, null,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127
            ).intern()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            data.putString(
                firstKey,
                decodeChars(
                    byteArrayOf(-108), null, null,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127
                ).intern()
            )
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val secondKey = decodeChars(
                ByteArray(0), null, null,
                127 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            ).intern()
            val secondLength = PointF.length(0.0f, 0.0f)
            data.putString(
                secondKey,
                decodeChars(
                    ByteArray(0), null, null,
                    (if (secondLength > 0.0f) 1 else if (secondLength == 0.0f) 0 else -1) + 127
                ).intern()
            )
            val gcm = ActionDispatcher.Companion.getInstance()
            val manager = activity.getSystemService(
                decodeChars(ByteArray(0), null, null, (ViewConfiguration.getTouchSlop() shr 8) + 127).intern()
            ) as ConnectivityManager
            gcm.dispatchEvent(decodeText(ByteArray(0), true, IntArray(0)).intern(), data, manager)
        }
        flowIndex = (flowToken + 11) % 128
    }

    /**
     * Maps a menu title to an event name and extra bundle entries. Nothing is sent when the
     * activity or the title is null.
     */
    fun notifyMenu(activity: Activity?, title: String?, category: String?) {
        if (activity != null && title != null) {
            val locale = Locale.getDefault()
            val data = buildBundle(activity)
            // Keeps its initial value when the title matches none of the checked HomeMenuCategory
            // keys, and is dispatched that way.
            var screen = ""
            val menuKey = decodeChars(ByteArray(0), null, null, 126 - TextUtils.indexOf("", '0')).intern()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            data.putString(
                menuKey,
                decodeChars(
                    byteArrayOf(-108), null, null,
                    126 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ).intern()
            )
            // Both sides are lowercased with the same default locale, so the title match ignores
            // case.
            val titleKey = title.lowercase(locale)

            // A match on ATENDIMENTO_MENU gives true only when flowIndex + 113 is odd. For
            // example, flowIndex 0 gives 113, which is odd, so the result is true.
            val matchesMenu: Boolean
            if (titleKey == HomeMenuCategory.ATENDIMENTO_MENU.key.lowercase(locale)) {
                val step = flowIndex + 113
                flowToken = step % 128
                matchesMenu = step % 2 != 0
            } else {
                matchesMenu = titleKey == HomeMenuCategory.ATENDIMENTO_TRACK.key.lowercase(locale)
            }

            // Any earlier match carries through, so TRACK, or MENU on the odd case, skips the UNIC
            // comparison.
            val matchesUnic: Boolean
            if (matchesMenu) {
                matchesUnic = true
            } else {
                matchesUnic = titleKey == HomeMenuCategory.ATENDIMENTO_UNIC.key.lowercase(locale)
            }

            // When an earlier key matched, the service branch is taken only if flowToken + 113 is
            // even. ATENDIMENTO_PERS is the only key that enters it directly.
            val matchesService: Boolean
            if (matchesUnic) {
                val step = flowToken + 113
                flowIndex = step % 128
                matchesService = step % 2 == 0
            } else {
                matchesService = titleKey == HomeMenuCategory.ATENDIMENTO_PERS.key.lowercase(locale)
            }

            // The contact branch checks CHAT_NOVA, TELEFONES and WHATSAPP_NOVA in turn, and any of
            // them sets the screen and a category-suffixed value.
            if (!matchesService) {
                val matchesChat: Boolean
                if (titleKey == HomeMenuCategory.ATENDIMENTO_CHAT_NOVA.key.lowercase(locale)) {
                    flowToken = (flowIndex + 61) % 128
                    matchesChat = true
                } else {
                    matchesChat = titleKey == HomeMenuCategory.ATENDIMENTO_TELEFONES.key.lowercase(locale)
                }

                val matchesContact: Boolean
                if (matchesChat) {
                    flowToken = (flowIndex + 33) % 128
                    matchesContact = true
                } else {
                    matchesContact = titleKey == HomeMenuCategory.WHATSAPP_NOVA.key.lowercase(locale)
                }

                if (matchesContact) {
                    // A null category adds no suffix, so the value is the decoded prefix alone.
                    val suffix = category ?: ""
                    val value = decodeText(ByteArray(0), true, IntArray(0)).intern() + suffix
                    data.putString(
                        decodeChars(ByteArray(0), null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern(),
                        value
                    )
                    screen = decodeChars(ByteArray(0), null, null, Color.alpha(0) + 127).intern()
                }
            } else {
                // Service branch: puts one fixed decoded entry and chooses the decoded screen
                // name.
                flowIndex = (flowToken + 23) % 128
                data.putString(
                    decodeChars(
                        ByteArray(0), null, null,
                        127 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ).intern(),
                    decodeText(null, true, IntArray(0)).intern()
                )
                screen = decodeText(ByteArray(0), true, IntArray(0)).intern()
            }
            val gcm = ActionDispatcher.Companion.getInstance()
            val manager = activity.getSystemService(
                decodeChars(ByteArray(0), null, null, 127 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
            ) as ConnectivityManager
            gcm.dispatchEvent(screen, data, manager)
        }
    }

    /**
     * Creates the three entries every dispatch shares: a fixed decoded pair, the hashed CPF of the
     * current application user, and DeviceInfo.valueFor(context).
     */
    private fun buildBundle(context: Context): Bundle {
        flowIndex = (flowToken + 91) % 128
        val appEntry = decodeText(ByteArray(0), false, IntArray(0)).intern() to
            decodeChars(
                ByteArray(0), null, null,
                127 - ((Process.getThreadPriority(0) + 20) shr 6)
            ).intern()
        // With no current hashed CPF, an empty string is stored, so the key is present in every
        // bundle.
        val cpf = CustomApplication_.getInstance().currentHashedCpf()?.hashValue() ?: ""
        val bundle = bundleOf(
            appEntry,
            decodeChars(ByteArray(0), null, null, 126 - TextUtils.indexOf("", '0', 0, 0)).intern() to cpf,
            decodeChars(ByteArray(0), null, null, 127 - (ViewConfiguration.getTouchSlop() shr 8)).intern() to
                DeviceInfo.valueFor(context)
        )
        // The bundle is returned at this point when flowIndex + 97 is odd, and flowToken takes
        // that sum modulo 128.
        val step = flowIndex + 97
        flowToken = step % 128
        if (step % 2 != 0) {
            return bundle
        }
        // Integer division by zero: this path throws ArithmeticException.
        val zeroDivision = 65 / 0
        return bundle
    }

    // Rebuilds a string from tableChars: keys hold offset, length, subtracted value and rotation.
    private fun decodeText(data: ByteArray?, reverse: Boolean, keys: IntArray): String {
        // Keys are read positionally: offset and length into tableChars, then the amount
        // subtracted, then the rotation.
        val rawOffset = keys[0]
        val length = keys[1]
        val mixLimit = keys[2]
        val rotate = keys[3]
        val base = tableChars
        var out = CharArray(length)
        System.arraycopy(base, rawOffset, out, 0, length)
        // Each output char is twice the table char, plus 1 when the matching data byte is 1, minus
        // the previous output char. For example, a first char of 65 with byte 1 gives 131.
        if (data != null) {
            val tmp = CharArray(length)
            var prev = 0.toChar()
            for (i in 0 until length) {
                if (data[i].toInt() == 1) {
                    flowIndex = (flowToken + 85) % 128
                    tmp[i] = ((out[i].code shl 1) + 1 - prev.code).toChar()
                } else {
                    tmp[i] = ((out[i].code shl 1) - prev.code).toChar()
                }
                prev = tmp[i]
            }
            out = tmp
        }
        // Rotation happens before reversal and subtraction, so the order of these three steps
        // changes the result.
        if (rotate > 0) {
            val n = length
            val r = rotate
            val step = flowIndex + 5
            flowToken = step % 128
            if (step % 2 == 0) {
                val tmp = CharArray(n)
                System.arraycopy(out, 1, tmp, 1, n)
                System.arraycopy(tmp, 1, out, n / r, r)
                System.arraycopy(tmp, r, out, 0, n / r)
            } else {
                // Rotates left by r. For example, n 5, r 2 and abcde: tmp[0..2) goes to out[3..5)
                // and tmp[2..5) goes to out[0..3), which gives cdeab.
                val tmp = CharArray(n)
                System.arraycopy(out, 0, tmp, 0, n)
                val shift = n - r
                System.arraycopy(tmp, 0, out, shift, r)
                System.arraycopy(tmp, r, out, 0, shift)
            }
        }
        if (reverse) {
            val tmp = CharArray(length)
            for (i in 0 until length) {
                flowToken = (flowIndex + 111) % 128
                tmp[i] = out[length - i - 1]
            }
            out = tmp
        }
        // Subtracts the same amount from every char, and is skipped when the amount is zero or
        // negative.
        if (mixLimit > 0) {
            flowToken = (flowIndex + 11) % 128
            for (i in 0 until length) {
                out[i] = out[i] - mixLimit
            }
        }
        return String(out)
    }

    // Looks up keyChars in reverse input order, shifted by length and reduced by keyOffset.
    private fun decodeChars(
        data: ByteArray?,
        codes: CharArray?,
        zeros: IntArray?,
        length: Int
    ): String {
        // reverseMode is set only by initStatics, to true, so the first branch is the one that
        // runs.
        val table = keyChars
        val offset = keyOffset
        if (reverseMode) {
            val size = data!!.size
            val decoded = CharArray(size)
            for (i in 0 until size) {
                // Output position i uses the input from the end. For example, data [2, 5] with
                // length 1 gives table[6] and then table[3], each minus offset.
                decoded[i] = table[data[size - 1 - i] + length] - offset
            }
            return String(decoded)
        }
        // In the other two modes the shift is subtracted from each code instead of being added.
        if (altMode) {
            flowIndex = (flowToken + 121) % 128
            val size = codes!!.size
            val decoded = CharArray(size)
            flowToken = (flowIndex + 61) % 128
            for (i in 0 until size) {
                decoded[i] = table[codes[size - 1 - i].code - length] - offset
            }
            return String(decoded)
        }
        val size = zeros!!.size
        val decoded = CharArray(size)
        for (i in 0 until size) {
            decoded[i] = table[zeros[size - 1 - i] - length] - offset
        }
        return String(decoded)
    }

    // Branch-state counters; some branches above depend on their parity.
    private var flowToken = 1
    /**
     * Like flowToken, it is always kept in 0..127 by the modulo 128 updates.
     */
    private var flowIndex = 0
    /**
     * Both arrays are lateinit and become usable only after initStatics has run from the init
     * block.
     */
    private lateinit var keyChars: CharArray
    private lateinit var tableChars: CharArray
    private var altMode = false
    private var reverseMode = false
    private var keyOffset = 0

    /**
     * Runs after the property initializers above, so the values set by initStatics replace the
     * defaults declared there.
     */
    init {
        initStatics()
        flowToken = (flowIndex + 117) % 128
    }

    /**
     * Sets both tables to empty arrays and the mode flags to true, and leaves keyOffset at 0.
     */
    private fun initStatics() {
        tableChars = CharArray(0)
        keyChars = CharArray(0)
        altMode = true
        reverseMode = true
        keyOffset = 0
    }
}
