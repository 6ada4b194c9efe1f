/*
 * A zero-argument function that holds a ChequeFailResultsFragment2. Calling it runs updateCheques,
 * which refreshes the owner's fragment and then, if the owner has a chequesLoader, loads cheques
 * using the fragment's current countState value. Its counters live in the companion object, so all
 * instances share them.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ChequeFailResultsPhones internal constructor(
    private val owner: ChequeFailResultsFragment2
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val entry = secondaryCounter + 25
        primaryCounter = entry % 128
        val parity = if (entry % 2 == 0) 4 else 76
        updateCheques()
        val result = Unit
        if (parity == 4) {
            val trap = 4 / 0
        }
        val exit = primaryCounter + 123
        secondaryCounter = exit % 128
        if (exit % 2 != 0) {
            (null as ChequeFailResultsPhones?)!!.hashCode()
        }
        return result
    }

    fun updateCheques() {
        val entry = primaryCounter + 39
        secondaryCounter = entry % 128
        owner.fragment.refresh()
        // The loader is optional; when it is null, only the refresh happens.
        val loader = owner.chequesLoader
        if (loader != null) {
            // The !! throws NullPointerException if countState currently holds null.
            val count = owner.fragment.countState().value!!
            loader.load(count)
        }
    }

    private companion object {
        var secondaryCounter = 0
        var primaryCounter = 1
    }
}
