/*
 * Hides an activity's toolbar, then feeds the logged-in user's data through a chain of builder
 * calls, ending with a call on the last result. Strings in the chain come from decode, which
 * depends on init setting key first.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

object ExchangeHelper {
    private var key: Long = 0

    init {
        initKey()
    }

    // Decodes an obfuscated string literal.
    private fun decode(charArray: CharArray, i: Int): String {
        val result = CharArray(charArray.size)

        for (iterator in charArray.indices) {
            // Each char is xored with its index times i, then with key; narrowing back to Int and
            // then Char means only the low 16 bits of key reach the result.
            result[iterator] = ((charArray[iterator].code xor iterator * i).toLong() xor key).toInt().toChar()
        }

        return String(result)
    }

    private fun initKey() {
        key = 3077682912589885370L
    }

    // Hides the toolbar and runs the builder chain with the logged user's data.
    fun exchange(activity: BaseLoggedActivity) {
        activity.hideToolbar()
        // The user object from the application's RecoveryActivity().onTransact() supplies the data
        // for the builder calls below.
        val user = CustomApplication_.RecoveryActivity().onTransact()

        val builder = StartBestOfferProcessParams.GradientDnsDTO()

        val withdrawLimitEditDisclaimerModel = builder.GradientCard0(user.INotificationSideChannel())

        val valueOne = withdrawLimitEditDisclaimerModel.Data(user.GradientCard0())

        val internetProviderGradient0 = valueOne.GradientDnsDTO(
            trackView.GradientDnsDTO(
                user.GradientDnsDTO(),
                decode(
                    charArrayOf(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15031
                ).intern(),
                ""
            )
        )
        val withdrawLimitIncreaseModel = internetProviderGradient0.GradientCard1(activity)

        val webServicesResponseError = withdrawLimitIncreaseModel.CardSelected(
            decode(
                charArrayOf(),
                TextUtils.indexOf("", "", 0) + 29483
            ).intern()
        ).Data().CardSelected()
        webServicesResponseError.GradientDnsDTO()
    }
}
