/*
 * Publishes cancellation receipt state through three LiveData streams, each held privately as a
 * MutableLiveData and exposed only through its read-only LiveData view. Some public calls set a
 * value directly, while the others pass a suspend block to the inherited launch. Those blocks
 * either pick a CancellationPixOperation from a CancellationType, or build a
 * CancellationReceiptPixOperation from a TorteTixEffectuateModel. When a bank is found,
 * handleModel returns a result that carries the bank; otherwise it falls back to buildOperation,
 * which branches on errorCode alone. The companion keeps the cipher keys and the two decoders
 * whose output errorCode is compared against.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.instant.core.base.BaseTorteTixTypes
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixEffectuateModel
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData

class CancellationReceiptStatusRequest(private val debits: CancellationDebits, private val client: CancellationReceiptClient) : TorteTixQrCodeModel() {

    /**
     * Receives the receipt result from handleModel and publishOperation; it is read through
     * cardListResult and receiptOperationLiveData.
     */
    private val pixOperationResult: MutableLiveData<CancellationReceiptPixOperation> = MutableLiveData()
    private val cardListResult: LiveData<CancellationReceiptPixOperation> = pixOperationResult

    /**
     * Receives values from setQrCode and PixOperationCallback, so the latest call of either
     * decides what observers see.
     */
    private val pixOperation: MutableLiveData<CancellationPixOperation> = MutableLiveData()
    private val pixOperationLive: LiveData<CancellationPixOperation> = pixOperation

    /**
     * Written only by setDevolutionInfo in the code shown here.
     */
    private val dataOperation: MutableLiveData<CancellationDataOperation> = MutableLiveData()
    private val dataOperationLive: LiveData<CancellationDataOperation> = dataOperation

    fun receiptOperationLiveData(): LiveData<CancellationReceiptPixOperation> = cardListResult

    fun pixOperationLiveData(): LiveData<CancellationPixOperation> =
        pixOperationLive

    fun dataOperationLiveData(): LiveData<CancellationDataOperation> =
        dataOperationLive

    fun setEnable(type: CancellationType) {
        // The null continuation marks this as the template instance; create later builds the
        // running copy with a real continuation.
        this.launch(block = PixOperationCallback(this, type, null))
    }

    fun requestReceipt(response: TorteTixEffectuateModel, paymentTypes: BaseTorteTixTypes) {
        this.launch(block = `CancellationReceiptStatusRequest$DataCallback`(this, response, paymentTypes, null))
    }

    fun setData(response: TorteTixEffectuateModel, type: CancellationType) {
        // PixOperationCallbackNoRequest is an inner class, so it reaches handleModel and
        // publishOperation through the outer instance rather than a passed reference.
        this.launch(block = PixOperationCallbackNoRequest(response, type, null))
    }

    fun setDevolutionInfo(response: TorteTixEffectuateModel, type: CancellationType) {
        // Any other type, or a null devolutionInfo, emits nothing, so observers keep the previous
        // value.
        if (type == CancellationType.DEVOLUTION) {
            response.devolutionInfo?.let { dataOperation.setValue(CancellationDataOperation.Devolution(it)) }
        }
    }

    fun setQrCode(qrcode: String) {
        // An empty code posts nothing; no value is ever emitted to clear CodeFilled.
        if (qrcode.length > 0) {
            pixOperation.setValue(CancellationPixOperation.CodeFilled)
        }
    }

    fun submitCodes(qrcode: String, devolutionCode: String) {
        this.launch(block = `CancellationReceiptStatusRequest$PixOperationCallbackPair`(
            this,
            qrcode,
            devolutionCode,
            null
        ))
    }

    /**
     * Assumes findBank returns null when no bank matches the name and code pair, which sends the
     * flow to buildOperation.
     */
    private fun handleModel(response: TorteTixEffectuateModel) {
        val selectedCard = PaymentManualBankServiceModel.Companion.findBank(
            response.bankName,
            response.bankCode
        )
        val cardError = response.errorCode

        val result: CancellationReceiptPixOperation = if (selectedCard != null) {
            // WithBankAndError is chosen only when errorCode is non-null and differs from the
            // decoded string. A null code, or one equal to that string, yields WithBank.
            if (cardError != null && cardError != decodeChars(charArrayOf(), 4 - (ViewConfiguration.getTouchSlop() shr 8)).intern()) {
                CancellationReceiptPixOperation.WithBankAndError(
                    response.title,
                    response.refreshText,
                    cardError,
                    response.paymentResponse,
                    selectedCard
                )
            } else {
                CancellationReceiptPixOperation.WithBank(
                    response.title,
                    response.refreshText,
                    response.paymentResponse,
                    selectedCard
                )
            }
        } else {
            buildOperation(response)
        }

        // LiveData.setValue must run on the main thread, so this relies on launch dispatching
        // there.
        pixOperationResult.setValue(result)
    }

    private fun publishOperation(response: TorteTixEffectuateModel) {
        pixOperationResult.setValue(buildOperation(response))
    }

    /**
     * Unlike handleModel, this never attaches a bank, even when one would match.
     */
    private fun buildOperation(response: TorteTixEffectuateModel): CancellationReceiptPixOperation {
        // The returns inside let exit buildOperation directly. A null errorCode reaches the elvis
        // branch and gives WithoutError. A code equal to the decoded string also gives
        // WithoutError, and any other code gives WithError.
        return response.errorCode
            ?.let {
                if (it != decodeChars(charArrayOf(), 4 - Color.blue(0)).intern()) {
                    return CancellationReceiptPixOperation.WithError(
                        response.title,
                        response.refreshText,
                        response.errorCode,
                        response.paymentResponse
                    )
                }

                return CancellationReceiptPixOperation.WithoutError(
                    response.title,
                    response.refreshText,
                    response.paymentResponse
                )
            }
            ?: CancellationReceiptPixOperation.WithoutError(
                response.title,
                response.refreshText,
                response.paymentResponse
            )
    }

    /**
     * A nested class, not an inner one, so it holds the request explicitly to reach its private
     * pixOperation.
     */
    private class PixOperationCallback(private val request: CancellationReceiptStatusRequest, private val type: CancellationType, queue: Continuation<*>?) :
        SuspendLambdaBase(2, queue), Function2<Any?, Any?, Any?> {
        override fun invokeSuspend(result: Any?): Any? {
            // Picks the operation through the generated switch table of the type
            val operation: CancellationPixOperation = when (CancellationValidatePasswordResponse.`$SwitchMap$o$CancellationType`[type.ordinal]) {
                // Switch-map values 1 and 2 share Default. Any ordinal missing from the table
                // reads as 0 and throws NoWhenBranchMatchedException.
                1, 2 -> CancellationPixOperation.Default
                3 -> CancellationPixOperation.Alternate
                4 -> CancellationPixOperation.Extended
                else -> throw NoWhenBranchMatchedException()
            }
            request.pixOperation.setValue(operation)
            return Unit
        }

        override fun create(value: Any?, queue: Continuation<*>): Continuation<Unit> =
            PixOperationCallback(request, type, queue) as Continuation<Unit>

        /**
         * Each call builds a fresh instance with the given continuation and runs its body at once,
         * returning Unit with no suspension point.
         */
        override fun invoke(first: Any?, second: Any?): Any? =
            (create(first, second as Continuation<*>) as PixOperationCallback).invokeSuspend(Unit)
    }

    private inner class PixOperationCallbackNoRequest(private val response: TorteTixEffectuateModel, private val type: CancellationType, queue: Continuation<*>?) :
        SuspendLambdaBase(2, queue), Function2<Any?, Any?, Any?> {
        override fun invokeSuspend(result: Any?): Any? {
            // DEVOLUTION skips the bank lookup and publishes the plain error-based result. Every
            // other type goes through handleModel.
            if (type == CancellationType.DEVOLUTION) {
                publishOperation(response)
            } else {
                handleModel(response)
            }
            return Unit
        }

        override fun create(value: Any?, queue: Continuation<*>): Continuation<Unit> =
            PixOperationCallbackNoRequest(response, type, queue) as Continuation<Unit>

        override fun invoke(first: Any?, second: Any?): Any? =
            (create(first, second as Continuation<*>) as PixOperationCallbackNoRequest).invokeSuspend(Unit)
    }

    companion object {
        @JvmStatic
        private var keyNames: IntArray = intArrayOf()
        @JvmStatic
        private var keyA: Char = '\u12bb'
        @JvmStatic
        private var keyB: Char = '\u7b62'
        @JvmStatic
        private var keyC: Char = '\u5128'
        @JvmStatic
        private var keyD: Char = '\uc0f6'

        // Decodes a string stored as pairs of ints, four chars per pair
        @JvmStatic
        private fun decodeInts(key: IntArray, length: Int): String {
            // A four-char work buffer, reused for each int pair.
            var cry: CharArray = charArrayOf(Char.MIN_VALUE, Char.MIN_VALUE, Char.MIN_VALUE, Char.MIN_VALUE)
            // Each int gives two chars, so the output is twice the key size. For example, pair i=2
            // fills positions 4 to 7.
            var xx: CharArray = CharArray(key.size shl 1)
            // Cloned on each call, so any in-place change made by decrypt stays local to this
            // call.
            var orig: IntArray = keyNames.clone()
            for (i in 0 until key.size step 2) {
                // The high 16 bits and the low 16 bits of each int become two separate chars,
                // because toChar keeps only the low 16 bits.
                cry[0] = (key[i] shr 16).toChar()
                cry[1] = key[i].toChar()
                cry[2] = (key[i + 1] shr 16).toChar()
                cry[3] = key[i + 1].toChar()
                IntPairCipher.decrypt(cry, orig, false)
                xx[i shl 1] = cry[0]
                xx[(i shl 1) + 1] = cry[1]
                xx[(i shl 1) + 2] = cry[2]
                xx[(i shl 1) + 3] = cry[3]
            }
            // Truncates the buffer to length, which must not exceed twice the key size.
            return String(xx, 0, length)
        }

        // Decodes a string stored as char pairs
        @JvmStatic
        private fun decodeChars(key: CharArray, length: Int): String {
            // The key size must be even, since each step reads key[i + 1].
            var label: CharArray = CharArray(key.size)
            var cry: CharArray = charArrayOf(Char.MIN_VALUE, Char.MIN_VALUE)
            for (i in 0 until key.size step 2) {
                cry[0] = key[i]
                cry[1] = key[i + 1]
                // The four companion chars are passed in the order keyD, keyB, keyA, keyC, and
                // decrypt rewrites cry in place.
                CharPairCipher.decrypt(cry, keyD, keyB, keyA, keyC)
                label[i] = cry[0]
                label[i + 1] = cry[1]
            }
            // If length exceeds the key size, the String constructor throws an
            // IndexOutOfBoundsException.
            return String(label, 0, length)
        }
    }

}
