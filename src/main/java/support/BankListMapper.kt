/*
 * Turns a bank list response into a BankModel. Each bank becomes a BankItemModel in the order of
 * the response, and each of its services becomes a FinancialServiceModel.
 */
package support

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.banks.app.list.model.BankModel
import br.com.daldadex.feature.banks.app.list.model.FinancialServiceModel

internal object BankListMapper {

    fun map(changed: BankListResponse): BankModel {
        val list = mutableListOf<BankItemModel>()

        // An empty banks list gives a BankModel with an empty itemsList.
        changed.banks
            .forEach { bank ->
                val model = mapItem(bank)

                list.add(model)
            }

        return BankModel(itemsList = list)
    }

    private fun mapItem(bank: BankResponse): BankItemModel {
        val id = bank.id
        val ispb = bank.ispb
        // A null code becomes an empty string, and the other fields pass through unchanged.
        val code = bank.code.orEmpty()
        val name = bank.name
        val url = bank.logoUrl

        val financialServices = mapServices(services = bank.services)

        return BankItemModel(
            id = id,
            ispb = ispb,
            code = code,
            name = name,
            logoUrl = url,
            services = financialServices
        )
    }

    /**
     * Builds a new list of the same length, keeping order and pairing each serviceId with its
     * serviceName.
     */
    private fun mapServices(services: ArrayList<FinancialServiceResponse>): ArrayList<FinancialServiceModel> {
        val financialServices = arrayListOf<FinancialServiceModel>()
        services.forEach { service ->
            financialServices.add(
                FinancialServiceModel(
                serviceId = service.serviceId,
                serviceName = service.serviceName
            )
            )
        }
        return financialServices
    }
}
