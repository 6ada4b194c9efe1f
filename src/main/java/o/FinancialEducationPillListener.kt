/*
 * Callback contract that receives the selected financial education pill item.
 */
package o

import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationPillItem

interface FinancialEducationPillListener {
    fun onPillSelected(item: FinancialEducationPillItem)
}
