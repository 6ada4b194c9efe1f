/*
 * Holds one client's app, customer, account and card fields as mutable nullable properties, along
 * with a security model, two optional listeners and a token status that starts at INSTALL. The
 * toString override prints every property by name. It then appends a string that the private
 * companion builds from a char array, and interns that string before returning it.
 */
package o

import app.StringCipher
import android.widget.ExpandableListView

data class CurrentItauClientDataModel(
    var marketPlaceUrl: String? = null,
    var securityCurrentItauDataModel: SecurityCurrentItauDataModel = SecurityCurrentItauDataModel(),
    var cpfSalty: String? = null,
    var appId: String? = null,
    var cpfClient: String? = null,
    var fullNameCustomer: String? = null,
    var emailCustomer: String? = null,
    var salty: String? = null,
    var appPlatform: String? = null,
    var appPlatformVersion: String? = null,
    var customerType: String? = null,
    var flavor: String? = null,
    var appCanal: String? = null,
    var customerOwnershipIndicator: String? = null,
    var customerCardProduct: String? = null,
    var customerCardProductSuffix: String? = null,
    var customerAgency: String? = null,
    var customerAccount: String? = null,
    var customerAccountDac: String? = null,
    var customerAccountSegment: String? = null,
    var customerCardName: String? = null,
    var customerCardFlag: String? = null,
    var currentCardId: String? = null,
    var customerCardType: String? = null,
    var customerAccessibility: String? = null,
    var integrationListeners: IntegrationListeners? = null,
    var externalErrorListener: ExternalErrorListener? = null,
    var statusToken: StatusToken = StatusToken.INSTALL
) {

    /**
     * The appended ending comes from decode with an empty array and an offset of 1.
     * getPackedPositionType returns group type 0 for 0L, because its high bit is clear.
     */
    override fun toString(): String =
        "CurrentItauClientDataModel(marketPlaceUrl=$marketPlaceUrl, securityCurrentItauDataModel=" +
            "$securityCurrentItauDataModel, cpfSalty=$cpfSalty, appId=$appId, cpfClient=$cpfClient, " +
            "fullNameCustomer=$fullNameCustomer, emailCustomer=$emailCustomer, salty=$salty, " +
            "appPlatform=$appPlatform, appPlatformVersion=$appPlatformVersion, customerType=$customerType, " +
            "flavor=$flavor, appCanal=$appCanal, customerOwnershipIndicator=$customerOwnershipIndicator, " +
            "customerCardProduct=$customerCardProduct$customerCardProductSuffix, " +
            "customerAgency=$customerAgency, customerAccount=$customerAccount, " +
            "customerAccountDac=$customerAccountDac, customerAccountSegment=$customerAccountSegment, " +
            "customerCardName=$customerCardName, customerCardFlag=$customerCardFlag, " +
            "currentCardId=$currentCardId, customerCardType=$customerCardType, " +
            "customerAccessibility=$customerAccessibility, integrationListeners=$integrationListeners, " +
            "externalErrorListener=$externalErrorListener, statusToken=$statusToken" +
            decode(charArrayOf(), 1 - ExpandableListView.getPackedPositionType(0L)).intern()

    private companion object {
        const val KEY = -4487407784930906395L

        // Decodes an obfuscated string: the first four chars are the seed, the rest is the payload
        fun decode(chars: CharArray, offset: Int): String {
            val decoded = StringCipher.decode(KEY, chars, offset)
            // Each payload char is mixed with one of the four seed chars, chosen by index mod 4,
            // and with (index - 4) times KEY; for index 9 that is seed char 1 and 5 * KEY.
            for (index in 4 until decoded.size) {
                // The Long product can wrap, and only the low 16 bits survive the toInt and toChar
                // narrowing.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                    ((index - 4) * KEY)).toInt().toChar()
            }
            // The array must hold at least four chars; otherwise the count is negative and the
            // String constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
