/*
 * Runs a purchase simulation and exposes its outcome through LiveData. process() takes a getAgency
 * event and, for GradientCard0, calls simulatePurchase. simulatePurchase sets flowName, then
 * launches a block that asks the injected getDaysUsed for a card and a purchase result. A
 * GradientCard1 purchase result is serialized with Gson and posted to the stream behind
 * purchaseData(). GradientCard0 results are posted to CardSelected() as a pair with the lazily
 * built map from dataMap(). The companion counters stateA and stateB are shared by all instances,
 * and their parity decides whether many methods return or throw.
 */
package o

import javax.inject.Inject
import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.itauparasempre.data.response.purchasedata.PurchaseDataResponse
import com.google.gson.Gson
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MutableLiveData

class getPixReturnDetail @Inject constructor(
    private val purchaseDataForeverBusiness: getDaysUsed, private val tagsMapper: getAccruedInterest
) : getIdPix<getAgency>() {
    @JvmField
    var flowName: String? = null
    private val _cardSelected = MutableLiveData<String>()
    private val secondaryData = MutableLiveData<String>()
    /**
     * Read-only views of the two mutable streams, handed out by purchaseData() and
     * secondaryUpdates().
     */
    private val data: LiveData<String> = _cardSelected
    private val secondaryLiveData: LiveData<String> = secondaryData
    /**
     * The map is built on the first dataMap() call from getLimitUsed.Data and a CardSelected value
     * that includes checkedFlowName(). flowName must therefore already be set, which
     * simulatePurchase does before it launches.
     */
    private val dataSource =
        lazy(object : Lambda<HashMap<String , Any>>(0),
            Function0<HashMap<String , Any>> {
                override fun invoke(): HashMap<String, Any> {
                    val cardSelected =
                            accruedInterestOf(this@getPixReturnDetail).CardSelected(
                            getTaxaCetAnual.GradientCard1.CardSelected() ,
                                getLimitUsed.Data.values() ,
                            checkedFlowName()
                    )
                    return accruedInterestOf(this@getPixReturnDetail).Data(
                        getLimitUsed.Data , cardSelected)
                }
            })

    init {
        // With stateB at its start value 0, j is 91, which is odd, so construction completes.
        val j = stateB + 91
        stateA = j % 128
        if (j % 2 == 0) throw ArithmeticException("/ by zero")
    }

    fun purchaseData(): LiveData<String> {
        var j = stateB + 55
        stateA = j % 128
        val result = data
        j = stateB + 25
        stateA = j % 128
        return result
    }

    /**
     * Throws ArithmeticException when stateB + 15 is even. With stateB 0 the sum is 15, so
     * secondaryLiveData is returned.
     */
    fun secondaryUpdates(): LiveData<String> {
        var j = stateB + 7
        stateA = j % 128
        val result = secondaryLiveData
        j = stateB + 15
        stateA = j % 128
        if (j % 2 == 0) throw ArithmeticException("/ by zero")
        return result
    }

    fun checkedFlowName(): String? {
        var j = stateB + 103
        stateA = j % 128
        val name = flowName
        // An odd sum reports a null flowName through Intrinsics as an uninitialized property, and
        // an even sum throws. With stateB 0 the sum is 103, which is odd.
        if (j % 2 != 0) {
            if (name == null) Intrinsics.throwUninitializedPropertyAccessException("flowName")
        } else {
            throw NullPointerException()
        }
        j = stateB + 121
        stateA = j % 128
        if (j % 2 == 0) throw ArithmeticException("/ by zero")
        return name
    }

    fun simulatePurchase(simulatePurchaseData: String ) {
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0f, 0f) is 0, so the sign term contributes 0 to the offset char.
        flowName = decode(((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 22634).toChar()
                ,AndroidCharacter.getMirror('0').code - 40
                ,5 + Color.blue(0)).intern()
        // If getDaysUsed yields a GradientCard0 card, the block posts its CardSelected() value
        // with dataMap() and stops. Otherwise it goes on to fetch the purchase result.
        this.launch(block = {
            val cardSelected = daysUsedOf(this@getPixReturnDetail).GradientCard1(simulatePurchaseData)
            if (cardSelected is setAccruedInterest.GradientCard0) {
                CardSelected().postValue(Pair(cardSelected.CardSelected(), dataMap()))
                return@Data
            }
            val purchaseResult = daysUsedOf(this@getPixReturnDetail).GradientDnsDTO()
            if (purchaseResult is setAccruedInterest.GradientCard1) {
                // The cast allows null. Only a non-null response becomes JSON and is posted, so a
                // null payload posts nothing.
                val purchaseDataResponse =
                    purchaseResult.GradientCard1() as PurchaseDataResponse?
                val json = if (purchaseDataResponse != null) {
                    Gson().toJson(purchaseDataResponse, PurchaseDataResponse::class.java)
                } else null
                if (json != null) cardSelectedOf(this@getPixReturnDetail).postValue(json)
            } else if (purchaseResult is setAccruedInterest.GradientCard0) {
                CardSelected().postValue(Pair(purchaseResult.CardSelected(), dataMap()))
            }
        })
        // This parity check runs after launch returns, so a throw here leaves the launched block
        // in place.
        var j = stateA + 33
        stateB = j % 128
        if (j % 2 != 0) throw NullPointerException()
    }
    override fun process(agency: getAgency) {
        // The decoded text is only the message used if agency is null.
        Intrinsics.checkNotNull(agency,
            decode((52516 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                ViewConfiguration.getLongPressTimeout() shr 16).intern())
        // Both parity branches call simulatePurchase with agency.CardSelected(), and the even
        // branch then throws. Other getAgency subtypes are not acted on.
        if (agency is getAgency.GradientCard0) {
            var j = stateB + 17
            stateA = j % 128
            if (j % 2 == 0) {
                simulatePurchase(agency.CardSelected())
                throw NullPointerException()
            } else {
                simulatePurchase(agency.CardSelected())
            }
        }
        val k = stateB + 3
        stateA = k % 128
        if (k % 2 != 0) return
        throw ArithmeticException("/ by zero")
    }

    fun dataMap(): HashMap<String, Any> {
        var j = stateB + 49
        stateA = j % 128
        // Reads the lazy dataSource, so the first call builds the map and requires flowName. An
        // even stateB + 49 throws before the cast.
        val dataMapResult = dataSource.GradientDnsDTO()
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return dataMapResult as HashMap<String, Any>
    }

    companion object {
        private var keyTable = CharArray(0)
        private var stateA = 1
        private var stateB = 0
        private val mask = -2288656165943718585L

        // Decodes an obfuscated string from the key table
        private fun decode(
                offset: Char,
                length: Int,
                keyStart: Int
        ): String {
            // The start index is 1 when stateA + 61 is odd and 0 when it is even; with stateA 1
            // the sum is 62, so it starts at 0. When it starts at 1, list[0] stays the zero char.
            var cond = stateA + 61
            stateB = cond % 128
            val list = CharArray(length)
            cond  = if (cond % 2 != 0 ) {
                1
            }else 0
            while (cond < length) {
                var j = stateA + 73
                stateB = j % 128
                // Each char is keyTable[keyStart + i] XORed with i * mask and with offset, then
                // truncated to 16 bits. keyTable must hold keyStart + length entries.
                list[cond] = (keyTable[keyStart + cond].code.toLong()
                        xor (cond.toLong() * mask)
                        xor offset.code.toLong()).toInt().toChar()
                cond++
            }
            return String(list)
        }

        /**
         * Gives companion code the instance's tagsMapper and throws NullPointerException when
         * stateB + 101 is even.
         */
        private fun accruedInterestOf(detail: getPixReturnDetail): getAccruedInterest {
            var detailTemp = stateB + 101
            stateA = detailTemp % 128
            val interest = detail.tagsMapper
            if (detailTemp % 2 == 0 ) {
                throw NullPointerException()
            }
            return interest
        }

        /**
         * Gives companion code the mutable stream behind purchaseData() and throws when stateB +
         * 21 is even.
         */
        private fun cardSelectedOf(detail: getPixReturnDetail): MutableLiveData<String> {
            var detailTemp = stateB + 21
            stateA = detailTemp % 128
            val listener = detail._cardSelected
            if (detailTemp % 2 == 0 ) {
                throw NullPointerException()
            }
            return listener
        }

        /**
         * Returns only when stateB + 57 is odd and the updated stateA + 19 is even. From stateB 0:
         * 57 is odd, stateA becomes 57, 76 is even, and the business object is returned.
         */
        private fun daysUsedOf(detail: getPixReturnDetail): getDaysUsed {
            var detailTemp = stateB + 57
            stateA = detailTemp % 128
            val used = detail.purchaseDataForeverBusiness
            if (detailTemp % 2 == 0 ) {
                throw NullPointerException()
            }
            detailTemp = stateA + 19
            stateB = detailTemp % 128
            if (detailTemp % 2 != 0 ) {
                throw ArithmeticException("/ by zero")
            }
            return used
        }
    }
}
