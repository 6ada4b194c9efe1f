/*
 * Gives access to an AccResourcesWithQuotationView through its one method, quotationView.
 */
package support

import o.AccResourcesWithQuotationView

interface QuotationsVisibility {
    fun quotationView(): AccResourcesWithQuotationView
}
