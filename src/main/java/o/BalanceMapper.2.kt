/*
 * Builds a balance from optional encounter events with a new BalanceBuilder; null events pass
 * three null fields.
 */
package o

import br.com.daldadex.opbtimeline.features.balance.model.OpBBalance
import br.com.daldadex.opbtimeline.features.balance.model.OpBEncounterEvents

class BalanceMapper {
    fun map(events: OpBEncounterEvents?): OpBBalance {
        val builder: BalanceBuilder = BalanceBuilder()

        return builder.buildBalance(events?.accountNumber, events?.branch,
            events?.balanceType)
    }
}
