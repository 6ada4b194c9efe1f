package o

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.info.model.PaymentManualBankInfoModel
import support.CoverageProbes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class `RequestCreateClaim$CreateClaimJob`(
    private val claim: RequestCreateClaim,
    private val portability: ResponseClaimIntraPortability,
    private val ime: ResponseOfCanRegisterKeyForTIme,
    private val data: ResponseOfCanRegisterKeyForTimeData,
    private val model: PaymentManualBankInfoModel,
    queue: CoroutineContinuation<*>?
) : CoroutineLambda(2, queue), Function2<Any?, Any?, Any?> {
    internal var label: Int = 0

    init {
        val probes = probes()
        probes[21] = true
    }

    override fun invokeSuspend(result: Any?): Any? {
        val probes = probes()
        COROUTINE_SUSPENDED
        probes[0] = true
        if (label != 0) {
            val message = decode(charArrayOf(), TextUtils.lastIndexOf("", '0') + 48).intern()
            val error = IllegalStateException(message)
            probes[20] = true
            throw error
        }
        val step = primaryCounter + 3
        secondaryCounter = step % 128
        ElementEventModel.throwIfFailure(result)
        try {
            probes[1] = true
            probes[2] = true
            val portabilityTransfer = RequestCreateClaim.getNumberDocument(claim).transferFromPortability(portability)
            probes[3] = true
            val document = RequestCreateClaim.getNumberDocument(claim)
            val keyTime = ime
            val keyTimeData = data
            probes[4] = true
            val keyTransfer = document.transferFromKeyTime(keyTime, keyTimeData)
            probes[5] = true
            val keyPart = ime.keyText()
                .split(decode(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1).intern())[0]
            probes[6] = true
            val portabilityDestination = portabilityTransfer.CardSelected()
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
            val normalizedKeyBank = PaymentManualInfoBankModel.normalize(keyBank)
            probes[11] = true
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
            val bankInfo = model.GradientCard1()
            probes[15] = true
            state.setValue(RegistrationMoreKeyResponse.Data(keyTransfer, portabilityTransfer, keyPart, isSameBank, bankInfo))
            probes[16] = true
        } catch (e: Exception) {
            probes[17] = true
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

    private companion object {
        // Coverage probes for this block, created on first use.
        @Transient
        private var probeData: BooleanArray? = null

        private var firstKey: Char = '\u431f'

        private var secondKey: Char = '\ud1db'

        private var thirdKey: Char = '\u1382'

        private var fourthKey: Char = '\udb67'

        // Counters that drive the opaque branch conditions.
        private var secondaryCounter: Int = 0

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
