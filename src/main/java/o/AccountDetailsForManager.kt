/*
 * Builds a Lis from a balance response and chooses which Lis amount applies given the balance;
 * each method also advances two shared companion counters whose parity picks branches.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.pf.api.model.Lis

class AccountDetailsForManager {
    fun mergeTokens(str1: String, str2: String): String {
        val i = counter + 3
        counterMirror = i % 128
        val i2 = i % 2
        val merged: String = StringConcat.concat(str1, str2)
        val i4 = counterMirror + 85
        counter = i4 % 128
        val i5 = i4 % 2
        return merged
    }

    /**
     * Both limit fields take the response limit, so a limit of 500 sets each to 500.
     */
    fun createLis(balanceAccountResponse: BalanceAccountResponse): Lis {
        val lis = Lis()
        lis.setLimit(balanceAccountResponse.getLimit())
        lis.setAvailableLimit(balanceAccountResponse.getLimit())
        val i = counter + 49
        counterMirror = i % 128
        // An even counter makes the sum odd and takes the failing branch.
        if (i % 2 != 0) {
            // Deliberately fails with a NullPointerException
            (null as AccountDetailsForManager?)!!.hashCode()
            return lis
        }
        return lis
    }

    fun resolveLisAmount(balanceAccountResponse: BalanceAccountResponse, lis: Lis): Double {
        val i = counter + 5
        counterMirror = i % 128
        val i2 = i % 2
        val i3 = if (ChequeCommonQuestions_.FragmentBuilder_.sendRequest()) 93 else 95
        // A false sendRequest() runs the balance checks; true returns the available amount
        // directly.
        if (i3 == 95) {
            val i4 = counter + 69
            counterMirror = i4 % 128
            // Odd parity compares the balance with 1.0, even with 0.0; a balance not above it, NaN
            // included, returns the available amount.
            if (i4 % 2 != 0) {
                val balance: Double = balanceAccountResponse.getBalance()
                if (!(balance > 1.0)) {
                    val amount: Double = lis.getAvailableAmount()
                    return amount
                }
            } else {
                val balance: Double = balanceAccountResponse.getBalance()
                if (!(balance > 0.0)) {
                    val amount: Double = lis.getAvailableAmount()
                    return amount
                }
            }
            val available: Double = lis.getAvailableAmount()
            // Balance 50 with available 200 returns 0.0; a negative available amount is returned
            // as is.
            if (available > 0.0) {
                return 0.0
            }
        }
        val amount: Double = lis.getAvailableAmount()
        return amount
    }

    companion object {
        // Running counters updated on every call; only their parity is read
        private var counter = 1
        private var counterMirror = 0
    }
}
