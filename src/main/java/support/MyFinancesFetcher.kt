/*
 * Builds a finances dashboard result by asking the opt-in repository for three pieces of data
 * about one account request and combining them. fetch starts the finances, contract simulation and
 * cancellation simulation calls through runAsync. It then awaits the two simulations and passes
 * the finances response together with the contract simulation to ConsolidatedValues.fetchDialog.
 * The result wraps the contract, the cancellation and the consolidated values in MyFinancesData.
 * DashBoardRequest is the input and compares by value.
 */
package support

import br.com.daldadex.myfinances.entity.CancellationSimulationResponse
import br.com.daldadex.myfinances.entity.ContractSimulationResponse
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.entity.MyFinancesResponse

class MyFinancesFetcher(
    private val myFinancesOptInRepository: MyFinancesOptInRepository
) : AsyncFetcher<MyFinancesFetcher.DashBoardRequest, MyFinancesData>() {

    /**
     * Equality and hashing use all five fields, cpf included, although no accessor exposes cpf.
     * The repository calls receive agency, account, dac through contract() and, for the two
     * simulations only, serviceId.
     */
    class DashBoardRequest(
        private val cpf: String,
        private val agency: String,
        private val account: String,
        private val dac: String,
        private val serviceId: String
    ) {
        fun agency(): String { return agency }
        fun account(): String { return account }
        fun contract(): String { return dac }
        fun serviceId(): String { return serviceId }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DashBoardRequest) return false

            return cpf == other.cpf &&
                    agency == other.agency &&
                    account == other.account &&
                    dac == other.dac &&
                    serviceId == other.serviceId
        }

        /**
         * Folds the field hashes with the usual multiply-by-31 chain over the same fields as
         * equals, so equal requests produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = cpf.hashCode()
            result = 31 * result + agency.hashCode()
            result = 31 * result + account.hashCode()
            result = 31 * result + dac.hashCode()
            result = 31 * result + serviceId.hashCode()
            return result
        }

        override fun toString(): String {
            return "DashBoardRequest(cpf=$cpf, agency=$agency, account=$account$dac, serviceId=$serviceId)"

        }
    }

    override suspend fun fetch(card: DashBoardRequest): MyFinancesData {
        // All three requests are started before any of them is awaited, so they run concurrently.
        val myFinances = fetchMyFinances(card)
        val contractSimulation = fetchContract(card)
        val cancellationSimulation = fetchCancellation(card)

        val contract = contractSimulation.await()
        val cancellation = cancellationSimulation.await()

        // The cancellation simulation takes no part in consolidation; only the finances and
        // contract responses feed fetchDialog.
        val consolidateValues = ConsolidatedValues.fetchDialog(myFinances.await(), contract)

        return MyFinancesData(
            contract,
            cancellation,
            consolidateValues)
    }

    suspend fun fetchCancellation(card: DashBoardRequest): PendingResult<CancellationSimulationResponse> {
        return runAsync {
            myFinancesOptInRepository.fetchCancellation(
                card.agency(),
                card.account(),
                card.contract(),
                card.serviceId()
            )
        }
    }

    suspend fun fetchContract(card: DashBoardRequest): PendingResult<ContractSimulationResponse> {
        return runAsync {
            myFinancesOptInRepository.fetchContract(
                card.agency(),
                card.account(),
                card.contract(),
                card.serviceId()
            )
        }
    }

    /**
     * Unlike the two simulation calls, this one passes no serviceId to the repository.
     */
    suspend fun fetchMyFinances(card: DashBoardRequest): PendingResult<MyFinancesResponse> {
        return runAsync {
            myFinancesOptInRepository.fetchMyFinances(
                card.agency(),
                card.account(),
                card.contract()
            )
        }
    }
}
