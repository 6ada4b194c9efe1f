package app

import br.com.daldadex.myfinances.entity.FilterCard

// Carrega a lista de filtros de cartão
class FilterCardRepository(
    // Serviço para obter dados dos filtros
    private val api: FilterService
) {

    // Carrega os filtros de cartão para a funcionalidade, o tipo de pessoa e os demais parâmetros informados
    fun loadFilters(
        functionality: String,
        personType: String,
        segment: String,
        productIdentificationSchemeID: String
    ): List<FilterCard> {
        // Atualiza o contador de controle
        cardState = (cardCounter + 17) % 128

        // Obtém os filtros chamando o serviço FilterService
        return api.fetchFilters(
            RequestContext.current().id(),
            functionality,
            personType,
            segment,
            productIdentificationSchemeID
        ).filters()
            .apply {
                // Atualiza o contador de controle novamente
                cardCounter = (cardState + 29) % 128
            }
    }

    companion object {
        // cardState é uma variável privada inicializada com o valor 0
        private var cardState = 0
        // cardCounter é uma variável privada inicializada com o valor 1
        private var cardCounter = 1
    }


}
