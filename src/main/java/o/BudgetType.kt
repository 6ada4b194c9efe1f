package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel

interface BudgetType {

    /**
     * @param decision A decisão do usuário logado
     * @param wireTransferSession A Sessão de Transferência
     * @param user A representação do usuário logado
     */
    suspend fun loadRecurrence(
        decision: WireTransferDecisionPaymentInstrumentModel,
        wireTransferSession: WireTransferSession,
        user: LoggedWireTransferUser
    ): RecurrenceResult.Success

    suspend fun loadDefault(session: WireTransferSession): RecurrenceResult.Failure
}
