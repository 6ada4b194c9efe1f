/*
 * Callback contract notified with the financial education subject item that was clicked.
 */
package support

import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationSubjectItem

interface SubjectClickListener {
    fun onSubjectClick(subject: FinancialEducationSubjectItem)
}
