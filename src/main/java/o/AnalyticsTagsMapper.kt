/*
 * Builds analytics tag data. createTagsInfo turns an optional customer profile into a TagsInfo,
 * choosing the customer type by whether the profile has an account. map then pairs each key name
 * held by an AnalyticsTags object with the matching TagsInfo value as text, giving one HashMap
 * entry per field. A Pair built when the mapper is created holds the two customer-type choices,
 * one of them produced by the private XOR decoder.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.view.View
import kotlin.collections.hashMapOf

class AnalyticsTagsMapper {
    /**
     * The second element is computed once per mapper instance, with the decoder's seed, length and
     * offset taken from platform calls rather than literals.
     */
    private val tags = Pair("NaoCorrentista",
        decodeText(
            (17773 - Process.getGidForName("")).toChar(),
            11 - View.MeasureSpec.getMode(0),
            -1 - ImageFormat.getBitsPerPixel(0)
            ).intern()
        )

    /**
     * Values pass through toString(), so a null TagsInfo field becomes the text "null" rather than
     * being left out; entries are inserted in order, so if two AnalyticsTags keys are equal, the
     * later value wins.
     */
    fun map(
        analyticsTags: AnalyticsTags,
        tagsInfo: TagsInfo
    ): HashMap<String, Any> {
        return hashMapOf(
            notifyElementEvent.Data(
                analyticsTags.deviceModel,
                tagsInfo.deviceModel.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.platform,
                tagsInfo.platform.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.appVersion,
                tagsInfo.appVersion.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.environment,
                tagsInfo.environment.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.osVersion,
                tagsInfo.osVersion.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.language,
                tagsInfo.language.toString()
            ), notifyElementEvent.Data(
                analyticsTags.screenName,
                tagsInfo.screenName.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.sectionName,
                tagsInfo.sectionName.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.actionName,
                tagsInfo.actionName.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.labelName,
                tagsInfo.labelName.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.errorName,
                tagsInfo.errorName.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.segment,
                tagsInfo.segment.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.branch,
                tagsInfo.branch.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.customerGroup,
                tagsInfo.customerGroup.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.customerType,
                tagsInfo.customerType.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.profileType,
                tagsInfo.profileType.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.domain,
                tagsInfo.domain.toString()
            ),
            notifyElementEvent.Data(
                analyticsTags.flowName,
                tagsInfo.flowName.toString()
            )
        )
    }

    fun createTagsInfo(profile: CustomerProfile?, domainAnalytics: String, flowName: String): TagsInfo {

        // isNullOrEmpty is true for a null profile, a null account or an empty account, and all
        // three take this first branch; only a non-empty account takes the second.
        val tag = if (profile?.account.isNullOrEmpty()) {
            tags.GradientCard0()
        } else {
            tags.Data()
        }

        // Segment, branch, customer group and profile type are copied from the profile and become
        // null when the profile is null; the remaining fields start null.
        return TagsInfo(
            screenName = null,
            sectionName = null,
            actionName = null,
            labelName = null,
            errorName = null,
            segment = profile?.segment,
            branch = profile?.branch,
            customerGroup = profile?.customerGroup,
            customerType = tag,
            profileType = profile?.profileType,
            domain = null,
            flowName = null,
            productName = null,
            journeyName = null,
            stepName = null
        ).apply {
            // apply calls setDomainAndFlow on the new object before it is returned, so callers
            // receive it after that call.
            setDomainAndFlow(domainAnalytics, flowName)
        }
    }

    // Decodes an obfuscated string by XOR-ing the table entries with a position-dependent key
    private fun decodeText(c: Char, length: Int, offset: Int): String {
        // Output character i is entry offset+i XOR (i times XOR_KEY) XOR the seed, computed as
        // Long and cut to Int and then Char, so only the low 16 bits survive; at i = 0 the key
        // term is 0, leaving entry XOR seed.
        return String(CharArray(length) {
            (DATA[offset + it].code.toLong() xor (it * XOR_KEY) xor c.code.toLong()).toInt().toChar()
        })
    }

    companion object {
        private val DATA: CharArray = charArrayOf()

        private const val XOR_KEY: Long = 1107333907812733704L
    }
}
