/*
 * Selection callbacks, overloaded for no argument, one bank item, or item with size.
 */
package o

import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

interface ReturnDetailView {
    fun onSelected()

    fun onSelected(item: BankItemModelOpf)

    fun onSelected(item: BankItemModelOpf, size: Int)

}
