/*
 * Orders InterTransferBeneficiaryContact items by their sortKey, leaving the comparison itself to
 * getSelectedValues.CardSelected.
 */
package o

import br.com.daldadex.pf.api.model.InterTransferBeneficiaryContact
import java.util.Comparator

class `AppleForeverIntegrationActivity$ContactComparator`<T> : Comparator<T> {
    /**
     * Both arguments must be InterTransferBeneficiaryContact, or the cast throws
     * ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int =
        getSelectedValues.CardSelected(
            (o1 as InterTransferBeneficiaryContact).sortKey as Comparable<*>,
            (o2 as InterTransferBeneficiaryContact).sortKey as Comparable<*>
        )
}
