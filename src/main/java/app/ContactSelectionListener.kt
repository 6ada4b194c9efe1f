/*
 * Callback that receives the SearchRechargeContact chosen in a contact selection.
 */
package app

import br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model.SearchRechargeContact

interface ContactSelectionListener {

    fun onContactSelected(contact: SearchRechargeContact)

}
