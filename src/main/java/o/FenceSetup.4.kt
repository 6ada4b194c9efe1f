/*
 * Fills a module with four factory definitions. invoke casts its argument to
 * getLastFenceUpdateTimeMillis and passes it to configureFences. configureFences first calls
 * DeviceMemoryModel.Data with a decoded string, then registers CardTransactionWithDollarView_,
 * setLayoutDolar, CardTransactionWithDollarView and ExpenseControlHeaderCardView, each paired with
 * the factory object that builds it. decodeString xors charTable entries with a position-scaled
 * keyLong and a char argument.
 */
package o

import kotlin.jvm.internal.Lambda
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration

internal object FenceSetup : Lambda<Any?>(1), onScroll {

    /**
     * stateA and stateB stay below 128 through % 128.
     */
    private var stateB: Int = 0

    private var stateA: Int = 1

    private var charTable = charArrayOf()

    private var keyLong: Long = 0

    /**
     * With stateB at 0, i is 37, so stateA becomes 37.
     */
    init {
        initStatics()
        val i = stateB + 37
        stateA = i % 128
    }

    /**
     * Returns getHref.GradientDnsDTO only when i2 is odd. configureFences rewrites stateB, so i2
     * depends on that call.
     */
    override fun invoke(p1: Any?): Any? {
        val i = stateB + 91
        stateA = i % 128
        configureFences(p1 as getLastFenceUpdateTimeMillis)
        val r = getHref.GradientDnsDTO
        val i2 = stateB + 87
        stateA = i2 % 128
        if (i2 % 2 != 0) {
            return r
        }
        throw ArithmeticException("/ by zero")
    }

    fun configureFences(fenceSDK: getLastFenceUpdateTimeMillis) {
        val j = TextUtils.getOffsetAfter("", 0).toChar()
        // split is the decoded length, and the friction sign less one is the offset into
        // charTable.
        val split = MotionEvent.axisFromString("") + 13
        val fenceFrg = ViewConfiguration.getScrollFriction()
        DeviceMemoryModel.Data(fenceSDK, decodeString(j, split,
            (if (fenceFrg > 0.0f) 1 else if (fenceFrg == 0.0f) 0 else -1) - 1).intern())

        // Each block builds a BeaconFence from the results of fenceSDK.CardSelected() and
        // CardSelected(false), the view's KClass, a null slot, the factory lambda,
        // stopping.Factory and an empty list. It then hands the BeaconFence to
        // getPreviousState.Data with fenceSDK.GradientCard1(). The blocks differ only in type and
        // factory.
        val viewListener = CardTransactionViewFactory
        val viewOptions = fenceSDK.CardSelected(false)
        val viewScope = fenceSDK.CardSelected()
        val viewType = CardTransactionWithDollarView_::class
        getPreviousState.Data(fenceSDK.GradientCard1(), BeaconFence(
            viewScope, viewType, null, viewListener, stopping.Factory, emptyList(), viewOptions
        ))

        // Pairs setLayoutDolar with SetLayoutDolarFactory, whose createDolar returns that type.
        val dolarListener = SetLayoutDolarFactory
        val dolarOptions = fenceSDK.CardSelected(false)
        val dolarScope = fenceSDK.CardSelected()
        val dolarType = setLayoutDolar::class
        getPreviousState.Data(fenceSDK.GradientCard1(), BeaconFence(
            dolarScope, dolarType, null, dolarListener, stopping.Factory, emptyList(), dolarOptions
        ))

        // CardTransactionFactory's createCardView returns CardTransactionWithDollarView, which
        // matches cardType.
        val cardListener = CardTransactionFactory
        val cardOptions = fenceSDK.CardSelected(false)
        val cardScope = fenceSDK.CardSelected()
        val cardType = CardTransactionWithDollarView::class
        getPreviousState.Data(fenceSDK.GradientCard1(), BeaconFence(
            cardScope, cardType, null, cardListener, stopping.Factory, emptyList(), cardOptions
        ))

        // ExpenseControlHeaderFactory's createHeaderCard returns ExpenseControlHeaderCardView,
        // which matches headerType.
        val headerListener = ExpenseControlHeaderFactory
        val headerOptions = fenceSDK.CardSelected(false)
        val headerScope = fenceSDK.CardSelected()
        val headerType = ExpenseControlHeaderCardView::class
        getPreviousState.Data(fenceSDK.GradientCard1(), BeaconFence(
            headerScope, headerType, null, headerListener, stopping.Factory, emptyList(), headerOptions
        ))

        val i = stateA + 85
        stateB = i % 128
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
    }

    /**
     * The parity of start decides whether index 0 is written or left as the zero char. Each
     * written char is charTable[i + mC] xor i * keyLong xor mA, keeping the low 16 bits; at i = 2
     * the key term is 2 * keyLong.
     */
    private fun decodeString(mA: Char, mB: Int, mC: Int): String {
        val start = stateB + 119
        stateA = start % 128

        val result = CharArray(mB)

        var i = if (start % 2 == 0) 1 else 0

        while (true) {
            if (i >= mB) {
                val re = String(result)

                val k = stateB + 59
                stateA = k % 128
                if (k % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }

                return re
            } else {
                result[i] = (charTable[i + mC].code.toLong() xor (i * keyLong) xor mA.code.toLong()).toInt().toChar()
                i++
            }
        }
    }

    /**
     * Called from init before the counter update, so keyLong is set before configureFences
     * decodes.
     */
    private fun initStatics() {
        charTable = charArrayOf()
        keyLong = 1661613523426963040
    }
}
