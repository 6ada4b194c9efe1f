/*
 * Builds analytics tag maps for a client. buildTagsInfo turns optional current-client data, a
 * domain and a flow name into a TagsInfo. It chooses a client-type label by whether the client
 * data carries a value. tagsFor then pairs each AnalyticsTags key with the string form of a
 * TagsInfo value in a HashMap. The label pair is fixed once per instance from a literal and a
 * string produced by the companion decode routine.
 */
package o

import android.text.TextUtils
import kotlin.collections.hashMapOf

class AnalyticsTagger {

    // First value is used for users without client data, second for clients
    private val clientTypeValues = Pair("NaoCorrentista", decode(
        charArrayOf(), 2 - TextUtils.getOffsetAfter("", 0)
    ).intern())

    companion object {
        private const val KEY = -2791492026376696131L

        // Produces a string the same length as chars. Each character code is XORed with index
        // times step, widened to Long and XORed with KEY, then truncated back to a Char. Because
        // of that truncation, only the low 16 bits of KEY affect the result.
        private fun decode(chars: CharArray, step: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor (index * step)).toLong() xor KEY).toInt().toChar()
            }
            return String(result)
        }
    }

    /**
     * Keys are not paired with the same-named TagsInfo value; for example, the CardSelected key
     * takes GradientCard1. If two tag getters return equal keys, hashMapOf keeps the later pair.
     */
    fun tagsFor(analyticsTags: AnalyticsTags, tagsInfo: TagsInfo): HashMap<String, Any> {
        return hashMapOf(
                analyticsTags.PasswordRecoveryTheme() to tagsInfo.cancel().toString(),
                analyticsTags.CardSelected() to tagsInfo.GradientCard1().toString(),
                analyticsTags.Data() to tagsInfo.GradientCard0().toString(),
                analyticsTags.GradientCard1() to tagsInfo.CardSelected().toString(),
                analyticsTags.PasswordRecoveryOfflineParameters() to tagsInfo.values().toString(),
                analyticsTags.setTextAccentColor() to tagsInfo.RecoveryActivity().toString(),
                analyticsTags.NotLoggedActivity() to tagsInfo.setTextAccentColor().toString(),
                analyticsTags.PasswordRecovery() to tagsInfo.TextIconView().toString(),
                analyticsTags.BaseActivity() to tagsInfo.BaseActivity().toString(),
                analyticsTags.TextIconView() to tagsInfo.Phones().toString(),
                analyticsTags.CardListActivity() to tagsInfo.CardListActivity().toString(),
                analyticsTags.INotificationSideChannel() to tagsInfo.PasswordRecoveryTheme().toString(),
                analyticsTags.GradientCard0() to tagsInfo.Data().toString(),
                analyticsTags.Phones() to tagsInfo.PasswordRecovery().toString(),
                analyticsTags.GradientDnsDTO() to tagsInfo.GradientDnsDTO().toString(),
                analyticsTags.PasswordRecoveryParameters() to tagsInfo.PasswordRecoveryOfflineParameters().toString(),
                analyticsTags.RecoveryActivity() to tagsInfo.NotLoggedActivity().toString(),
                analyticsTags.valueOf() to tagsInfo.valueOf().toString()
        )
    }

    fun buildTagsInfo(currentUserData: CurrentClientDataModel?, domainAnalytics: String, flowName: String): TagsInfo {
        // The first label is used when currentUserData is null or its valueOf() is null or empty;
        // otherwise the second label is used.
        val niosHat = if (currentUserData?.valueOf().isNullOrEmpty()) this.clientTypeValues.first else this.clientTypeValues.second

        // When currentUserData is null, every field except nios is null.
        return TagsInfo(
                nios = niosHat,
                totalSpent = currentUserData?.NotLoggedActivity(),
                cardType = currentUserData?.setTextAccentColor(),
                isBizUser = currentUserData?.BaseActivity(),
                paymentOrder = currentUserData?.Phones()
        ).apply {
            // Runs on the new TagsInfo before it is returned, so callers receive it with the
            // domain and flow name already applied.
            this.CardSelected(domainAnalytics, flowName)
        }
    }
}
