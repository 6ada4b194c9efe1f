/*
 * Supplies a BalanceOverview to the dependency container. invoke casts the scope and parameters
 * and calls createBalanceOverview. That method checks that both are non-null, using decodeString
 * for the messages, then fetches fourteen dependencies from the scope by class and passes them to
 * the BalanceOverview constructor. decodeString turns a char array into text through a fixed
 * offset, an optional rotation and an optional reversal. The counter and state fields are shared
 * bookkeeping that each method rewrites modulo 128.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object DigitalWalletFactory : Lambda<BalanceOverview>(2), Function2<Any?, Any?, BalanceOverview> {

    private var counter: Int = 0
    /**
     * This value is subtracted from every character in decodeString, on top of the per-call key1
     * offset.
     */
    private var keyValue: Int = 176
    private var state: Int = 1

    init {
        val i = counter + 17
        state = i % 128
    }

    override fun invoke(f: Any?, wallet: Any?): BalanceOverview {
        val i = state + 99
        counter = i % 128
        val code = createBalanceOverview(f as Scope, wallet as ParametersHolder)
        val i2 = state + 35
        counter = i2 % 128
        if (i2 % 2 != 0) {
            val quotient = 15 / 0
        }
        return code
    }

    /**
     * The object returned depends entirely on the scope's registrations for these fourteen
     * classes. DigitalWalletFactory itself performs no mapping.
     */
    fun createBalanceOverview(event: Scope, transition: ParametersHolder): BalanceOverview {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // If event is null, checkNotNull throws with the decoded, interned text as its message.
        // The same applies to transition below.
        Intrinsics.checkNotNull(event, decodeString(charArrayOf(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 273,
                12 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                8 - TextUtils.indexOf("", ""), false).intern())

        Intrinsics.checkNotNull(transition, decodeString(charArrayOf(),
                285 - KeyEvent.getModifierMetaStateMask().toByte(),
                2 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, false).intern())

        val builder: FenceUpdateRequest.Builder? = null
        val listener: ParametersDefinition? = null
        // Every lookup passes the null builder and the null listener, so each uses no qualifier
        // and no extra parameters.
        val view_ = event.get<TotalTransactionsView_>(Reflection.getOrCreateKotlinClass(TotalTransactionsView_::class.java), builder, listener)
        val view = event.get<TransactionCardView>(Reflection.getOrCreateKotlinClass(TransactionCardView::class.java), builder, listener)
        val balance = event.get<CreditorBalanceSource>(Reflection.getOrCreateKotlinClass(CreditorBalanceSource::class.java), builder, listener)
        val balance1 = event.get<RememberShowBalanceSource>(Reflection.getOrCreateKotlinClass(RememberShowBalanceSource::class.java), builder, listener)
        val value = event.get<BalanceValueSource>(Reflection.getOrCreateKotlinClass(BalanceValueSource::class.java), builder, listener)
        val balance2 = event.get<AccountBalanceSource>(Reflection.getOrCreateKotlinClass(AccountBalanceSource::class.java), builder, listener)
        val ahead = event.get<DaysAheadSource>(Reflection.getOrCreateKotlinClass(DaysAheadSource::class.java), builder, listener)
        val load = event.get<LastMinuteBalanceLoadSource>(Reflection.getOrCreateKotlinClass(LastMinuteBalanceLoadSource::class.java), builder, listener)
        val value1 = event.get<LisValueSource>(Reflection.getOrCreateKotlinClass(LisValueSource::class.java), builder, listener)
        val lis = event.get<BalanceAndLisSetup>(Reflection.getOrCreateKotlinClass(BalanceAndLisSetup::class.java), builder, listener)
        val d = event.get<BalanceAndLisSetup.Default>(Reflection.getOrCreateKotlinClass(BalanceAndLisSetup.Default::class.java), builder, listener)
        val value2 = event.get<LisResponseValueSource>(Reflection.getOrCreateKotlinClass(LisResponseValueSource::class.java), builder, listener)
        val mapper = event.get<InstanceMapper>(Reflection.getOrCreateKotlinClass(InstanceMapper::class.java), builder, listener)
        val account = event.get<BalanceAccountSource>(Reflection.getOrCreateKotlinClass(BalanceAccountSource::class.java), builder, listener)
        // The constructor order differs from the fetch order: d goes ninth, ahead of value1 and
        // lis. Reordering either list must keep this argument order.
        val code = BalanceOverview(view_, view, balance, balance1, value, balance2, ahead,
                load, d, value1, lis, value2, mapper, account)
        val i1 = state + 9
        counter = i1 % 128
        if (i1 % 2 == 0) {
            return code
        }
        (null as Array<Any>?)!!.size
        return code
    }

    /**
     * key2 is the output length, so data must hold at least key2 characters. Each character is
     * shifted by key1 - keyValue; for example, a code of 100 with key1 = 200 and keyValue = 176
     * becomes 124.
     */
    private fun decodeString(data: CharArray, key1: Int, key2: Int, key3: Int, flag: Boolean): String {
        val data2 = CharArray(key2)
        var n3 = 0
        var n = 0
        while (n < key2) {
            data2[n] = (data[n].code + key1).toChar()
            data2[n] = (data2[n].code - keyValue).toChar()
            ++n
        }
        // When key3 > 0, the characters are rotated left by key3: the last key2 - key3 characters
        // move to the front and the first key3 go to the end. For example, "abcde" with key3 = 2
        // becomes "cdeab". key3 must not exceed key2, or arraycopy throws.
        if (key3 > 0) {
            val m = counter + 17
            state = m % 128
            val tmp = CharArray(key2)
            System.arraycopy(data2, 0, tmp, 0, key2)

            val t = key2 - key3
            System.arraycopy(tmp, 0, data2, t, key3)
            System.arraycopy(tmp, key3, data2, 0, t)
        }
        var d: CharArray = data2
        // When flag is true, the rotated text is reversed into a new array; for example, "cdeab"
        // becomes "baedc".
        if (flag) {
            d = CharArray(key2)
            while (n3 < key2) {
                d[n3] = data2[key2 - n3 - 1]
                n3++
                val m = state + 45
                counter = m % 128
            }
        }
        val s = String(d)
        val m = counter + 35
        state = m % 128
        return s
    }
}
