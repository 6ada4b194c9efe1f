/*
 * Groups the events the transfer screens react to into separate sealed hierarchies, one per
 * concern: bank listing, bank selection, session display, flow exits and the progress indicator.
 * Each group has its own sealed parent, so a when over one group is exhaustive without branches
 * for the others.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException

/**
 * Eventos de navegação do fluxo de transferência
 */
object NavigationEvents {

    /**
     * Eventos de bancos
     */
    sealed class Banks {
        data class BankItauIti(val items: List<BankInfoItiModel>) : Banks()

        object Empty : Banks()

        data class ShowMessageError(val exception: WireTransferException) : Banks()
    }

    sealed class BankSelection {
        /**
         * The two Next cases carry different account models, so a handler gets the right model
         * type from the case it matches.
         */
        data class NextBankItau(val account: BankInfoClientItauModel) : BankSelection()

        data class NextBankOthers(val account: BankInfoAccountModel) : BankSelection()

        data class ShowMessageError(val exception: WireTransferException) : BankSelection()
    }

    sealed class Session {
        data class ShowUserSession(val session: WireTransferSession, val saveContact: Boolean) : Session()
    }

    sealed class Flow {
        object Back : Flow()

        object Close : Flow()

        object Finish : Flow()
    }

    sealed class Progress {
        object Show : Progress()

        object Hide : Progress()
    }
}
