/*
 * Builds a new VirtualCardSdkGeneratedViewModel for Koin from the two business objects and the
 * card-generated event tracker, all resolved in the scope, plus an analytics value taken from a
 * newly constructed VirtualCardAnalyticsProcessor. The untyped two-argument invoke, the Function2
 * entry point, casts its arguments and delegates to the typed invoke, which does the construction.
 * The init block and both invokes step dataIndex and cardIndex modulo 128. The typed invoke picks
 * its return branch by the parity of a counter.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated.VirtualCardSdkGeneratedViewModel

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualCardSdkGeneratedViewModelFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var dataIndex: Int = 0
    private var decodeKey: Long = 0L

    private var cardIndex = 1
    init {
        initKey()

        // Control-flow counter; the other parity fails on purpose.
        val ineffectiveOperator = dataIndex + 61
        cardIndex = (ineffectiveOperator).mod(128)
        val result = if (ineffectiveOperator % 2 == 0) 1 else 0
        if (result == 1) {
            try {
                (null as VirtualCardSdkGeneratedViewModelFactory?)!!.hashCode()
            } finally {
            }
        }
    }

    operator fun invoke(
        scope: Scope,
        state: ParametersHolder
    ): VirtualCardSdkGeneratedViewModel {
        // Three of the four arguments come from scope.get by type, with no qualifier or
        // parameters. The analytics argument is not resolved from Koin; it is read from a
        // VirtualCardAnalyticsProcessor built on each call.
        val test = VirtualCardSdkGeneratedViewModel(scope.get<VirtualCardSdkLocalBusiness>(VirtualCardSdkLocalBusiness::class, null, null),
            scope.get<VirtualCardSdkBusiness>(VirtualCardSdkBusiness::class, null, null),
            VirtualCardAnalyticsProcessor().instance, scope.get<CardGeneratedEventTracker>(CardGeneratedEventTracker::class, null, null))
        val counter = dataIndex + 33
        cardIndex = counter % 128
        // An even dataIndex plus 33 is odd, giving result 1 and the return branch, and cardIndex
        // stays odd.
        val result = if ((counter % 2) != 0) 1 else 0
        if (result != 0) {

            return test
        } else {

            return try { (null as VirtualCardSdkGeneratedViewModelFactory?)!!.hashCode(); test } finally { }
        }
    }

    override fun invoke(scope: Any?, state: Any?): Any? {
        // cardIndex is odd between calls, so adding 53 makes dataIndex even. On the first call
        // this goes from 61 to 114, and the typed invoke sets cardIndex to 147 mod 128, which is
        // 19. The next step then sets dataIndex to 120, which is even again for the following
        // call.
        dataIndex = ((cardIndex + 53) % 128)
        val test = invoke(scope as Scope, state as ParametersHolder)
        dataIndex = ((cardIndex + 101) % 128)
        return test
    }

    @JvmStatic
    private fun initKey() {
        decodeKey = 9132121458172046091
    }

    // Decodes an obfuscated string with the class key.
    private fun decodeString(charArr: CharArray, seed: Int): String {
        dataIndex = ((cardIndex + 111) % 128)
        val destArr = CharArray(charArr.size)
        var ineffectiveOperator = 0
        while (ineffectiveOperator < charArr.size) {
            val counter = cardIndex + 65
            dataIndex = counter % 128
            if (counter % 2 != 0) {
                destArr[ineffectiveOperator] = ((charArr[ineffectiveOperator].code or (ineffectiveOperator % seed)).toLong() % decodeKey).toInt().toChar()
                ineffectiveOperator += 33
                continue
            }
            destArr[ineffectiveOperator] = ((charArr[ineffectiveOperator].code xor (ineffectiveOperator * seed)).toLong() xor decodeKey).toInt().toChar()
            ineffectiveOperator++
        }

        val text = String(destArr)
        cardIndex = ((dataIndex + 31) % 128)
        return text
    }
}
