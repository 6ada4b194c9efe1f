/*
 * Immutable pair that carries a management product together with its consolidated total balance.
 */
package o

import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialManagementProduct
import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceConsolidation

data class OpBProductAndBalance(val managementProduct: OpBFinancialManagementProduct, val balanceConsolidation: OpBTotalBalanceConsolidation)
