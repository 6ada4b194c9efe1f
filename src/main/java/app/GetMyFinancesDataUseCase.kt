package app

import br.com.daldadex.myfinances.entity.MyFinancesData

class GetMyFinancesDataUseCase(private val myFinancesOptInRepository: MyFinancesRepository) :
    BaseUseCase<GetMyFinancesDataUseCase.MyFinancesDataRequest, MyFinancesData>() {

    /**
     * Starts loading the my finances info, the contract simulation and the cancellation simulation,
     * then awaits them and builds [MyFinancesData].
     *
     * @param card the request holding agency, account, dac and service id
     * @return [MyFinancesData] built from the loaded responses
     */
    override suspend fun load(card: MyFinancesDataRequest): MyFinancesData {
        val myFinancesApi = loadMyFinances(card)
        val contractSimulation = loadContract(card)
        val cancelSimulation = loadCancellation(card)
        val contractSimulationResponse = contractSimulation.await()
        val cancelSimulationResponse = cancelSimulation.await()
        val myFinancesResponse = myFinancesApi.await()
        val categoryList = MyFinancesCategories.from(myFinancesResponse, contractSimulationResponse)
        return MyFinancesData(contractSimulationResponse, cancelSimulationResponse, categoryList)
    }

    suspend fun loadMyFinances(card: MyFinancesDataRequest) =
        dispatchOnSuspend { myFinancesOptInRepository.getMyFinances(card.agency, card.account, card.dac) }

    suspend fun loadContract(card: MyFinancesDataRequest) =
        dispatchOnSuspend {
            myFinancesOptInRepository.getContractSimulation(card.agency, card.account, card.dac, card.serviceId)
        }

    suspend fun loadCancellation(card: MyFinancesDataRequest) =
        dispatchOnSuspend {
            myFinancesOptInRepository.getCancellationSimulation(card.agency, card.account, card.dac, card.serviceId)
        }

    /**
     * Represents the my finances info request data.
     */
    data class MyFinancesDataRequest(
        val agency: String,
        val account: String,
        val dac: String,
        val serviceId: String
    )
}
