/*
 * Receives events from the agency and account form for one user and bank. Field clicks and help
 * only record tracking through BankInfoRouter. An agency selection is tracked and then passed to
 * the activity's presenter, and editing the bank opens the edit screen with the stored user and
 * model.
 */
package support

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.view.BankInfoActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

internal class ClientItauCallback(
    private val appCompatActivity: AppCompatActivity,
    private val bankActivity: BankInfoActivity,
    private val user: LoggedWireTransferUser,
    private val model: BankInfoClientItauModel
) : ClientItauListener {

    override fun onAgencySelected(
        isClearJourney: Boolean, agency: AgencyModel
    ) {
        BankInfoRouter.trackAgencySelected(appCompatActivity)
        // Skipped when presenter() returns null, after tracking has already run.
        bankActivity.presenter()?.onAgencySelected(
            user, agency, isClearJourney
        )
    }

    override fun onAgencyFieldClick() {
        BankInfoRouter.trackAgencyFieldClick(appCompatActivity)
    }

    override fun onAccountFieldClick() {
        BankInfoRouter.trackAccountFieldClick(appCompatActivity)
    }

    override fun onEditBankClick() {
        BankInfoRouter.openEditBank(appCompatActivity, user, model)
    }

    override fun onHelpClick() {
        BankInfoRouter.trackHelpClick(appCompatActivity)
    }
}
