/*
 * Shows the SDK error screen inside a fragment and reports back to the caller when the screen
 * closes. onCreate applies the account-segment theme, then adds VirtualCardSdkErrorFragment only
 * when the session error asks for a session check. The error and its listener are read from
 * SessionUtil on every access rather than stored. Leaving by dismiss or by back may notify the
 * listener. Both paths finish with RESULT_CANCELED and an intent holding the error plus two false
 * flags.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.error

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.SessionUtil
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.ThemeUtil
import br.com.daldadex.sdk.android.virtualcard.presentation.AbstractVirtualCardBaseVirtualCardActivity

class VirtualCardSdkErrorActivity :
    AbstractVirtualCardBaseVirtualCardActivity(),
    VirtualCardManager.VirtualCardKoinComponent {

    private var virtualFragment: VirtualCardSdkErrorFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated layout picks
        // it up.
        setTheme(
            ThemeUtil().configureTheme(VirtualCardManager.virtualCardUiCallback().accountSegment)
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_card_sdk_error)
        configureErrorScreen()
    }

    private fun configureErrorScreen() {
        if (argumentCheckSession == true) {
            // This check keeps a recreated activity from stacking a second fragment. In that case
            // virtualFragment stays null, so dismiss and back skip the listener.
            if (!hasCurrentFragment(R.id.framelayoutErrorContainer)) {
                virtualFragment = VirtualCardSdkErrorFragment()
                setCurrentFragment(R.id.framelayoutErrorContainer, virtualFragment!!)
            }
        }
    }

    private val argumentError: VirtualCardSdkError get() = SessionUtil.getVirtualCardError()
    private val argumentListenerError: OnDialogErrorListener? get() = argumentError.listener
    private val argumentCheckSession: Boolean get() = argumentError.checkSession

    /**
     * Calls onPositiveClick only when this activity created the fragment, a listener exists and
     * the fragment's isCancelButton is false. The screen closes in every case.
     */
    fun dismiss() {
        if (virtualFragment != null && argumentListenerError != null) {
            if (!virtualFragment!!.isCancelButton) {
                argumentListenerError?.let {
                    it.onPositiveClick()
                }
            }
        }
        closeErrorScreen()
    }

    /**
     * Mirrors dismiss but calls onNegativeClick. It finishes through closeErrorScreen instead of
     * calling super.onBackPressed.
     */
    override fun onBackPressed() {
        if (virtualFragment != null && argumentListenerError != null) {
            if (!virtualFragment!!.isCancelButton) {
                argumentListenerError?.let {
                    it.onNegativeClick()
                }
            }
        }
        closeErrorScreen()
    }

    private fun closeErrorScreen() {
        setResult(Activity.RESULT_CANCELED, resultIntent(false, false))
        finish()
    }

    /**
     * Each key is a string rebuilt by decodeString and interned. The error is stored as a
     * Parcelable, so the cast throws if the error type does not implement it.
     */
    private fun resultIntent(backToHome: Boolean, retry: Boolean): Intent {
        val resultIntent = Intent()
        resultIntent.putExtra(
            decodeString(
                resources.getString(com.cyvaren.R.string.KMC_SUCCESS).substring(0, 7).codePointAt(3) - 1381553969,
                -51 - android.os.Process.getGidForName(""),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 81).toShort(),
                (packageName.length - 13).toByte(),
                -1446443205 - Color.red(0)
            ).intern(),
            argumentError as Parcelable
        )
        resultIntent.putExtra(
            decodeString(
                packageName.length - 1381553867,
                resources.getString(com.cyvaren.R.string.KMC_LO_INVALID_DOCUMENT_TYPE_NAME_DESC).substring(0, 14)
                    .length - 64,
                (-52 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort(),
                (resources.getString(com.cyvaren.R.string.KMC_UT_LICENSING_NULL_LICENSE_SERVER_TYPE)
                    .substring(0, 37).length - 37).toByte(),
                resources.getString(com.cyvaren.R.string.KMC_UT_STATS_INVALID_JSON_DESC).substring(0, 42).length
                    - 1446443230
            ).intern(),
            backToHome
        )
        resultIntent.putExtra(
            decodeString(
                -1381553843 - TextUtils.indexOf("", "", 0, 0),
                packageName.codePointAt(2) - 159,
                (packageName.codePointAt(3) - 101).toShort(),
                View.getDefaultSize(0, 0).toByte(),
                resources.getString(com.cyvaren.R.string.KMC_LO_USER_LOGIN_ERROR_DESC).substring(0, 84).length
                    - 1446443272
            ).intern(),
            retry
        )

        return resultIntent
    }
    companion object {
        /**
         * Companion state shared by every decodeString call. byteKeys is used whenever it is
         * non-null, and shortKeys only otherwise.
         */
        private var cardSeed: Int = 1446443270
        private var keyOffset: Int = 49
        private var shortKeys: ShortArray? = null
        private var byteKeys: ByteArray? = byteArrayOf()
        private var indexBias: Int = 1381553868

        // Rebuilds a string from the key tables: each char is the previous one plus a masked table entry,
        // walking the table backwards.
        private fun decodeString(start: Int, count: Int, addend: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A sum of -1 means the length is stored in the table at indexBias + start instead of
            // being passed in.
            var length = count + keyOffset
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = byteKeys
                length = if (bytes != null) {
                    (bytes[indexBias + start] + keyOffset).toByte().toInt()
                } else {
                    (shortKeys!![indexBias + start] + keyOffset).toShort().toInt()
                }
            }
            // A length of zero or less yields an empty string. For example, if count + keyOffset
            // is 3, index starts at start + 1 + indexBias. The first char comes from firstChar +
            // cardSeed, and the next two add the masked entries at that index and one below it.
            if (length > 0) {
                // With a length read from the table, the walk starts one higher and stops above
                // the entry at start. That way the length entry is never used as a char delta.
                var index = start + length - 2 + indexBias + if (lengthFromTable) 1 else 0
                var c = (firstChar + cardSeed).toChar()
                builder.append(c)
                for (i in 1 until length) {
                    val bytes = byteKeys
                    c = if (bytes != null) {
                        (c.code + ((bytes[index] + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        (c.code + ((shortKeys!![index] + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    index--
                    builder.append(c)
                }
            }
            return builder.toString()
        }
    }
}
