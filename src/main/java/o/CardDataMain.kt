/*
 * Maps a payment key lookup response into a campaign object, builds transfer models from either
 * that campaign or a set of account strings, and reshapes key values by key type before a request
 * is sent. toCampaign turns the response's key type and account type text into enum values, parses
 * two dates and gathers the remaining fields; the two transfer builders assemble account, payment
 * method and destination models through the private helpers. Every method marks entries in one
 * boolean array that loadVisitedFlags fetches lazily from CoverageProbes. Every method also
 * advances the shared counters flowCounter and flowToggle, each kept in 0..127 by modulo 128.
 * Constant text comes from companion decoders, which read keys that initKeys sets when the
 * companion init block runs.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferDataAccountModel
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferDataModel
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferDestinationModel
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferPaymentMethodModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.keys.model.PaymentManualKeyResponse
import java.util.Date
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import support.CoverageProbes

class CardDataMain {

    /**
     * Returns the value reshaped by key type. PHONE goes through normalizeText and CPF through
     * decorate. EVP and EMAIL come back unchanged. Any other enum value marks probe 4 and throws
     * NoWhenBranchMatchedException. Probe 5 is marked only on the normal return path.
     */
    fun formatForRequest(value: String, type: PointsProgramGoPointRequest): String {
        var result = value
        val flags = loadVisitedFlags()
        flags[0] = true
        if (type == PointsProgramGoPointRequest.PHONE) {
            result = normalizeText(result)
            flags[1] = true
        } else {
            // The counter steps run only on non-PHONE paths, so the counters end in different
            // states depending on the key type passed.
            val first = flowCounter + 5
            flowToggle = first % 128
            if (type == PointsProgramGoPointRequest.CPF) {
                result = decorate(result)
                flags[2] = true
            } else {
                val second = flowToggle + 123
                flowCounter = second % 128
                // EVP skips the EMAIL test and joins EMAIL at probe 3, so both return the input as
                // given.
                if (type != PointsProgramGoPointRequest.EVP) {
                    val third = flowCounter + 17
                    flowToggle = third % 128
                    if (type != PointsProgramGoPointRequest.EMAIL) {
                        val error = NoWhenBranchMatchedException()
                        flags[4] = true
                        throw error
                    }
                }
                flags[3] = true
            }
        }
        flags[5] = true
        return result
    }

    /**
     * Reads the response's key type text, uppercases it with the default locale and maps it to a
     * PointsProgramGoPointRequest. Any text that is not recognised falls back to CPF. The account
     * type text is matched the same way against the account enum, defaulting to CURRENT_ACCOUNT.
     * Two dates are converted, the other fields are copied as read, and everything is passed
     * positionally to the PointsProgramBannerCampaign constructor.
     */
    fun toCampaign(response: PaymentManualKeyResponse): PointsProgramBannerCampaign {
        val entry = flowToggle + 1
        flowCounter = entry % 128
        val flags = loadVisitedFlags()
        flags[6] = true
        val rawKeyType = response.GradientCard0().TextIconView()
        val locale = Locale.getDefault()
        val keyType = rawKeyType.uppercase(locale)
        // The hash code only narrows the candidates, and the equality check against the decoded
        // constant decides. A hash match with different text therefore still ends in CPF, like an
        // unmatched hash.
        val hashCode = keyType.hashCode()
        val request: PointsProgramGoPointRequest
        if (hashCode == 69055) {
            if (keyType == decodeChars(charArrayOf(), 3 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()) {
                request = PointsProgramGoPointRequest.EVP
                flags[14] = true
            } else {
                val step = flowToggle + 97
                flowCounter = step % 128
                flags[11] = true
                request = PointsProgramGoPointRequest.CPF
                flags[15] = true
            }
        } else {
            val step = flowCounter + 23
            flowToggle = step % 128
            if (step % 2 == 0) {
                val trap = 49 / 0
            }
            // Same two-step test as above, now for the EMAIL and PHONE candidates. Each branch
            // that fails its equality check records its own probe before defaulting to CPF.
            if (hashCode == 66081660) {
                if (keyType == decodeString(intArrayOf(), Color.blue(0) + 5).intern()) {
                    request = PointsProgramGoPointRequest.EMAIL
                    flags[13] = true
                } else {
                    val next = flowToggle + 63
                    flowCounter = next % 128
                    flags[10] = true
                    request = PointsProgramGoPointRequest.CPF
                    flags[15] = true
                }
            } else if (hashCode == 76105038) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                if (keyType == decodeChars(charArrayOf(), 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).intern()) {
                    request = PointsProgramGoPointRequest.PHONE
                    flags[12] = true
                } else {
                    flags[9] = true
                    request = PointsProgramGoPointRequest.CPF
                    flags[15] = true
                }
            } else {
                flags[8] = true
                request = PointsProgramGoPointRequest.CPF
                flags[15] = true
            }
        }
        flags[16] = true
        // The account type text is read again from the nested response object. It is compared with
        // the text each account enum constant yields, so the comparison is only as
        // case-insensitive as that constant text is uppercase.
        val rawAccountType = response.GradientCard0().Data().CardListActivity()
        val accountLocale = Locale.getDefault()
        val accountStep = flowToggle + 45
        flowCounter = accountStep % 128
        val accountType = rawAccountType.uppercase(accountLocale)
        flags[18] = true
        val view: TorteTixTextView
        if (accountType == TorteTixTextView.PAYMENT_ACCOUNT.GradientCard0()) {
            val step = flowCounter + 9
            flowToggle = step % 128
            // Both parity branches choose PAYMENT_ACCOUNT. Only the probe update differs, so the
            // mapping does not depend on the counter state.
            if (step % 2 != 0) {
                view = TorteTixTextView.PAYMENT_ACCOUNT
                flags[19] = true
            } else {
                view = TorteTixTextView.PAYMENT_ACCOUNT
                flags[97] = false
            }
        } else if (accountType == TorteTixTextView.SAVINGS_ACCOUNT.GradientCard0()) {
            view = TorteTixTextView.SAVINGS_ACCOUNT
            flags[20] = true
        } else {
            view = TorteTixTextView.CURRENT_ACCOUNT
            flags[21] = true
        }
        flags[22] = true
        // Each date comes from a response field and is combined with a decoded constant by
        // PaymentManualBankListActivity.Data. Note that secondText is passed to the campaign
        // before firstText.
        val firstDate: Date = PaymentManualBankListActivity.GradientDnsDTO(response.GradientCard0().Phones())
        flags[23] = true
        val firstText = PaymentManualBankListActivity.Data(decodeChars(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 10).intern(), firstDate)
        flags[24] = true
        val secondDate: Date = PaymentManualBankListActivity.GradientDnsDTO(response.GradientCard0().GradientCard1())
        flags[25] = true
        val secondText = PaymentManualBankListActivity.Data(decodeChars(charArrayOf(), 9 - android.os.Process.getGidForName("")).intern(), secondDate)
        flags[26] = true
        val keyCode = response.GradientCard0().PasswordRecovery()
        flags[27] = true
        val keyDescription = response.GradientCard0().GradientDnsDTO()
        flags[28] = true
        val keyTypeText = response.GradientCard0().TextIconView()
        flags[29] = true
        val accountBranch = response.GradientCard0().Data().CardSelected()
        flags[30] = true
        val accountNumber = response.GradientCard0().Data().GradientCard1()
        flags[31] = true
        val accountDigit = response.GradientCard0().Data().GradientCard0()
        flags[32] = true
        val accountTypeText = response.GradientCard0().Data().CardListActivity()
        flags[33] = true
        val ownerName = response.GradientCard0().CardSelected().GradientCard1()
        flags[34] = true
        val ownerDocument = response.GradientCard0().CardSelected().CardSelected()
        flags[35] = true
        val accountIspb = response.GradientCard0().Data().GradientDnsDTO()
        flags[36] = true
        val ownerType = CountryDDI.CardSelected(response.GradientCard0().CardSelected().GradientCard0())
        flags[37] = true
        val keyValue = response.GradientCard0().GradientCard0()
        flags[38] = true
        val accountBank = response.GradientCard0().Data().Data()
        flags[39] = true
        // The request enum reaches the campaign twice: as the enum itself and as the value its
        // TextIconView call returns.
        val requestCode = request.TextIconView()
        flags[40] = true
        // Arguments are positional, and several share the String type. Moving one would silently
        // swap fields instead of failing to compile.
        val campaign = PointsProgramBannerCampaign(keyCode, keyDescription, request, keyTypeText, accountBranch,
                accountNumber, accountDigit, accountIspb, accountTypeText, view, ownerName, ownerDocument, ownerType,
                keyValue, secondText, firstText, accountBank, requestCode)
        flags[41] = true
        return campaign
    }

    /**
     * Formats the value through PaymentManualReceiverActivity.GradientCard0. Concatenating with an
     * empty string yields a String whatever that call's declared return type is.
     */
    fun normalizeText(value: String): String {
        val flags = loadVisitedFlags()
        flags[42] = true
        flags[43] = true
        val formatted = PaymentManualReceiverActivity.GradientCard0(value)
        flags[44] = true
        val mask: String = "" + formatted
        flags[45] = true
        val step = flowToggle + 47
        flowCounter = step % 128
        if (step % 2 != 0) {
            (null as CardDataMain?)!!.hashCode()
        }
        return mask
    }

    /**
     * Removes three decoded substrings one after another, each replace working on the previous
     * output. A value that contains none of them is returned as given. Changing the order only
     * matters if one removal could create an occurrence of a later pattern.
     */
    fun decorate(value: String): String {
        val entry = flowToggle + 29
        flowCounter = entry % 128
        val flags = loadVisitedFlags()
        flags[46] = true
        // The decode lengths are built from platform calls with fixed arguments, so they do not
        // vary between calls.
        val first = value.replace(decodeString(intArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), "")
        flags[47] = true
        val second = first.replace(decodeChars(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)).intern(), "")
        flags[48] = true
        val third = second.replace(decodeChars(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0)).intern(), "")
        flags[49] = true
        val exit = flowCounter + 73
        flowToggle = exit % 128
        return third
    }

    /**
     * Builds a transfer from the four account strings and two customer strings read from mbi. The
     * data model receives only the account, with no amount, description or date. The payment
     * method code is a decoded constant, the destination is always marked NATURAL_PERSON, and no
     * reference is passed, unlike toTransferModelFromCampaign.
     */
    fun toTransferModel(mbi: CardPointsProgramMBI): TorteTixTransferModel {
        val flags = loadVisitedFlags()
        flags[50] = true
        val agencia = mbi.GradientDnsDTO()
        flags[51] = true
        val conta = mbi.GradientCard0()
        flags[52] = true
        val cpf = mbi.GradientCard1()
        flags[53] = true
        val dac = mbi.CardSelected()
        flags[54] = true
        val account = accountFromStrings(agencia, conta, cpf, dac)
        flags[55] = true
        val data = TorteTixTransferDataModel(account)
        flags[56] = true
        val paymentMethod = TorteTixTransferPaymentMethodModel(data,
                decodeString(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 14).intern())
        flags[57] = true
        val customerDocument = mbi.Data()
        flags[58] = true
        val customerDocumentType = mbi.CardListActivity()
        flags[59] = true
        val destination = destinationFromStrings(customerDocument, customerDocumentType)
        flags[60] = true
        val transfer = TorteTixTransferModel(paymentMethod, destination)
        flags[61] = true
        val step = flowCounter + 35
        flowToggle = step % 128
        return transfer
    }

    /**
     * Builds the full transfer for a campaign. The payment method code, amount, description,
     * payment date and reference all come from the campaign. The destination person type is also
     * read from the campaign rather than fixed.
     */
    fun toTransferModelFromCampaign(campaign: PointsProgramBannerCampaign): TorteTixTransferModel {
        val flags = loadVisitedFlags()
        flags[62] = true
        val paymentMethodCode = campaign.INotificationSideChannel().Data()
        flags[63] = true
        val account = accountFromCampaign(campaign)
        flags[64] = true
        val amount = campaign.NotLoggedActivity()
        flags[65] = true
        val description = campaign.PasswordRecovery()
        flags[66] = true
        val paymentDate = campaign.cancel()
        flags[67] = true
        val data = TorteTixTransferDataModel(account, amount, description, paymentDate)
        flags[68] = true
        val paymentMethod = TorteTixTransferPaymentMethodModel(data, paymentMethodCode)
        flags[69] = true
        val destination = destinationFromCampaign(campaign)
        flags[70] = true
        val reference = campaign.RecoveryActivity()
        flags[71] = true
        val transfer = TorteTixTransferModel(paymentMethod, destination, reference)
        flags[72] = true
        val step = flowCounter + 77
        flowToggle = step % 128
        if (step % 2 == 0) {
            val trap = 7 / 0
        }
        return transfer
    }

    /**
     * Reads the ispb, branch, account, digit and account type from the campaign. The person type
     * is a decoded constant, not a campaign field. The first four constructor arguments are
     * positional, in the order branch, account, account type, ispb.
     */
    private fun accountFromCampaign(campaign: PointsProgramBannerCampaign): TorteTixTransferDataAccountModel {
        val flags = loadVisitedFlags()
        flags[73] = true
        val ispb = campaign.valueOf()
        flags[74] = true
        val agencia = campaign.CardListActivity()
        flags[75] = true
        val conta = campaign.TextIconView()
        flags[76] = true
        val dac = campaign.Phones()
        flags[77] = true
        val accountType = campaign.setTextAccentColor()
        flags[78] = true
        val model = TorteTixTransferDataAccountModel(agencia, conta, accountType, ispb,
                digit = dac,
                personType = decodeString(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1).intern())
        flags[79] = true
        val step = flowToggle + 63
        flowCounter = step % 128
        if (step % 2 != 0) {
            (null as CardDataMain?)!!.hashCode()
        }
        return model
    }

    /**
     * The destination person type is fixed to NATURAL_PERSON whatever the inputs are. The
     * constructor takes the document type before the document, the reverse of this method's
     * parameter order.
     */
    private fun destinationFromStrings(customerDocument: String, customerDocumentType: String): TorteTixTransferDestinationModel {
        val flags = loadVisitedFlags()
        val personType = CountryDDI.NATURAL_PERSON
        flags[80] = true
        val model = TorteTixTransferDestinationModel(personType, customerDocumentType, customerDocument)
        flags[81] = true
        val step = flowCounter + 41
        flowToggle = step % 128
        return model
    }

    /**
     * Reads all three destination fields from the campaign and passes them in the constructor
     * order person type, document type, document.
     */
    private fun destinationFromCampaign(campaign: PointsProgramBannerCampaign): TorteTixTransferDestinationModel {
        val flags = loadVisitedFlags()
        flags[82] = true
        val personType = campaign.PasswordRecoveryTheme()
        flags[83] = true
        val customerDocumentType = campaign.PasswordRecoveryParameters()
        flags[84] = true
        val customerDocument = campaign.values()
        flags[85] = true
        val model = TorteTixTransferDestinationModel(personType, customerDocumentType, customerDocument)
        flags[86] = true
        val step = flowCounter + 111
        flowToggle = step % 128
        return model
    }

    /**
     * Unlike accountFromCampaign, no account type is passed, the ispb is a decoded constant, and
     * the cpf fills the named document parameter. Only branch and account are positional.
     */
    private fun accountFromStrings(agencia: String, conta: String, cpf: String, dac: String): TorteTixTransferDataAccountModel {
        val flags = loadVisitedFlags()
        flags[87] = true
        val model = TorteTixTransferDataAccountModel(agencia, conta,
                ispb = decodeString(intArrayOf(), 8 - KeyEvent.normalizeMetaState(0)).intern(),
                document = cpf,
                digit = dac,
                personType = decodeString(intArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern())
        flags[88] = true
        val step = flowCounter + 99
        flowToggle = step % 128
        return model
    }

    /**
     * State here is shared by every CardDataMain instance: the decoding keys, both probe arrays
     * and two pairs of counters. Any method call on any instance advances the counters.
     */
    companion object {
        /**
         * Four char keys passed to CharPairCipher.decrypt by decodeChars. They stay zero until
         * initKeys runs.
         */
        private var maskFirstLastRange = '\u0000'
        private var maskProvider = '\u0000'
        private var maskProviderFirstLast = '\u0000'
        private var firstLastOffset = '\u0000'
        /**
         * The int key for CharBlockCipher. decodeString clones it on every call, so the cipher
         * works on a copy and the shared array keeps its contents.
         */
        private lateinit var usableLegacyOnly: IntArray
        private var visitedFlags: BooleanArray? = null

        // Alternating counters that steer the guarded branches of this class.
        private var flowCounter = 0
        private var flowToggle = 1

        /**
         * A second counter pair, used only by loadCompanionVisitedFlags and decodeCompanionString,
         * so these steps do not disturb flowCounter and flowToggle.
         */
        private var companionCounter = 0
        /**
         * Added to charValue to form the first char that decodeCompanionString emits.
         */
        private var charOffset = 1808339983
        private var companionVisitedFlags: BooleanArray? = null
        /**
         * Added to size to get the decode length. A sum of exactly -1 means the length is read
         * from a table instead.
         */
        private var lengthOffset = 83
        private var companionToggle = 1
        /**
         * Read only while byteTable is null. byteTable starts as a non-null empty array, so the
         * byte path is the one taken.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Added to index to find the table position that holds the length.
         */
        private var indexOffset = -1269466999

        /**
         * initKeys must come first, because loading the probe array decodes text with the keys it
         * sets. Both probe arrays are fetched here, so later calls return the cached ones. The
         * companion array gets entries 0 and 1 set, through two calls that return the same cached
         * array.
         */
        init {
            initKeys()
            val flags = loadVisitedFlags()
            val companionFlags = loadCompanionVisitedFlags()
            loadCompanionVisitedFlags()[0] = true
            companionFlags[1] = true
            flags[90] = true
            val step = flowCounter + 57
            flowToggle = step % 128
            if (step % 2 == 0) {
                val trap = 19 / 0
            }
        }

        /**
         * Sets the decoding keys. usableLegacyOnly is assigned here because it is lateinit and
         * would throw if read before assignment.
         */
        private fun initKeys() {
            usableLegacyOnly = intArrayOf()
            maskFirstLastRange = '\u51d0'
            maskProvider = '\u68bc'
            maskProviderFirstLast = '\ucc85'
            firstLastOffset = '\u1102'
        }

        // Lazily loads the coverage probe array of this class.
        private fun loadVisitedFlags(): BooleanArray {
            val step = flowCounter + 9
            flowToggle = step % 128
            // With flowCounter at 0, step is 9, so flowToggle becomes 9. On a first load, next is
            // then 9 + 105 = 114, so flowCounter becomes 114 and the even branch is taken.
            val cached = visitedFlags
            if (step % 2 == 0) {
                (null as CardDataMain?)!!.hashCode()
            }
            if (cached != null) {
                return cached
            }
            val next = flowToggle + 105
            flowCounter = next % 128
            val flags: BooleanArray
            // The two branches differ only in the decoded length and the last argument passed to
            // CoverageProbes.getProbes. The array they return is cached in visitedFlags for all
            // later calls.
            if (next % 2 != 0) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                flags = CoverageProbes.getProbes(-2211610325736785635L,
                        decodeString(intArrayOf(), 52 shl (if (elapsedRealtime < 1L) -1 else if (elapsedRealtime == 1L) 0 else 1)).intern(), 93)
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                flags = CoverageProbes.getProbes(-2211610325736785635L,
                        decodeString(intArrayOf(), 87 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).intern(), 91)
            }
            visitedFlags = flags
            return flags
        }

        // Decodes an obfuscated string packed as pairs of ints.
        private fun decodeString(encoded: IntArray, length: Int): String {
            val step = flowCounter + 27
            flowToggle = step % 128
            val block: CharArray
            val decoded: CharArray
            val key: IntArray
            var index: Int
            if (step % 2 != 0) {
                block = CharArray(4)
                decoded = CharArray(encoded.size shl 1)
                key = usableLegacyOnly.clone()
                index = 0
            } else {
                block = CharArray(3)
                decoded = CharArray(encoded.size shl 1)
                key = usableLegacyOnly.clone()
                index = 1
            }
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val nextIndex = index + 1
                block[2] = (encoded[nextIndex] shr 16).toChar()
                block[3] = encoded[nextIndex].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
                val next = flowToggle + 99
                flowCounter = next % 128
            }
            return String(decoded, 0, length)
        }

        // Decodes an obfuscated string two chars at a time.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            val step = flowCounter + 101
            flowToggle = step % 128
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val nextIndex = index + 1
                pair[1] = encoded[nextIndex]
                CharPairCipher.decrypt(pair, firstLastOffset, maskProvider, maskFirstLastRange, maskProviderFirstLast)
                decoded[index] = pair[0]
                decoded[nextIndex] = pair[1]
                index += 2
                val next = flowToggle + 41
                flowCounter = next % 128
            }
            return String(decoded, 0, length)
        }

        // Decodes an obfuscated string from the byte table, or the short table when no byte table is set.
        private fun decodeCompanionString(index: Int, size: Int, shortKey: Short, byteKey: Byte, charValue: Int): String {
            val builder = StringBuilder()
            var length = size + lengthOffset
            var shift = 0
            var count = 1
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteTable
                if (bytes != null) {
                    val step = companionToggle + 21
                    companionCounter = step % 128
                    // When the length comes from the byte table, counter parity decides whether
                    // lengthOffset is multiplied with the table byte or added to it. The result is
                    // narrowed to a byte either way.
                    length = (if (step % 2 != 0) bytes[indexOffset + index] * lengthOffset
                            else bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    length = (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = index + length - 2 + indexOffset
                if (fromTable) {
                    val step = companionCounter + 67
                    companionToggle = step % 128
                    // A one-step shift of the start position applies only to table-sourced
                    // lengths, and only on odd counter parity.
                    if (step % 2 != 0) {
                        shift = 1
                    }
                }
                var position = start + shift
                var current = (charValue + charOffset).toChar()
                builder.append(current)
                while (count < length) {
                    val bytes = byteTable
                    if (bytes != null) {
                        val next = position - 1
                        current = (current.code + ((bytes[position] + shortKey).toByte().toInt() xor byteKey.toInt())).toChar()
                        position = next
                        val step = companionCounter + 17
                        companionToggle = step % 128
                    } else {
                        val next = position - 1
                        current = (current.code + ((shortTable!![position] + shortKey).toShort().toInt() xor byteKey.toInt())).toChar()
                        position = next
                    }
                    builder.append(current)
                    count++
                }
                return builder.toString()
            }
            return builder.toString()
        }

        // Lazily loads the coverage probe array of the companion.
        private fun loadCompanionVisitedFlags(): BooleanArray {
            val step = companionCounter + 35
            companionToggle = step % 128
            val cached = companionVisitedFlags
            val flags: BooleanArray
            if (cached == null) {
                val index = 1269466998 - android.os.Process.getGidForName("")
                val size = (ViewConfiguration.getTapTimeout() shr 16) - 84
                val shortKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
                val maxVolume = AudioTrack.getMaxVolume()
                flags = CoverageProbes.getProbes(-2284220011530155817L,
                        decodeCompanionString(index, size, shortKey,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toByte(),
                                -1808339885 - View.getDefaultSize(0, 0)).intern(), 2)
                companionVisitedFlags = flags
            } else {
                flags = cached
            }
            val next = companionCounter + 23
            companionToggle = next % 128
            if (next % 2 == 0) {
                val trap = 87 / 0
            }
            return flags
        }
    }
}
