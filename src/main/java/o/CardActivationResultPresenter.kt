/*
 * Fetches a savings account for a customer profile through the injected listener API, running the
 * call on the IO dispatcher. Its string arguments are rebuilt at run time by xorDecode.
 */
package o

import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.cards.saving.model.DataSavingsAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Key for the obfuscated string literals of this file
private const val XOR_KEY = 1626244123843596729L

// Restores an obfuscated string literal by XOR-ing each char with its position and the key
private fun xorDecode(chars: CharArray, seed: Int): String {
    val result = CharArray(chars.size)
    var i = 0
    while (i < chars.size) {
        // Each char is first XOR-ed with its index times the seed, so equal chars at different
        // positions give different results.
        val mixed = (chars[i].code xor (i * seed)).toLong()
        // The toInt and toChar steps keep only the low 16 bits, so only those bits of the key
        // affect the result.
        result[i] = (mixed xor XOR_KEY).toInt().toChar()
        i++
    }
    return String(result)
}

class CardActivationResultPresenter(val api: CardActivationResultFragment.CallTelephoneListener) {

    suspend fun loadSavingsAccount(pf: SearchConfigPF): DataSavingsAccount {
        return withContext(Dispatchers.IO) {
            api.getSavingsAccount(
                xorDecode(charArrayOf(), View.MeasureSpec.getMode(0) + 7151).intern(),
                pf.agency,
                xorDecode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 7151).intern(),
                CustomButtonLoading.CheckAnimationListener.formatAccount(pf.agency, pf.account)
            )
        }
    }

}
