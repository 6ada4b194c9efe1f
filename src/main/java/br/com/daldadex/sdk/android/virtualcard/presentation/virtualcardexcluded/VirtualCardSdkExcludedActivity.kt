/*
 * Hosts a single-fragment screen. onCreate applies a theme chosen from the account segment,
 * inflates the layout and attaches the fragment it gets from Koin. Two getters read the launch
 * intent extras into enum values, and each falls back to a default constant when its extra is
 * absent. Back navigation calls openHomeActivity and then finishes this activity.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.VirtualCardSdkType
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.utils.ThemeUtil
import br.com.daldadex.sdk.android.virtualcard.presentation.AbstractVirtualCardBaseVirtualCardActivity

import o.CharCipher

class VirtualCardSdkExcludedActivity :
    AbstractVirtualCardBaseVirtualCardActivity(),
    VirtualCardManager.VirtualCardKoinComponent {

    /**
     * Koin resolves the fragment on first access under a lock, so every call to
     * getSdkExcludedFragment returns the same instance for this activity.
     */
    private val sdkExcludedFragmentDelegate: VirtualCardSdkExcludedFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get(VirtualCardSdkExcludedFragment::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView, or the views inflated
        // from the layout would not use it.
        setTheme(
            ThemeUtil()
                .configureTheme(VirtualCardManager.virtualCardUiCallback().getAccountSegment())
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_card_excluded)

        // Nothing is attached when the container already holds a fragment, such as one restored
        // after recreation, which avoids stacking a duplicate.
        if (!hasCurrentFragment(R.id.frame_container)) {
            setCurrentFragment(R.id.frame_container, getSdkExcludedFragment())
        }
    }

    fun getSelectTypeRecurrent(): SelectRecurrentType {
        // Starts at CHECK and is replaced only when the intent has the extra. A non-String value
        // fails the cast, and a string that names no SelectRecurrentType constant makes valueOf
        // throw IllegalArgumentException.
        var selectedTypeRecurrent = SelectRecurrentType.CHECK.toString()
        if (intent.hasExtra(decodeString(charArrayOf(), View.resolveSize(0, 0)).intern())) {
            intent?.extras?.run {
                selectedTypeRecurrent = get(decodeString(charArrayOf(), packageName.length - 13).intern()) as String
            }
        }
        return SelectRecurrentType.valueOf(selectedTypeRecurrent)
    }

    fun getVirtualCardType(): VirtualCardSdkType {
        // Works the same way as getSelectTypeRecurrent, with RECURRENT as the default and the same
        // exceptions from the cast and from valueOf.
        var virtualCardTypeString = VirtualCardSdkType.RECURRENT.toString()
        if (intent.hasExtra(decodeString(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern())) {
            intent?.extras?.run {
                virtualCardTypeString = get(
                    decodeString(
                        charArrayOf(),
                        resources.getString(com.cyvaren.R.string.KMC_EV_LICENSE_EXPIRED_DESC).substring(0, 36)
                            .codePointAt(21) - 110
                    ).intern()
                ) as String
            }
        }
        return VirtualCardSdkType.valueOf(virtualCardTypeString)
    }

    /**
     * The back press is replaced rather than passed to super, so the previous activity in the
     * stack is not simply resumed.
     */
    override fun onBackPressed() {
        openHomeActivity()
        finish()
    }

    private fun getSdkExcludedFragment(): VirtualCardSdkExcludedFragment = sdkExcludedFragmentDelegate

    companion object {
        private const val STRING_KEY = 7695776833883639404L

        // Decodes an obfuscated string constant; the first four chars of the decoded data are the mask.
        private fun decodeString(data: CharArray, index: Int): String {
            val chars = CharCipher.decode(STRING_KEY, data, index)
            var i = 4
            while (i < chars.size) {
                // Each char from index 4 onward is XORed with mask char i % 4 and with (i - 4) *
                // STRING_KEY, and only the low 16 bits survive the Char conversion. For example,
                // index 4 uses chars[0] and a zero product, and index 5 uses chars[1] and
                // STRING_KEY itself.
                chars[i] = ((chars[i].code xor chars[i % 4].code).toLong() xor ((i - 4) * STRING_KEY)).toInt().toChar()
                i++
            }
            // The returned string leaves out the four leading mask chars.
            return String(chars, 4, chars.size - 4)
        }
    }
}
