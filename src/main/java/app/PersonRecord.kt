/*
 * Declares Gson-mapped data models nested in PersonRecord: private fields bound to JSON keys
 * through @SerializedName, with getters or setters that expose only some of them. PersonRecord and
 * several nested classes keep private companion counters (mirror and state) that their getters,
 * equals, hashCode and toString advance on every call, each kept in 0..127 by % 128. Each of those
 * toString methods builds its labels with a text-restoring function from the same companion, then
 * appends the field values and a closing parenthesis. AccountDetails reads from an attached
 * SavingsAccount whenever one is set, and SearchCodesRequest copies three values from a
 * FilterResult when it is built.
 */
package app

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.api.model.NextPayment
import br.com.daldadex.pf.api.model.Recharge
import br.com.daldadex.pf.api.model.RechargeClient
import br.com.daldadex.pf.api.model.RequiredDocuments
import br.com.daldadex.pf.api.model.SchedulingDetailResponse
import br.com.daldadex.pf.api.model.UserOwnedCreditCard
import br.com.daldadex.pf.api.model.VoucherMailAddress
import br.com.daldadex.pf.feature.internationaltransfer.model.InterTransferReason
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import o.CharGrid
import o.KeyStream

/**
 * Identifies a client by personId, personType and cpfCnpj; equals and hashCode both use exactly
 * these three fields, so instances can be compared or used as keys by value.
 */
class PersonRecord {

    /**
     * The fields have no setters, so only Gson, or other reflection, fills them from the annotated
     * keys.
     */
    @SerializedName("id_cliente")
    private var personId: String? = null
    @SerializedName("tipo_pessoa")
    private var personType: String? = null
    @SerializedName("cpf_cnpj")
    private var cpfCnpj: String? = null

    /**
     * Before reading personId, sets mirror to (state + 85) % 128; with state at its initial 1 that
     * is 86.
     */
    fun getPersonId(): String? {
        val step = state + 85
        mirror = step % 128
        val personId = this.personId
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return personId
    }

    /**
     * Maps a request's flow, status, deadline and indicator fields; only uploadIndicator and
     * reasonCode can be read back, and the rest exist only to receive JSON.
     */
    class RequestDetails {

        @SerializedName("tipo_fluxo")
        private var streamType: String? = null
        @SerializedName("status")
        private var status: String? = null
        @SerializedName("email_documentos")
        private var documentsMail: String? = null
        @SerializedName("data_limite")
        private var limitDate: String? = null
        @SerializedName("hora_limite")
        private var limitTime: String? = null
        @SerializedName("codigo_motivo")
        private var reasonCode: String? = null
        @SerializedName("indicador_upload")
        private var uploadIndicator: String? = null
        @SerializedName("indicador_after_market")
        private var afterMarketIndicator: String? = null
        @SerializedName("indicador_documentos_enviados")
        private var sentDocumentsIndicator: String? = null

        fun getUploadIndicator(): String? {
            return uploadIndicator
        }

        fun getReasonCode(): String? {
            return reasonCode
        }
    }

    /**
     * Wraps the category group list, which stays null when the key is absent.
     */
    class CategoryGroupList {

        @SerializedName("lista_grupo_categoria")
        private var categoryGroupList: List<CategoryGroup>? = null

        fun getCategoryGroupList(): List<CategoryGroup>? {
            return categoryGroupList
        }
    }

    /**
     * Wraps the required-document list; getDocuments returns null when "lista_documentos" is
     * missing.
     */
    class RequiredDocumentList {

        @SerializedName("lista_documentos")
        private var documents: List<RequiredDocuments>? = null

        fun getDocuments(): List<RequiredDocuments>? {
            return documents
        }
    }

    /**
     * A named category group and its reasons; only the reason list has a getter.
     */
    class CategoryGroup {

        @SerializedName("identificador_grupo_categoria")
        private var categoryGroupIdentifier: String? = null
        @SerializedName("nome_grupo_categoria")
        private var categoryGroupName: String? = null
        @SerializedName("lista_motivo")
        private var reasonList: List<InterTransferReason>? = null

        fun getReasonList(): List<InterTransferReason>? {
            return reasonList
        }
    }

    /**
     * Advances mirror from state before any comparison; the early identity branch moves mirror
     * again.
     */
    override fun equals(other: Any?): Boolean {
        val i = state + 1
        mirror = i % 128
        if (this === other) {
            val step = state + 117
            mirror = step % 128
            return step % 2 == 0
        }
        // Compares personId, personType and cpfCnpj in that order with ==, which is structural for
        // String? and treats two nulls as equal; the first mismatch ends the check.
        if (other is PersonRecord) {
            if (personId != other.personId) {
                return false
            }
            if (personType == other.personType) {
                return cpfCnpj == other.cpfCnpj
            }
            return false
        }
        // A non-PersonRecord argument always yields false, after state is set to (mirror + 91) %
        // 128.
        val step = mirror + 91
        state = step % 128
        return false
    }

    /**
     * Combines the three fields with the usual 31 multiplier; with hashes 1, 2 and 3 the result is
     * (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        val i = mirror + 91
        state = i % 128
        val personId = this.personId
        val result: Int
        if (personId != null) {
            result = personId.hashCode()
        } else {
            val step = mirror + 71
            state = step % 128
            result = 0
        }
        // A null field counts as 0, which keeps this consistent with equals treating two nulls as
        // equal.
        val personTypez = personType?.hashCode() ?: 0
        val cpfCnpjz = cpfCnpj?.hashCode() ?: 0
        return (result * 31 + personTypez) * 31 + cpfCnpjz
    }

    /**
     * Each label comes from decode, with its seed and offset taken from platform values; the field
     * values are joined between the labels, and intern() makes equal labels share one String
     * instance.
     */
    override fun toString(): String {
        val s = (decode(
            CharArray(0),
            CharArray(0),
            (34761 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            Color.argb(0, 0, 0, 0),
            CharArray(0)
        ).intern() + personId
                + decode(
            CharArray(0),
            CharArray(0),
            ((KeyEvent.getMaxKeyCode() shr 16) + 27075).toChar(),
            -814540486 - KeyEvent.getModifierMetaStateMask().toByte(),
            CharArray(0)
        ).intern() + personType
                + decode(
            CharArray(0),
            CharArray(0),
            View.combineMeasuredStates(
                0,
                0
            ).toChar(),
            Color.red(0),
            CharArray(0)
        ).intern() + cpfCnpj + ")")
        // The counter update happens after the string is built, so it cannot affect the returned
        // text.
        val step = mirror + 77
        state = step % 128
        return s
    }

    /**
     * Maps a quotation response; only the reference quotation list can be read back.
     */
    class QuotationResponse {

        @SerializedName("nsu_log_cambio")
        private var nsuLog: String? = null
        @SerializedName("lista_cotacoes")
        private var referencialQuotationList: List<ReferenceQuotation>? = null

        fun getReferencialQuotationList(): List<ReferenceQuotation>? {
            return referencialQuotationList
        }
    }

    class RechargeSimulation(
            @field:SerializedName("cliente")
            private var rechargeSimulationClient: RechargeClient?,
            @field:SerializedName("recarga")
            private var rechargeSimulationRecharge: Recharge?
    )

    /**
     * Write-only phone holder that is filled through setters and serialized under the celular
     * keys.
     */
    class PhoneNumber {

        @SerializedName("telefone_celular")
        private var phone: String? = null
        @SerializedName("ddd_celular")
        private var dddPhone: String? = null
        @SerializedName("ddi_celular")
        private var ddiPhone: String? = null

        fun setPhone(phone: String?) {
            this.phone = phone
        }

        fun setDddPhone(dddPhone: String?) {
            this.dddPhone = dddPhone
        }

        fun setDdiPhone(ddiPhone: String?) {
            this.ddiPhone = ddiPhone
        }
    }

    /**
     * Account data whose getters switch to an attached SavingsAccount once setSavingsAccountInner
     * has received a non-null value.
     */
    class AccountDetails {

        @SerializedName("agencia")
        private var agency: String? = null
        @SerializedName("conta")
        private var account: String? = null
        @SerializedName("digito_verificador_conta")
        private var checkDigit: String? = null
        @SerializedName("complemento_conta")
        private var accountComplement: String? = null
        @SerializedName("total_disponivel")
        private var availableAmount: String? = null
        @SerializedName("saldo_detalhes")
        private var balanceDetails: ArrayList<Any?>? = null
        @SerializedName("id_conta_poupanca")
        private var savingsAccountId: String? = null

        /**
         * Not annotated and set only through its setter; its presence is what changes the getters'
         * results.
         */
        private var savingsAccountInner: SavingsAccount? = null

        private fun hasSavingsAccount(): Boolean {
            return null != savingsAccountInner
        }

        /**
         * With an attached savings account, takes characters 4 to 8 of its id, so "0123456789012"
         * gives "45678"; the id must be non-null and at least 9 characters long, or the call
         * throws.
         */
        fun getAccount(): String? {
            return if (hasSavingsAccount()) savingsAccountInner!!.getSavingsAccountId()!!
                .substring(4, 9) else account
        }

        /**
         * With an attached savings account, takes characters 10 to 12, so "0123456789012" gives
         * "012"; character 9 is skipped and the id needs at least 13 characters.
         */
        fun getAccountComplement(): String? {
            return if (hasSavingsAccount()) savingsAccountInner!!.getSavingsAccountId()!!
                .substring(10, 13) else accountComplement
        }

        /**
         * Returns the attached account's id instead of this class's own "id_conta_poupanca" value
         * whenever one is attached.
         */
        fun getSavingsAccountId(): String? {
            return if (hasSavingsAccount()) savingsAccountInner!!.getSavingsAccountId() else savingsAccountId
        }

        /**
         * The available amount also follows the attached savings account, so balance and account
         * number always come from the same source.
         */
        fun getAvailableAmount(): String? {
            return if (hasSavingsAccount()) savingsAccountInner!!.getAvailableAmount() else availableAmount
        }

        /**
         * Passing null detaches the savings account and restores the plain account fields.
         */
        fun setSavingsAccountInner(savingsAccountInner: SavingsAccount?) {
            this.savingsAccountInner = savingsAccountInner
        }
    }

    /**
     * A savings account as received, whose id AccountDetails slices into account number and
     * complement.
     */
    class SavingsAccount {

        @SerializedName("id_poupanca")
        private var savingsAccountId: String? = null

        @SerializedName("total_disponivel")
        private var availableAmount: String? = null

        @SerializedName("detalhes")
        private var balanceDetails: ArrayList<Any?>? = null

        fun getSavingsAccountId(): String? {
            return savingsAccountId
        }

        fun getAvailableAmount(): String? {
            return availableAmount
        }
    }

    /**
     * Pairs a next payment with a scheduling detail; both start null and are only set through
     * their setters.
     */
    class TimelineNotification {

        @JvmField
        internal var nextPayment: NextPayment? = null
        @JvmField
        internal var schedulingDetailResponse: SchedulingDetailResponse? = null

        fun getNextPayment(): NextPayment? {
            return nextPayment
        }

        fun setNextPayment(nextPayment: NextPayment?) {
            this.nextPayment = nextPayment
        }

        fun getSchedulingDetailResponse(): SchedulingDetailResponse? {
            return schedulingDetailResponse
        }

        fun setSchedulingDetailResponse(schedulingDetailResponse: SchedulingDetailResponse?) {
            this.schedulingDetailResponse = schedulingDetailResponse
        }
    }

    /**
     * A single consent flag; since the only parameter has a default, Kotlin also emits a
     * no-argument constructor, so an instance can be made without a value.
     */
    class ConsentStatus(
            @field:SerializedName("consentimento")
            private val isConsensual: Boolean = defaultConsent()
    ) {

        /**
         * Identity and equal flags give true; an instance of another type gives false.
         */
        override fun equals(other: Any?): Boolean {
            val i = mirror + 101
            state = i % 128
            if (this !== other) {
                if (other !is ConsentStatus) {
                    val step = state + 39
                    mirror = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                if (isConsensual != other.isConsensual) {
                    val step = state + 83
                    mirror = step % 128
                    return false
                }
                return true
            }
            val step = mirror + 7
            state = step % 128
            return true
        }

        /**
         * Returns 1 for true and 0 for false, so equal flags always hash alike.
         */
        override fun hashCode(): Int {
            val i = state + 55
            mirror = i % 128
            val isConsensualz = if (isConsensual) 1 else 0
            val step = state + 49
            mirror = step % 128
            return isConsensualz
        }

        /**
         * The label comes from decodeText; the flag and ")" follow it.
         */
        override fun toString(): String {
            val s = (decodeText(
                ByteArray(0),
                null,
                null,
                Color.argb(0, 0, 0, 0) + 127
            ).intern() + isConsensual + ")")
            val step = state + 47
            mirror = step % 128
            return s
        }

        /**
         * These counters belong to ConsentStatus alone and are separate from PersonRecord's
         * counters of the same names.
         */
        companion object {
            // Step counters that steer the branches in this class.
            private var mirror = 0
            private var state = 1
            /**
             * table, useChars, useBytes and shift select the decodeText path and supply the values
             * it maps with.
             */
            private var table = charArrayOf()
            private var useChars = true
            private var useBytes = true
            private var shift = 19

            /** Value used when the consent flag is left out. */
            private fun defaultConsent(): Boolean {
                // The default flag is true when mirror + 51 is even; with mirror at 0 the sum is
                // 51, so the first default is false.
                val step = mirror + 51
                state = step % 128
                return step % 2 == 0
            }

            /** Restores a protected text by indexing the table with the reversed input. */
            private fun decodeText(
                bytes: ByteArray,
                chars: CharArray?,
                ints: IntArray?,
                offset: Int
            ): String {
                // Every path reads its input from the last element backwards, so output[0] comes
                // from the final input element.
                val i = state + 89
                mirror = i % 128
                val source = table
                val delta = shift
                var index = 0
                // useBytes picks the ByteArray path; only when it is false does useChars choose
                // between the CharArray and IntArray paths.
                if (!useBytes) {
                    if (useChars) {
                        val length = chars!!.size
                        val output = CharArray(length)
                        while (index < length) {
                            // Each character's code minus offset is the table index, and shift is
                            // subtracted from the table entry; chars must be non-null on this
                            // path.
                            output[index] = (source[chars[length - 1 - index].code - offset].code - delta).toChar()
                            index++
                        }
                        return String(output)
                    }
                    val length = ints!!.size
                    val output = CharArray(length)
                    while (index < length) {
                        val step = state + 19
                        mirror = step % 128
                        if (step % 2 != 0) {
                            output[index] = (source[ints[(length shr 1) / index] shr offset].code + delta).toChar()
                            index += 114
                            continue
                        }
                        // In the IntArray path each value minus offset indexes the table, the same
                        // way as the CharArray path.
                        output[index] = (source[ints[length - 1 - index] - offset].code - delta).toChar()
                        index++
                    }
                    return String(output)
                }
                val step = mirror + 51
                state = step % 128
                val length = bytes.size
                val output = CharArray(length)
                while (index < length) {
                    // The byte path adds offset to the signed byte instead of subtracting it, so a
                    // negative byte can still yield a valid index.
                    output[index] = (source[bytes[length - 1 - index] + offset].code - delta).toChar()
                    index++
                }
                val s = String(output)
                val endStep = mirror + 31
                state = endStep % 128
                if (endStep % 2 != 0) {
                    return s
                }
                throw NullPointerException()
            }
        }
    }

    /**
     * Holds the session user identifier read from the "IDU" key.
     */
    class SessionUserInfo {

        @SerializedName("IDU")
        private var sessionUser: String? = null

        fun getSessionUser(): String? {
            return sessionUser
        }
    }

    /**
     * Process flags with a nested simulation request; its getters advance the class's own
     * counters.
     */
    class ProcessStatus {

        private var processo: TransferSimulationRequest? = null

        fun getProcesso(): TransferSimulationRequest? {
            val i = state + 81
            mirror = i % 128
            val processo = this.processo
            val step = mirror + 95
            state = step % 128
            if (step % 2 != 0) {
                return processo
            }
            throw ArithmeticException("/ by zero")
        }
        @SerializedName("is_ultimo_dia_excecao")
        private var isLastDay: Boolean = false

        /**
         * Sets state twice from mirror and returns isLastDay unchanged.
         */
        fun getLastDay(): Boolean {
            val i = mirror + 3
            state = i % 128
            val isLastDay = this.isLastDay
            val step = mirror + 33
            state = step % 128
            return isLastDay
        }
        @SerializedName("is_telefone_valido")
        private var isValidPhone: Boolean = false

        fun getValidPhone(): Boolean {
            val i = mirror + 119
            state = i % 128
            val isValidPhone = this.isValidPhone
            val step = state + 57
            mirror = step % 128
            if (step % 2 == 0) {
                return isValidPhone
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * Advances state first; identity returns true at once.
         */
        override fun equals(other: Any?): Boolean {
            val i = mirror + 89
            state = i % 128
            if (this === other) {
                val step = mirror + 49
                state = step % 128
                return true
            }
            if (other !is ProcessStatus) {
                return false
            }
            // processo is compared by reference with !==, so two separate request objects with
            // equal contents count as different.
            if (processo !== other.processo) {
                val step = mirror + 117
                state = step % 128
                return false
            }
            if (isLastDay != other.isLastDay) {
                val step = mirror + 81
                state = step % 128
                return false
            }
            if (isValidPhone == other.isValidPhone) {
                return true
            }
            val step = state + 89
            mirror = step % 128
            return false
        }

        /**
         * Combines processo, isLastDay and isValidPhone with multiplier 31; with a null processo,
         * isLastDay false and isValidPhone true the result is (0*31 + 0)*31 + 1 = 1.
         */
        override fun hashCode(): Int {
            val i = state + 63
            mirror = i % 128
            val processo = this.processo
            val processoz: Int
            if (processo != null) {
                processoz = processo.hashCode()
                val step = mirror + 81
                state = step % 128
            } else {
                val step = mirror + 13
                state = step % 128
                processoz = 0
            }
            // A true isLastDay is counted as 1 or 0 according to the parity of state + 115.
            var isLastDayz = if (isLastDay) 1 else 0
            if (isLastDayz != 0) {
                val step = state + 115
                mirror = step % 128
                isLastDayz = if (step % 2 == 0) 1 else 0
            }
            val isValidPhonez = if (isValidPhone) 1 else 0
            return (processoz * 31 + isLastDayz) * 31 + isValidPhonez
        }

        /**
         * Builds three labels with decodeString; only the last one is reversed.
         */
        override fun toString(): String {
            val s = (decodeString(
                ByteArray(0),
                false,
                IntArray(0)
            ).intern() + processo
                    + decodeString(
                ByteArray(0),
                false,
                IntArray(0)
            ).intern() + isLastDay
                    + decodeString(
                ByteArray(0),
                true,
                IntArray(0)
            ).intern() + isValidPhone + ")")
            val step = state + 9
            mirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        /**
         * Counters and table used only by ProcessStatus and its decodeString.
         */
        companion object {
            // Step counters that steer the branches in this class.
            private var state = 1
            private var mirror = 0
            private var table = charArrayOf()

            /**
             * Restores a protected text from a slice of the table: unpacks the bits,
             * rotates, optionally reverses and removes the offset.
             */
            private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
                // ints must hold at least four values: start, length, offset and rotation in that
                // order, and table must have start + length entries.
                val i = mirror + 7
                state = i % 128
                var index = 0
                val start = ints[0]
                val length = ints[1]
                val offset = ints[2]
                val rotation = ints[3]
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                if (bytes != null) {
                    val decoded = CharArray(length)
                    var previous = '\u0000'
                    // Each output character is twice the stored code plus the bit for that
                    // position, minus the previous output; stored codes 10 and 15 with bits 1 and
                    // 0 give 21, then 30 - 21 = 9.
                    for (j in 0 until length) {
                        if (bytes[j].toInt() == 1) {
                            decoded[j] = ((chars[j].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[j] = ((chars[j].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[j]
                    }
                    chars = decoded
                }
                // Rotates left by rotation places: length 5, rotation 2 turns "abcde" into
                // "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so both steps apply in this fixed order.
                if (reverse) {
                    val reversed = CharArray(length)
                    for (j in 0 until length) {
                        reversed[j] = chars[length - j - 1]
                    }
                    chars = reversed
                }
                // Subtracts the offset from every character last, after any unpacking, rotation
                // and reversal.
                if (offset > 0) {
                    val step = mirror + 67
                    state = step % 128
                    val nextStep = mirror + 61
                    state = nextStep % 128
                    while (index < length) {
                        chars[index] = chars[index] - ints[2]
                        index++
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Declares up to six texts and three amounts that an implementation supplies; the amounts are
     * nullable Double.
     */
    interface FeatureToggleValues {
        fun getPrimaryText(): String?

        fun getPrimaryAmount(): Double?

        fun getSecondaryText(): String?

        fun getSecondaryAmount(): Double?

        fun getThirdText(): String?

        fun getThirdAmount(): Double?

        fun getFourthText(): String?

        fun getFifthText(): String?

        fun getSixthText(): String?
    }

    /**
     * Builds a request from a FilterResult and a password, copying the three values at
     * construction; later changes to the FilterResult are not seen.
     */
    class SearchCodesRequest(result: FilterResult, password: String?) {

        @SerializedName("nsu_log_cambio")
        private var nsuLog: String? = null

        @SerializedName("indicador_assinatura_eletronica")
        private var digitalSignatureIndicator: String? = null

        @SerializedName("codigo_adesao")
        private var membershipCode: String? = null

        /**
         * The password is serialized under "senha_cliente" together with the copied values.
         */
        @SerializedName("senha_cliente")
        private var password: String? = null

        init {
            nsuLog = result.getNsuLog()
            digitalSignatureIndicator = result.getDigitalSignatureIndicator()
            membershipCode = result.getMembershipCode()
            this.password = password
        }
    }

    /**
     * Holds the update type, which is set only through its setter.
     */
    class UpdateTypeRequest {

        @SerializedName("tipo_atualizacao")
        private var updateType: String? = null

        fun setUpdateType(updateType: String?) {
            this.updateType = updateType
        }
    }

    /**
     * Wraps the "data" list of Statement entries; the list is non-null, while its elements may be
     * null.
     */
    class NotificationListResult(
            @field:SerializedName("data")
            private val notificationList: ArrayList<Statement?>
    ) {

        /**
         * Advances mirror and takes the identity check only when state + 13 is even.
         */
        override fun equals(other: Any?): Boolean {
            val i = state + 13
            mirror = i % 128
            if (i % 2 == 0) {
                if (this === other) {
                    val step = mirror + 5
                    state = step % 128
                    return true
                }
            } else {
                throw NullPointerException()
            }
            if (other !is NotificationListResult) {
                return false
            }
            // Lists compare element by element with Statement.equals, so order and length both
            // matter.
            if (notificationList != other.notificationList) {
                val step = mirror + 87
                state = step % 128
                return step % 2 == 0
            }
            val step = mirror + 81
            state = step % 128
            return true
        }

        /**
         * Uses the list's own hash, which is built from each element's hashCode.
         */
        override fun hashCode(): Int {
            val i = mirror + 27
            state = i % 128
            val hashCode = notificationList.hashCode()
            val step = mirror + 79
            state = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * The length and delta given to decodeCodes come from platform constants; the list's text
         * and ")" are appended.
         */
        override fun toString(): String {
            val s = decodeCodes(
                47 - ExpandableListView.getPackedPositionType(0L),
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46).toByte(),
                CharArray(0)
            ).intern() + notificationList + ")"
            val step = mirror + 1
            state = step % 128
            if (step % 2 != 0) {
                return s
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * Counters, table and grid width used only by NotificationListResult.
         */
        companion object {
            // Step counters that steer the branches in this class.
            private var mirror = 0
            private var state = 1
            private var table = charArrayOf()
            private var gridWidth = '\u0005'

            /** Restores a protected text by decoding its characters pairwise on a grid. */
            private fun decodeCodes(length: Int, delta: Byte, input: CharArray): String {
                // Walks the input two characters at a time; table supplies the output characters
                // and gridWidth the grid width passed to every CharGrid call.
                val source = table
                val width = gridWidth
                val output = CharArray(length)
                var count = length
                // An odd length decodes its last character alone by subtracting delta; length 5
                // handles index 4 here, then the pairs (0,1) and (2,3).
                if (count % 2 != 0) {
                    val step = state + 111
                    mirror = step % 128
                    count--
                    output[count] = (input[count].code - delta).toChar()
                }
                if (count > 1)
                    for (first in 0 until count step 2) {
                        val firstChar = input[first]
                        val second = first + 1
                        val secondChar = input[second]
                        // Only differing pairs go through the grid; equal characters are handled
                        // in the else branch below.
                        if (firstChar != secondChar) {
                            val firstRow = CharGrid.rowOf(
                                    firstChar,
                                    width
                            )
                            val firstColumn = CharGrid.columnOf(
                                    firstChar,
                                    width
                            )
                            val secondRow = CharGrid.rowOf(
                                    secondChar,
                                    width
                            )
                            val secondColumn = CharGrid.columnOf(
                                    secondChar,
                                    width
                            )
                            // With equal columnOf values, each rowOf value is passed through
                            // CharGrid.shift and looked up in its original column.
                            if (firstColumn == secondColumn) {
                                val step = mirror + 93
                                state = step % 128
                                val shiftedFirstRow = CharGrid.shift(
                                        firstRow,
                                        width
                                )
                                val shiftedSecondRow = CharGrid.shift(
                                        secondRow,
                                        width
                                )
                                val firstIndex = CharGrid.cellIndex(
                                        shiftedFirstRow,
                                        firstColumn,
                                        width
                                )
                                val secondIndex = CharGrid.cellIndex(
                                        shiftedSecondRow,
                                        secondColumn,
                                        width
                                )
                                output[first] = source[firstIndex]
                                output[second] = source[secondIndex]
                            } else if (firstRow != secondRow) {
                                val firstIndex = CharGrid.cellIndex(
                                        firstRow,
                                        secondColumn,
                                        width
                                )
                                val secondIndex = CharGrid.cellIndex(
                                        secondRow,
                                        firstColumn,
                                        width
                                )
                                output[first] = source[firstIndex]
                                output[second] = source[secondIndex]
                            } else {
                                val shiftedFirstColumn = CharGrid.shift(
                                        firstColumn,
                                        width
                                )
                                val shiftedSecondColumn = CharGrid.shift(
                                        secondColumn,
                                        width
                                )
                                val firstIndex = CharGrid.cellIndex(
                                        firstRow,
                                        shiftedFirstColumn,
                                        width
                                )
                                val secondIndex = CharGrid.cellIndex(
                                        secondRow,
                                        shiftedSecondColumn,
                                        width
                                )
                                output[first] = source[firstIndex]
                                output[second] = source[secondIndex]
                            }
                        } else {
                            // For an equal pair, the parity of mirror + 21 picks how delta is
                            // applied to the two characters.
                            val step = mirror + 21
                            state = step % 128
                            if (step % 2 == 0) {
                                output[first] = (firstChar.code * delta).toChar()
                                output[first ushr 0] = (secondChar.code shl delta.toInt()).toChar()
                            } else {
                                output[first] = (firstChar.code - delta).toChar()
                                output[second] = (secondChar.code - delta).toChar()
                            }
                        }
                    }
                return String(output)
            }
        }
    }

    /**
     * Holds the three values that SearchCodesRequest copies, with a getter and setter for each.
     */
    class FilterResult {

        @SerializedName("nsu_log_cambio")
        private var nsuLog: String? = null

        @SerializedName("indicador_assinatura_eletronica")
        private var digitalSignatureIndicator: String? = null

        @SerializedName("codigo_adesao")
        private var membershipCode: String? = null

        fun getNsuLog(): String? {
            return nsuLog
        }

        fun setNsuLog(nsuLog: String?) {
            this.nsuLog = nsuLog
        }

        fun getDigitalSignatureIndicator(): String? {
            return digitalSignatureIndicator
        }

        fun setDigitalSignatureIndicator(digitalSignatureIndicator: String?) {
            this.digitalSignatureIndicator = digitalSignatureIndicator
        }

        fun getMembershipCode(): String? {
            return membershipCode
        }

        fun setMembershipCode(membershipCode: String?) {
            this.membershipCode = membershipCode
        }
    }

    /**
     * One notification preference made of five integer codes and a non-null preference indicator.
     */
    class Statement(
            @field:SerializedName("codigo_grupo")
            private val groupCode: Int,
            @field:SerializedName("codigo_assunto")
            private val topicCode: Int,
            @field:SerializedName("codigo_meio_comunicacao")
            private val meansOfCommunicationCode: Int,
            @field:SerializedName("codigo_canal")
            private val channelCode: Int,
            @field:SerializedName("codigo_aplicativo")
            private val appCode: Int,
            @field:SerializedName("indicador_preferencia")
            private var preferenceIndicator: String
    ) {

        /**
         * Compares the codes in declaration order, then preferenceIndicator; the first mismatch
         * decides the result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Statement) {
                if (groupCode == other.groupCode) {
                    if (topicCode != other.topicCode) {
                        val step = state + 45
                        mirror = step % 128
                        return false
                    }

                    if (meansOfCommunicationCode != other.meansOfCommunicationCode) return false

                    // A channel mismatch returns according to the parity of mirror + 71 instead of
                    // a fixed false.
                    if (channelCode != other.channelCode) {
                        val step = mirror + 71
                        state = step % 128
                        return step % 2 == 0
                    }

                    if (appCode != other.appCode) return false

                    if (preferenceIndicator != other.preferenceIndicator) return false

                    return true
                }
                val step = state + 89
                mirror = step % 128
                return false
            }
            val step = state + 41
            mirror = step % 128
            return false
        }

        /**
         * When state + 59 is even the result follows the 31 chain; codes 1, 2, 3, 4, 5 give
         * 986115*31 = 30569565, plus the indicator's hash.
         */
        override fun hashCode(): Int {
            val i = state + 59
            mirror = i % 128
            val result: Int
            if (i % 2 != 0) {
                result = ((((groupCode shl 65) - topicCode - 39) % meansOfCommunicationCode + 97 + channelCode)
                        ushr 38) % appCode / 15 - preferenceIndicator.hashCode()
            } else {
                result = ((((groupCode * 31 + topicCode) * 31 + meansOfCommunicationCode) * 31 + channelCode) * 31 +
                        appCode) * 31 + preferenceIndicator.hashCode()
            }
            val step = mirror + 69
            state = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Builds six labels with decodeValue, each followed by one field and ending with ")"; the
         * first and last two labels are reversed.
         */
        override fun toString(): String {
            val s = (decodeValue(
                ByteArray(0),
                true,
                IntArray(0)
            ).intern() + groupCode
                    + decodeValue(
                ByteArray(0),
                false,
                IntArray(0)
            ).intern() + topicCode
                    + decodeValue(
                ByteArray(0),
                false,
                IntArray(0)
            ).intern() + meansOfCommunicationCode + decodeValue(
                ByteArray(0),
                false,
                IntArray(0)
            ).intern()
                    + channelCode + decodeValue(
                ByteArray(0),
                true,
                IntArray(0)
            ).intern() + appCode
                    + decodeValue(
                ByteArray(0),
                true,
                IntArray(0)
            ).intern() + preferenceIndicator + ")")
            val step = mirror + 17
            state = step % 128
            return s
        }

        /**
         * Counters and table used only by Statement and its decodeValue.
         */
        companion object {
            // Step counters that steer the branches in this class.
            private var mirror = 0
            private var state = 1
            private var table = charArrayOf()

            /**
             * Restores a protected text from a slice of the table: unpacks the bits,
             * rotates, optionally reverses and removes the offset.
             */
            private fun decodeValue(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
                // Uses the same ints layout as decodeString: start, length, offset, rotation.
                val i = mirror + 27
                state = i % 128
                var index = 0
                val start = ints[0]
                val length = ints[1]
                val offset = ints[2]
                val rotation = ints[3]
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                if (bytes != null) {
                    val step = state + 11
                    mirror = step % 128
                    val decoded = CharArray(length)
                    // Unlike decodeString, the first previous value is 1 or 0 by the parity of
                    // state + 11, which shifts every unpacked character.
                    var previous = if (step % 2 != 0) '\u0001' else '\u0000'
                    for (j in 0 until length) {
                        if (bytes[j].toInt() != 1) {
                            decoded[j] = ((chars[j].code shl 1) - previous.code).toChar()
                        } else {
                            decoded[j] = ((chars[j].code shl 1) + 1 - previous.code).toChar()
                        }
                        previous = decoded[j]
                    }
                    chars = decoded
                }

                // The same left rotation as decodeString; it also advances mirror.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                    val step = state + 15
                    mirror = step % 128
                }

                if (reverse) {
                    val step = mirror + 5
                    state = step % 128
                    val reversed = CharArray(length)
                    // The reversal starts at index 0 or 1 by the parity of mirror + 5.
                    var j = if (step % 2 == 0) 1 else 0
                    while (j < length) {
                        reversed[j] = chars[length - j - 1]
                        j++
                    }
                    val endStep = mirror + 35
                    state = endStep % 128
                    chars = reversed
                }

                // Every character loses the offset, and mirror advances once per character.
                if (offset > 0) {
                    while (index < length) {
                        val step = state + 117
                        mirror = step % 128
                        chars[index] = chars[index] - ints[2]
                        index++
                    }
                }

                return String(chars)
            }
        }
    }

    /**
     * Single "codigo" value, which is set only through its setter.
     */
    class CodeRequest {

        @SerializedName("codigo")
        private var code: String? = null

        fun setCode(code: String?) {
            this.code = code
        }
    }

    /**
     * Wraps the user's credit card list from the "data" key.
     */
    class UserCreditCardList {

        @SerializedName("data")
        private var userOwnedCreditCardList: List<UserOwnedCreditCard>? = null

        fun getUserOwnedCreditCardList(): List<UserOwnedCreditCard>? {
            return userOwnedCreditCardList
        }
    }

    class MailMessage(
            @field:SerializedName("destinatario")
            private var address: VoucherMailAddress?,
            @field:SerializedName("mensagem")
            private var message: String?,
            @field:SerializedName("nome")
            private var name: String?,
            @field:SerializedName("endereco_email")
            private var email: String?
    ) {

        /**
         * Serializes this object with a new Gson each call, so the text is the JSON form under the
         * annotated keys.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * The three cipher keys are XORed into every character that decode produces; mirror and state
     * are PersonRecord's shared counters.
     */
    companion object {
        // Keys of the text decoder and step counters that steer the branches in this class.
        private var cipherLongKey: Long = 0
        private var state = 1
        private var cipherIntKey = 0
        private var cipherCharKey = '\u922f'
        private var mirror = 0

        /** Restores a protected text by mixing each input character with the evolving key. */
        private fun decode(
            input: CharArray,
            keyChars: CharArray,
            seed: Char,
            offset: Int,
            scheduleChars: CharArray
        ): String {
            // Works on copies, so the caller's key and schedule arrays stay unchanged.
            val key = keyChars.copyOf()
            val schedule = scheduleChars.copyOf()
            // keyChars needs at least one entry and scheduleChars at least three, or these writes
            // throw; with non-empty input the key also needs four entries.
            key[0] = (seed.code xor key[0].code).toChar()
            schedule[2] = schedule[2] + offset
            val length = input.size
            val output = CharArray(length)
            var index = 0
            while (index < length) {
                val step = mirror + 29
                state = step % 128
                // Called with the key, the schedule and the current index before each character is
                // mixed.
                KeyStream.advance(key, schedule, index)
                // Uses key entry (index + 3) % 4, so indexes 0, 1, 2 and 3 read entries 3, 0, 1
                // and 2.
                val mixed = (input[index].code xor key[(index + 3) % 4].code).toLong()
                // Folds in the long, int and char keys, then keeps the low 16 bits as the output
                // Char.
                output[index] = (mixed xor cipherLongKey xor cipherIntKey.toLong() xor cipherCharKey.code.toLong())
                    .toInt().toChar()
                index++
            }
            val s = String(output)
            val step = state + 113
            mirror = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }
    }
}
