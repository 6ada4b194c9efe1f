/*
 * Holds the signed-in customer's profile, card, account, app and token data as one mutable object,
 * and registers each new instance with ClientDataRegistry as soon as it is built. Equality and
 * hashing cover every constructor property, nested security model and listener objects included.
 * The text form lists the properties and appends a suffix that the private companion decoder
 * produces from character arrays and a per-character key stream.
 */
package o

import android.os.Process
import android.view.ViewConfiguration

class CurrentClientDataModel(
    var marketPlaceUrl: String? = null,
    val securityCurrentDataModel: SecurityCurrentDataModel = SecurityCurrentDataModel(),
    var cpfSalty: String? = null,
    val appId: String? = null,
    var cpfClient: String? = null,
    var fullNameCustomer: String? = null,
    var emailCustomer: String? = null,
    var salty: String? = null,
    var appPlatform: String? = null,
    var appPlatformVersion: String? = null,
    val customerType: String? = null,
    var flavor: String? = null,
    var appCanal: String? = null,
    val customerOwnershipIndicator: String? = null,
    val customerCardProduct: String? = null,
    var cardProductDetail: String? = null,
    var customerAgency: String? = null,
    var customerAccount: String? = null,
    var customerAccountDac: String? = null,
    var customerAccountSegment: String? = null,
    val customerCardName: String? = null,
    val customerCardFlag: String? = null,
    val currentCardId: String? = null,
    val customerCardType: String? = null,
    val customerAccessibility: String? = null,
    var integrationListeners: IntegrationListeners? = null,
    val externalErrorListener: ExternalErrorListener? = null,
    var tokenStatus: TokenStatus = TokenStatus.INSTALL
) {
    /**
     * Constructor properties are assigned before this block runs, so the registry receives a fully
     * populated instance; every construction, copies included, registers another object.
     */
    init {
        ClientDataRegistry.register(this)
    }

    /**
     * Two instances are equal only when all 28 properties match, so callbacks in
     * integrationListeners and externalErrorListener count too and depend on those types' own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentClientDataModel) return false

        // Null equals null here, so two instances built with defaults compare equal if their
        // security models and listeners also do.
        return marketPlaceUrl == other.marketPlaceUrl &&
                securityCurrentDataModel == other.securityCurrentDataModel &&
                cpfSalty == other.cpfSalty &&
                appId == other.appId &&
                cpfClient == other.cpfClient &&
                fullNameCustomer == other.fullNameCustomer &&
                emailCustomer == other.emailCustomer &&
                salty == other.salty &&
                appPlatform == other.appPlatform &&
                appPlatformVersion == other.appPlatformVersion &&
                customerType == other.customerType &&
                flavor == other.flavor &&
                appCanal == other.appCanal &&
                customerOwnershipIndicator == other.customerOwnershipIndicator &&
                customerCardProduct == other.customerCardProduct &&
                cardProductDetail == other.cardProductDetail &&
                customerAgency == other.customerAgency &&
                customerAccount == other.customerAccount &&
                customerAccountDac == other.customerAccountDac &&
                customerAccountSegment == other.customerAccountSegment &&
                customerCardName == other.customerCardName &&
                customerCardFlag == other.customerCardFlag &&
                currentCardId == other.currentCardId &&
                customerCardType == other.customerCardType &&
                customerAccessibility == other.customerAccessibility &&
                integrationListeners == other.integrationListeners &&
                externalErrorListener == other.externalErrorListener &&
                tokenStatus == other.tokenStatus
    }

    /**
     * Uses the same 28 properties as equals, keeping the equals and hashCode contract; because
     * most are var, changing one after the object is put in a hash-based set or map leaves it
     * stored under its old hash.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with null adding 0: for
        // example, null marketPlaceUrl gives 0, and the next step gives 31 * 0 + the security
        // model's hash. Int overflow wraps without error.
        var result = marketPlaceUrl?.hashCode() ?: 0
        result = 31 * result + securityCurrentDataModel.hashCode()
        result = 31 * result + (cpfSalty?.hashCode() ?: 0)
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (cpfClient?.hashCode() ?: 0)
        result = 31 * result + (fullNameCustomer?.hashCode() ?: 0)
        result = 31 * result + (emailCustomer?.hashCode() ?: 0)
        result = 31 * result + (salty?.hashCode() ?: 0)
        result = 31 * result + (appPlatform?.hashCode() ?: 0)
        result = 31 * result + (appPlatformVersion?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (flavor?.hashCode() ?: 0)
        result = 31 * result + (appCanal?.hashCode() ?: 0)
        result = 31 * result + (customerOwnershipIndicator?.hashCode() ?: 0)
        result = 31 * result + (customerCardProduct?.hashCode() ?: 0)
        result = 31 * result + (cardProductDetail?.hashCode() ?: 0)
        result = 31 * result + (customerAgency?.hashCode() ?: 0)
        result = 31 * result + (customerAccount?.hashCode() ?: 0)
        result = 31 * result + (customerAccountDac?.hashCode() ?: 0)
        result = 31 * result + (customerAccountSegment?.hashCode() ?: 0)
        result = 31 * result + (customerCardName?.hashCode() ?: 0)
        result = 31 * result + (customerCardFlag?.hashCode() ?: 0)
        result = 31 * result + (currentCardId?.hashCode() ?: 0)
        result = 31 * result + (customerCardType?.hashCode() ?: 0)
        result = 31 * result + (customerAccessibility?.hashCode() ?: 0)
        result = 31 * result + (integrationListeners?.hashCode() ?: 0)
        result = 31 * result + (externalErrorListener?.hashCode() ?: 0)
        result = 31 * result + tokenStatus.hashCode()
        return result
    }

    /**
     * Builds the property listing and then appends the decoder's result; intern returns the pooled
     * copy of that suffix before concatenation.
     */
    override fun toString(): String =
        "CurrentAcmeClientDataModel(marketPlaceUrl=$marketPlaceUrl, securityCurrentAcmeDataModel=$securityCurrentDataModel, cpfSalty=$cpfSalty, appId=$appId, cpfClient=$cpfClient, fullNameCustomer=$fullNameCustomer, emailCustomer=$emailCustomer, salty=$salty, appPlatform=$appPlatform, appPlatformVersion=$appPlatformVersion, customerType=$customerType, flavor=$flavor, appCanal=$appCanal, customerOwnershipIndicator=$customerOwnershipIndicator, customerCardProduct=$customerCardProduct$cardProductDetail, customerAgency=$customerAgency, customerAccount=$customerAccount, customerAccountDac=$customerAccountDac, customerAccountSegment=$customerAccountSegment, customerCardName=$customerCardName, customerCardFlag=$customerCardFlag, currentCardId=$currentCardId, customerCardType=$customerCardType, customerAccessibility=$customerAccessibility, integrationListeners=$integrationListeners, externalErrorListener=$externalErrorListener, tokenStatus=$tokenStatus" +
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    (18541 - (Process.myPid() shr 22)).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1474534890,
                    charArrayOf()
                ).intern()

    companion object {
        // Read only by decode, where it is XORed into every output character along with the two
        // mask fields below.
        private var cipherSeed: Long = -8432665159284937263L
        private var cipherMaskInt: Int = 0
        private var cipherMaskChar: Char = 0.toChar()

        // Decodes an encoded string with a key stream advanced per character.
        private fun decode(data: CharArray, key: CharArray, keyMask: Char, offset: Int, state: CharArray): String {
            // Working on clones leaves the caller's key and state arrays unchanged, so the same
            // inputs decode the same way on every call.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            // Requires key to hold at least four characters, since the loop reads slots up to
            // index 3, and state to hold at least three.
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            // Output length always equals the data length; each data character yields exactly one
            // output character.
            val length = data.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // The key stream is advanced before each character is read, so the key slot used
                // for a given index depends on every earlier step.
                KeyStream.advance(keyCopy, stateCopy, index)
                // Rotates through the four key slots starting at slot 3: index 0 reads slot 3,
                // index 1 slot 0, index 2 slot 1. The XOR is done in Long, and toInt then toChar
                // keep only the low 16 bits.
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        cipherSeed xor cipherMaskInt.toLong() xor cipherMaskChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
