/*
 * Holds a product string and finance data, which defaults to a factory-made instance.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesData

data class OpBData(var opBProductsGf: String = "", var myFinancesData: MyFinancesData? = MyFinancesDataFactory.create())
