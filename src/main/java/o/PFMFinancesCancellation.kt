/*
 * Wraps a BenefitedCompany for display, forwarding its code, name, document and status, and adds
 * an isChecked flag that starts false.
 */
package o

import br.com.daldadex.pf.feature.payment.automatic.model.BenefitedCompany

class PFMFinancesCancellation(
    private val company: BenefitedCompany
) {

    fun getCode() = company.code
    fun getName() = company.name
    fun getDocument() = company.document
    fun getStatus() = company.status

    var isChecked: Boolean = false


    fun getCompany(): BenefitedCompany = company

}
