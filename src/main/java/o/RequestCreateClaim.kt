/*
 * A view model for a manual bank-data form and the claim and transfer calls that follow it.
 * Setters store the agency, account and digit text and republish a Valid or Invalid result, using
 * rules picked by selectBank and setUsesDefaultAgency. loadBankInfo, fetchItauClient, createClaim
 * and confirmTransfer each start work with launch and publish their outcome on one of the
 * read-only LiveData fields. fetchItauClient and confirmTransfer set Loading first, then a result
 * or error, and always set Loaded last. The job class is a one-shot coroutine body that builds two
 * transfer models and publishes a combined result or a fallback value.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.info.model.PaymentManualBankInfoModel
import android.graphics.Color
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.core.exception.TokenException
import br.com.daldadex.feature.grantee.commons.api.response.BaseErrorResponse
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.list.model.PaymentManualBankModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.pow
import support.CoverageProbes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A coroutine body that maps the portability response and the key-time pair into two transfer
 * models, using the document mapper from getNumberDocument(claim). It publishes one combined Data
 * value on the claim's state, or the claim's fallback from valueOf(claim) if any step throws. The
 * constructor arguments are kept so that create can build a fresh copy for each run.
 */
internal class `RequestCreateClaim$CreateClaimJob`(
    private val claim: RequestCreateClaim,
    private val portability: ResponseClaimIntraPortability,
    private val ime: ResponseOfCanRegisterKeyForTIme,
    private val data: ResponseOfCanRegisterKeyForTimeData,
    private val model: PaymentManualBankInfoModel,
    queue: CoroutineContinuation<*>?
) : CoroutineLambda(2, queue), Function2<Any?, Any?, Any?> {
    /**
     * Resume state. invokeSuspend accepts only 0 and never changes it, so each instance runs its
     * body through at most once.
     */
    internal var label: Int = 0

    init {
        val probes = probes()
        probes[21] = true
    }

    /**
     * Runs synchronously with no suspension point and returns Unit once the state has been set.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val probes = probes()
        COROUTINE_SUSPENDED
        probes[0] = true
        // Any label other than 0 means the body is being resumed, which it does not support, so it
        // throws IllegalStateException.
        if (label != 0) {
            val message = decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 48).intern()
            val error = IllegalStateException(message)
            probes[20] = true
            throw error
        }
        val step = primaryCounter + 3
        secondaryCounter = step % 128
        // The resume value is checked before any mapping work starts.
        ResultChecks.throwOnFailure(result)
        // Any Exception from mapping, splitting or reading the models is caught here. The catch
        // replaces the Data result with the claim's fallback value, so the state always receives
        // one value.
        try {
            probes[1] = true
            probes[2] = true
            // The same mapper object from getNumberDocument builds both transfer models, first
            // from the portability response and then from the key-time pair.
            val portabilityTransfer = RequestCreateClaim.getNumberDocument(claim).transferFromPortability(portability)
            probes[3] = true
            val document = RequestCreateClaim.getNumberDocument(claim)
            val keyTime = ime
            val keyTimeData = data
            probes[4] = true
            val keyTransfer = document.transferFromKeyTime(keyTime, keyTimeData)
            probes[5] = true
            // Keeps only the first piece of the key text after splitting on the decoded separator.
            // If the separator does not occur, split returns the whole text as its only element.
            val keyPart = ime.keyText()
                .split(decode(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1).intern())[0]
            probes[6] = true
            val portabilityDestination = portabilityTransfer.CardSelected()
            // A missing destination gives a null bank on that side instead of an error.
            val portabilityBank: String?
            if (portabilityDestination != null) {
                portabilityBank = portabilityDestination.Data()
                probes[7] = true
            } else {
                probes[8] = true
                portabilityBank = null
            }
            val keyDestination = keyTransfer.CardSelected()
            val keyBank: String?
            if (keyDestination == null) {
                probes[10] = true
                keyBank = null
            } else {
                keyBank = keyDestination.Data()
                probes[9] = true
            }
            // Only the key-side bank is normalized before the comparison. The portability-side
            // value is used as read.
            val normalizedKeyBank = PaymentManualInfoBankModel.normalize(keyBank)
            probes[11] = true
            // Case-sensitive comparison on nullable strings: null equals null. So two missing
            // destinations count as the same bank only if normalize also returns null for a null
            // input.
            val sameBank = portabilityBank.equals(normalizedKeyBank, ignoreCase = false)
            probes[12] = true
            val state = RequestCreateClaim.getClaimState(claim)
            val isSameBank: Boolean
            if (sameBank) {
                probes[13] = true
                isSameBank = true
            } else {
                probes[14] = true
                isSameBank = false
            }
            // The bank info comes from the model passed in, not from either transfer.
            val bankInfo = model.GradientCard1()
            probes[15] = true
            // One Data value carries both transfers, the key piece, the same-bank flag and the
            // bank info.
            state.setValue(RegistrationMoreKeyResponse.Data(keyTransfer, portabilityTransfer, keyPart, isSameBank, bankInfo))
            probes[16] = true
        } catch (e: Exception) {
            probes[17] = true
            // The failure path publishes whatever valueOf(claim) returns in place of Data.
            RequestCreateClaim.getClaimState(claim).setValue(RequestCreateClaim.valueOf(claim))
            probes[18] = true
        }
        val done = Unit
        probes[19] = true
        val next = primaryCounter + 35
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return done
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        val probes = probes()
        val job = `RequestCreateClaim$CreateClaimJob`(claim, portability, ime, data, model, completion)
        probes[22] = true
        val step = secondaryCounter + 49
        primaryCounter = step % 128
        return job as CoroutineContinuation<Unit>
    }

    /**
     * Creates a fresh job and runs invokeSuspend(Unit) on it at once. Both branches do the same
     * work and differ only in which probe slot they mark.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val step = primaryCounter + 119
        secondaryCounter = step % 128
        val outcome: Any?
        if (step % 2 != 0) {
            val probes = probes()
            outcome = (create(value, completion as CoroutineContinuation<*>) as `RequestCreateClaim$CreateClaimJob`)
                .invokeSuspend(Unit)
            probes[100] = true
        } else {
            val probes = probes()
            outcome = (create(value, completion as CoroutineContinuation<*>) as `RequestCreateClaim$CreateClaimJob`)
                .invokeSuspend(Unit)
            probes[23] = true
        }
        val next = primaryCounter + 75
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * State shared by every job instance: the four decode keys, the counters and the lazily
     * created probe array.
     */
    private companion object {
        // Coverage probes for this block, created on first use.
        @Transient
        private var probeData: BooleanArray? = null

        /**
         * The four key characters are passed unchanged to CharPairCipher.decrypt for every pair
         * decode processes.
         */
        private var firstKey: Char = '\u431f'

        private var secondKey: Char = '\ud1db'

        private var thirdKey: Char = '\u1382'

        private var fourthKey: Char = '\udb67'

        // Counters that drive the opaque branch conditions.
        private var secondaryCounter: Int = 0

        /**
         * Both counters are always stored modulo 128, so they stay within 0..127.
         */
        private var primaryCounter: Int = 1

        // Deciphers the characters pairwise and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            val output = CharArray(chars.size)
            val pair = CharArray(2)
            val entry = primaryCounter + 93
            secondaryCounter = entry % 128
            var index = 0
            while (index < chars.size) {
                val round = primaryCounter + 125
                secondaryCounter = round % 128
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                output[index] = pair[0]
                output[next] = pair[1]
                index += 2
                val after = primaryCounter + 9
                secondaryCounter = after % 128
            }
            val text = String(output, 0, length)
            val exit = secondaryCounter + 57
            primaryCounter = exit % 128
            return text
        }

        /**
         * Returns the cached array after the first call. The first call asks CoverageProbes for a
         * new array and stores it in probeData for later calls.
         */
        private fun probes(): BooleanArray {
            val step = secondaryCounter + 69
            primaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val existing = probeData
            if (existing != null) {
                return existing
            }
            val created = CoverageProbes.getProbes(
                8263034080629010865L,
                decode(charArrayOf(), 115 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern(),
                24
            )
            probeData = created
            val next = secondaryCounter + 53
            primaryCounter = next % 128
            return created
        }
    }
}

/**
 * View model for a manual bank form. repository makes the remote calls, responseMapper turns the
 * client response into the published model, and requestMapper builds the transfer request. Form
 * fields live here as plain strings and flags and are read when validating or building bank info.
 */
class RequestCreateClaim(
    private val repository: RegisterTypeAccountEnum,
    private val responseMapper: NumberDocument,
    private val requestMapper: CameraQrCodeOverlay
) : TorteTixQrCodeModel() {

    /**
     * Each private MutableLiveData is written only inside this class and exposed to observers
     * through a LiveData view.
     */
    private val _itauClientResult = MutableLiveData<RequestUpdateClaimToTokenAndPassword>()
    val itauClientResult: LiveData<RequestUpdateClaimToTokenAndPassword> = _itauClientResult

    /**
     * Carries Loading and Loaded plus the error, message and token-error states from the fetch and
     * transfer calls.
     */
    private val _requestState = MutableLiveData<RegistrationMoreKeyResponseData>()
    val requestState: LiveData<RegistrationMoreKeyResponseData> = _requestState

    private val _formValidation = MutableLiveData<RequestForEffectuationModel>()
    val formValidation: LiveData<RequestForEffectuationModel> = _formValidation

    private val _transferResult = MutableLiveData<RegistrationMoreKeyResponse>()
    val transferResult: LiveData<RegistrationMoreKeyResponse> = _transferResult

    /**
     * Tells the form which layout applies: default or informed agency, same or other bank.
     */
    private val _formMode = MutableLiveData<RequestCreateClaimIntra>()
    val formMode: LiveData<RequestCreateClaimIntra> = _formMode

    /**
     * Raw text from the form. The setters turn null into "", so these are never null.
     */
    private var agency = ""
    private var account = ""
    private var accountDigit = ""

    /**
     * usesDefaultAgency swaps in a fixed agency and a blank digit, and validation then checks only
     * the account. mandatory and pixTransfer are set together by selectBank when the chosen bank
     * matches the fixed code.
     */
    private var usesDefaultAgency = false
    private var mandatory = false
    private var pixTransfer = false

    /**
     * Builds bank info from the current form values plus the given name and code. It reports
     * SameBankInfo when matchesBankCode(name) holds and OtherBankInfo otherwise. Any exception
     * while building publishes the generic transfer failure instead.
     */
    fun loadBankInfo(name: String, code: String) {
        launch {
            try {
                val bankInfo = PaymentManualBankInfoModel(
                    agencyValue(),
                    accountValue(),
                    accountDigitValue(),
                    name,
                    code,
                    usesDefaultAgency
                )
                _transferResult.value = if (matchesBankCode(name))
                    RegistrationMoreKeyResponse.SameBankInfo(bankInfo)
                else
                    RegistrationMoreKeyResponse.OtherBankInfo(bankInfo)
            } catch (e: Exception) {
                _transferResult.value = genericTransferFailure()
            }
        }
    }

    /**
     * Looks up the client for the account in bankInfo and publishes Success on itauClientResult. A
     * backend 422 becomes businessError(), other backend errors go through parseBackendError, and
     * any other exception becomes genericError(). The finally block means Loaded always follows,
     * even after an error value.
     */
    fun fetchItauClient(bankInfo: PaymentManualBankInfoModel) {
        launch {
            try {
                _requestState.value = RegistrationMoreKeyResponseData.Loading
                val key = PaymentManualItauClient.buildKey(bankInfo.agency, bankInfo.account, bankInfo.accountDigit)
                val response = repository.getItauClient(key)
                val timeResponse = responseMapper.map(response, bankInfo)
                _itauClientResult.value = RequestUpdateClaimToTokenAndPassword.Success(timeResponse, bankInfo)
            } catch (e: BackendException) {
                _requestState.value = if (e.statusCode == BaseTorteTixTypes.STATUS_422.code)
                    businessError()
                else
                    parseBackendError(e)
            } catch (e: Exception) {
                _requestState.value = genericError()
            } finally {
                _requestState.value = RegistrationMoreKeyResponseData.Loaded
            }
        }
    }

    /**
     * Starts CreateClaimTask with this view model and the four inputs as the launched block. The
     * cast lets launch accept it as a suspend CoroutineScope lambda.
     */
    fun createClaim(
        activityInput: ResponseOfCanRegisterKeyForTIme,
        authenticationInput: ResponseOfCanRegisterKeyForTimeData,
        dataInput: ResponseClaimIntraPortability,
        modelInput: PaymentManualBankInfoModel
    ) {
        launch(
            block = CreateClaimTask(this, dataInput, activityInput, authenticationInput, modelInput, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Sends the transfer and then calls finishTransfer, in that order. TransferSuccess, which
     * echoes all the inputs back, is published only if both calls return. Backend errors go to
     * handleTransferError; anything else becomes genericError(). Loaded is always set last.
     */
    fun confirmTransfer(
        text: String,
        bankDataInput: TorteTixTransferModel,
        authenticationManualInput: TorteTixTransferModel,
        remoteActivity: String,
        authenticationActivity: Boolean
    ) {
        launch {
            try {
                _requestState.value = RegistrationMoreKeyResponseData.Loading
                val request = requestMapper.toTransferRequest(bankDataInput, text)
                repository.transfer(request)
                repository.finishTransfer()
                _transferResult.value = RegistrationMoreKeyResponse.TransferSuccess(
                    bankDataInput,
                    authenticationManualInput,
                    remoteActivity,
                    authenticationActivity
                )
            } catch (e: BackendException) {
                handleTransferError(e, bankDataInput, authenticationManualInput, remoteActivity, authenticationActivity)
            } catch (e: Exception) {
                _requestState.value = genericError()
            } finally {
                _requestState.value = RegistrationMoreKeyResponseData.Loaded
            }
        }
    }

    /**
     * Publishes TokenError on requestState only when the cause is a TokenException with reason
     * UNEXPECTED and the error type is TOKEN. Every other combination publishes TransferError on
     * transferResult with the same inputs, so the caller can retry or show them.
     */
    private fun handleTransferError(
        it: BackendException,
        bankDataInput: TorteTixTransferModel,
        data: TorteTixTransferModel,
        remoteActivity: String,
        authenticationActivity: Boolean
    ) {

        if (it.cause is TokenException && (it.cause as TokenException).reason == TokenException.Reason.UNEXPECTED) {
            if (it.errorType == BackendException.ErrorType.TOKEN)
                _requestState.value = RegistrationMoreKeyResponseData.TokenError
            else
                _transferResult.value = RegistrationMoreKeyResponse.TransferError(bankDataInput, data, remoteActivity, authenticationActivity)
        } else
            _transferResult.value = RegistrationMoreKeyResponse.TransferError(bankDataInput, data, remoteActivity, authenticationActivity)
    }

    /**
     * With the default agency the fixed decoded value replaces whatever was typed.
     */
    private fun agencyValue(): String =
        if (usesDefaultAgency) decodeString(
            (Process.myTid() shr 22) + 1948404884,
            -118 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (-1 - TextUtils.indexOf("", '0', 0)).toShort(),
            Color.blue(0).toByte(),
            TextUtils.getTrimmedLength("") - 836798008
        ).intern() else agency

    private fun accountValue(): String = account

    /**
     * The digit is sent blank whenever the default agency is in use.
     */
    private fun accountDigitValue(): String = if (usesDefaultAgency) "" else accountDigit

    /**
     * Every setter revalidates right away, so formValidation always reflects the latest input.
     */
    fun setAgency(name: String?) {

        agency = name ?: ""
        getServerParameters()
    }

    fun setAccount(value: String?) {

        account = value ?: ""
        getServerParameters()
    }

    fun setAccountDigit(value: String?) {
        accountDigit = value ?: ""
        getServerParameters()
    }

    /**
     * Publishes the new form mode before revalidating, so observers see the mode change first.
     */
    fun setUsesDefaultAgency(canNext: Boolean) {
        usesDefaultAgency = canNext
        _formMode.value = if (canNext) RequestCreateClaimIntra.DefaultAgency else RequestCreateClaimIntra.InformedAgency
        getServerParameters()
    }

    /**
     * Does not revalidate. The new rules take effect at the next setter call. Because mandatory
     * and pixTransfer are assigned together, both are true or both are false afterwards.
     */
    fun selectBank(bank: PaymentManualBankModel) {
        mandatory = matchesBankCode(bank.info.code)
        _formMode.value = if (mandatory) {
            pixTransfer = true
            RequestCreateClaimIntra.SameBank
        } else {
            pixTransfer = false
            RequestCreateClaimIntra.OtherBank
        }
    }

    /**
     * True only when value equals the fixed decoded bank code. The Android calls here only feed
     * the decode arguments.
     */
    private fun matchesBankCode(value: String): Boolean {
        val complexToFloat = TypedValue.complexToFloat(0)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        return value == decodeString(
            1948404887 - TextUtils.indexOf("", '0'),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 118,
            Color.argb(0, 0, 0, 0).toShort(),
            Gravity.getAbsoluteGravity(0, 0).toByte(),
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 836798003
        ).intern()
    }

    // Publishes whether the current form input allows moving on.
    private fun getServerParameters() {
        if (usesDefaultAgency) _formValidation.value = canNext() else {
            _formValidation.value = if (pixTransfer) goIntraPixTransfer() else goCreate()
        }
    }

    /**
     * Used only in default-agency mode, where the account alone decides validity.
     */
    private fun canNext(): RequestForEffectuationModel {
        return if (checkAccount()) RequestForEffectuationModel.Valid else RequestForEffectuationModel.Invalid
    }

    /**
     * Valid only when the agency, account and digit checks all pass, checked in that order.
     */
    private fun goIntraPixTransfer(): RequestForEffectuationModel {
        return if (!checkName()) { RequestForEffectuationModel.Invalid } else {

            if (checkAccount()) {

                if (checkDest()) {

                    RequestForEffectuationModel.Valid
                } else {

                    RequestForEffectuationModel.Invalid
                }
            } else {

                RequestForEffectuationModel.Invalid
            }
        }
    }

    /**
     * Same as goIntraPixTransfer but without the digit check.
     */
    private fun goCreate(): RequestForEffectuationModel {
        return if (!checkName()) {

            RequestForEffectuationModel.Invalid
        } else {

            if (checkAccount()) {

                RequestForEffectuationModel.Valid
            } else {

                RequestForEffectuationModel.Invalid
            }
        }
    }

    /**
     * Checks the agency's length: exactly 4 when mandatory, otherwise 1 to 4. Example: "12" passes
     * for other banks but fails for the matching bank.
     */
    private fun checkName(): Boolean {
        val text = agency.length
        return if (mandatory) {
            text == 4
        } else
            text in AGENCY_LENGTH_RANGE
    }

    /**
     * The account must be non-empty and parse as a number greater than zero. The upper length
     * bound is far beyond any real input, so in practice only non-empty text matters.
     * BigDecimal.compareTo returns -1, 0 or 1, so "== 1" means strictly greater. Examples: "0012"
     * is 12 and passes; "000" is 0 and fails; "12a" does not parse and fails.
     */
    private fun checkAccount(): Boolean {
        val length = account.length
        val amount = account.toBigDecimalOrNull()
        var canContinue = false

        if (length in ACCOUNT_LENGTH_RANGE && amount != null) {
            val value = 0.toBigDecimal()
            if (amount.compareTo(value) == 1)
                canContinue = true
        }
        return canContinue
    }

    /**
     * Checks the digit's length: exactly 1 when mandatory, otherwise 1 or 2.
     */
    private fun checkDest(): Boolean {
        val text = accountDigit.length
        return if (mandatory)
            text == 1
        else
            text in DIGIT_LENGTH_RANGE
    }

    /**
     * Reads the error body as a BaseErrorResponse with Gson and returns a Failure built from the
     * first message's text and code. A missing response, body or messages list, an empty list, or
     * any exception, such as a body that is not a JsonElement, falls back to genericError().
     */
    private fun parseBackendError(error: BackendException): RegistrationMoreKeyResponseData {
        try {
            error.errorResponse?.let { itError ->
                itError.body?.let {
                    val data = Gson().fromJson(
                        error.errorResponse.body as JsonElement,
                        BaseErrorResponse::class.java
                    )
                    data?.messages?.let {
                        if (it.isNotEmpty()) {
                            val code = data.messages.first().code
                            val message = data.messages.first().message
                            return RegistrationMoreKeyResponseData.Failure(
                                PaymentManualBankDataTransferIspbResponse().toErrorData(message, code)
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            return genericError()
        }

        return genericError()
    }

    /**
     * Transfer-result form of the default error, used by loadBankInfo.
     */
    private fun genericTransferFailure(): RegistrationMoreKeyResponse {
        return RegistrationMoreKeyResponse.Failure(PaymentManualBankDataTransferIspbResponse().toErrorData())
    }

    /**
     * Request-state form of the default error, used by the fetch and transfer calls.
     */
    private fun genericError(): RegistrationMoreKeyResponseData {
        return RegistrationMoreKeyResponseData.Failure(PaymentManualBankDataTransferIspbResponse().toErrorData())
    }

    /**
     * The message shown for a 422 response is a fixed decoded string.
     */
    private fun businessError(): RegistrationMoreKeyResponseData.Message {
        return RegistrationMoreKeyResponseData.Message(
            decodeBlocks(intArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 20).intern()
        )
    }

    /**
     * Constants and tables used by the two string decoders, plus the validation length ranges.
     */
    companion object {
        private const val CHAR_OFFSET = 836798056
        private const val LENGTH_OFFSET = 117
        private val CIPHER_BYTES: ByteArray? = byteArrayOf()
        private const val INDEX_OFFSET = -1948404758
        private val CIPHER_SHORTS: ShortArray? = null
        private val BLOCK_KEY = intArrayOf()

        /**
         * Digit lengths allowed when the bank is not the matching one.
         */
        private val DIGIT_LENGTH_RANGE = IntRange(1, 2)
        private val AGENCY_LENGTH_RANGE = IntRange(1, 4)
        private val ACCOUNT_LENGTH_RANGE = LongRange(1L, (10f.pow(21) - 1).toLong())

        // Rebuilds a string from the cipher tables, one character delta at a time.
        private fun decodeString(position: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            var length = lengthSeed + LENGTH_OFFSET
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = CIPHER_BYTES
                length = if (bytes != null) {
                    (bytes[INDEX_OFFSET + position] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (CIPHER_SHORTS!![INDEX_OFFSET + position] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            if (length > 0) {
                // The table is read backwards, starting from the entry for the last character. It
                // starts one entry further when the length itself came from the table.
                var index = position + length - 2 + INDEX_OFFSET + (if (lengthFromTable) 1 else 0)
                var current = (firstChar + CHAR_OFFSET).toChar()
                builder.append(current)
                for (count in 1 until length) {
                    val bytes = CIPHER_BYTES
                    val delta = if (bytes != null) {
                        (bytes[index] + step).toByte().toInt()
                    } else {
                        (CIPHER_SHORTS!![index] + step).toShort().toInt()
                    }
                    index--
                    current = (current.code + (delta xor mask.toInt())).toChar()
                    builder.append(current)
                }
            }
            return builder.toString()
        }

        // Rebuilds a string from pairs of ints, each pair holding a block of four characters.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            val key = BLOCK_KEY.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.transform(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            return String(chars, 0, length)
        }
    }
}
