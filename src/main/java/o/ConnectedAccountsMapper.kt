/*
 * Turns a financial-management response into one flat list of connected-account items, with
 * entries built from the current user's data placed first. buildCardItems walks sections, then
 * institutions, then products, and turns each product into one Account item through
 * toConnectedItem. Text fields for type, status and event are matched to enum constants by exact
 * name, and unmatched text becomes null. Product items collect in the cardItems field, which each
 * call clears first. allItems then copies the user items and the product items, in that order,
 * into a new list.
 */
package o

import account.AccountType
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBStatusConnectionEventTypeFMModel
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementDataResponse
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementInstitutions
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementProductEventType
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementProducts
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

/**
 * Builds the connected account items: the user's own checking account and credit cards
 * first, followed by the products found in the financial-management response.
 */
class ConnectedAccountsMapper {

    /**
     * Holds only the items built from the response, from the clear in buildCardItems until
     * allItems copies them; it is kept between calls, which is why every call must clear it first.
     */
    private val cardItems = mutableListOf<ConnectedAccountItem>()

    fun buildCardItems(response: OpBFinancialManagementDataResponse?): List<ConnectedAccountItem> {
        // Without this clear, a second call would append the new products after the previous
        // response's items; a null response, or a null at any level, adds no product items, but
        // the user items are still returned.
        cardItems.clear()
        response?.financialManagements()?.forEach { section ->
            section.institutions()?.forEach { institution ->
                institution.products()?.forEach { product ->
                    cardItems += institution.toConnectedItem(product)
                }
            }
        }
        // Example: a user with two cards and a response whose single institution has three
        // products gives six items: checking account, card, card, then the three products in
        // response order.
        return allItems()
    }

    /**
     * Takes id and name from the institution and the enabled flag, name, code and event types from
     * the product; the arguments are positional, so their order must follow the
     * OpBConnectedAccountModel constructor.
     */
    private fun OpBFinancialManagementInstitutions.toConnectedItem(product: OpBFinancialManagementProducts): ConnectedAccountItem {
        val accountType = accountTypeOf(product.type())
        return ConnectedAccountItem.Account(
            OpBConnectedAccountModel(
                product.productEnabled(),
                this.institutionId(),
                this.institutionName(),
                product.productName(),
                product.productCode(),
                brandOf(this),
                balanceOf(this, accountType),
                accountType,
                product.eventTypes().toEventTypeModels()
            )
        )
    }

    // region -------------------------------------------------------- flat mapping

    private fun OpBFinancialManagementProducts.productEnabled(): Boolean? = enabled()
    private fun OpBFinancialManagementInstitutions.institutionId(): String? = id()
    private fun OpBFinancialManagementProducts.productName(): String? = name()
    private fun OpBFinancialManagementInstitutions.institutionName(): String? = name()
    private fun OpBFinancialManagementProducts.productCode(): String? = code()

    /**
     * Compares against each constant's exact name, so lowercase or unknown text maps to null
     * instead of throwing as enum valueOf would.
     */
    private fun accountTypeOf(value: String?): AccountType? = when (value) {
        AccountType.CONTA_CORRENTE.name -> AccountType.CONTA_CORRENTE
        AccountType.CARTAO_CREDITO.name -> AccountType.CARTAO_CREDITO
        else -> null
    }

    /**
     * A null list gives an empty list; each entry yields exactly one model even when its status or
     * type is unrecognised (those fields are then null), so the output size always equals the
     * input size.
     */
    private fun List<OpBFinancialManagementProductEventType>?.toEventTypeModels(): List<OpBStatusConnectionEventTypeFMModel> {
        val models = mutableListOf<OpBStatusConnectionEventTypeFMModel>()
        this?.forEach { eventType ->
            models += OpBStatusConnectionEventTypeFMModel(
                connectionStatusOf(eventType.status()),
                eventTypeOf(eventType.type())
            )
        }
        return models
    }

    /**
     * Same exact-name matching as accountTypeOf, over six recognised statuses; anything else
     * becomes null.
     */
    private fun connectionStatusOf(value: String?): ConnectionStatus? = when (value) {
        ConnectionStatus.DISPONIVEL_CONSUMO.name -> ConnectionStatus.DISPONIVEL_CONSUMO
        ConnectionStatus.OBTENDO_DADOS_CONSUMO.name -> ConnectionStatus.OBTENDO_DADOS_CONSUMO
        ConnectionStatus.AUTORIZACAO_PENDENTE.name -> ConnectionStatus.AUTORIZACAO_PENDENTE
        ConnectionStatus.INDISPONIVEL_CONSUMO.name -> ConnectionStatus.INDISPONIVEL_CONSUMO
        ConnectionStatus.CONSENTIMENTO_NEGADO.name -> ConnectionStatus.CONSENTIMENTO_NEGADO
        ConnectionStatus.TEMPORARIAMENTE_INDISPONIVEL.name -> ConnectionStatus.TEMPORARIAMENTE_INDISPONIVEL
        else -> null
    }

    /**
     * Recognises four event types, two for checking accounts and two for credit cards; anything
     * else becomes null.
     */
    private fun eventTypeOf(value: String?): ConnectionEventType? = when (value) {
        ConnectionEventType.LANCAMENTO_CONTA_CORRENTE.name -> ConnectionEventType.LANCAMENTO_CONTA_CORRENTE
        ConnectionEventType.SALDO_CONTA_CORRENTE.name -> ConnectionEventType.SALDO_CONTA_CORRENTE
        ConnectionEventType.FATURA_CARTAO_CREDITO.name -> ConnectionEventType.FATURA_CARTAO_CREDITO
        ConnectionEventType.LANCAMENTO_CARTAO_CREDITO.name -> ConnectionEventType.LANCAMENTO_CARTAO_CREDITO
        else -> null
    }

    // endregion ----------------------------------------------------- flat mapping

    private fun allItems(): List<ConnectedAccountItem> {
        // A fresh list on each call, so a list a caller already holds is not changed when a later
        // call clears cardItems.
        val items = mutableListOf<ConnectedAccountItem>()
        items += userItems()
        items += cardItems
        return items
    }

    private fun userItems(): List<ConnectedAccountItem> {
        // A Kotlin cast to a non-null type, so this throws if the holder returns null or a
        // different user type.
        val user = UserDataHolder.instance.userData() as OpBUserData
        val items = mutableListOf<ConnectedAccountItem>()
        items += checkingAccountItem(user)
        // When the user has no cards, or the card list is null, only the checking account item is
        // returned.
        if (!user.creditCards().isNullOrEmpty()) {
            items += cardItemsOf(user)
        }
        return items
    }

    /**
     * Builds one item per card in the list's order; each is enabled, has a zero balance, and marks
     * both invoice and transaction events as available for consumption.
     */
    private fun cardItemsOf(user: OpBUserData): List<ConnectedAccountItem> {
        return user.creditCards().map { card ->
            ConnectedAccountItem.Account(
                OpBConnectedAccountModel(
                    true,
                    user.institutionId(),
                    null,
                    "Example Card",
                    card.number(),
                    card.brand(),
                    0.0,
                    AccountType.CARTAO_CREDITO,
                    listOf(
                        OpBStatusConnectionEventTypeFMModel(
                            ConnectionStatus.DISPONIVEL_CONSUMO,
                            ConnectionEventType.FATURA_CARTAO_CREDITO
                        ),
                        OpBStatusConnectionEventTypeFMModel(
                            ConnectionStatus.DISPONIVEL_CONSUMO,
                            ConnectionEventType.LANCAMENTO_CARTAO_CREDITO
                        )
                    )
                )
            )
        }
    }

    /**
     * The code joins institution, branch, account and digit: institution 001, branch 1234, account
     * 5678 and digit 9 give "001:1234:5678-9".
     */
    private fun checkingAccountItem(user: OpBUserData): ConnectedAccountItem =
        ConnectedAccountItem.Account(
            OpBConnectedAccountModel(
                true,
                user.institutionId(),
                null,
                "Example Bank",
                "${user.institutionId()}:${user.branch()}:${user.accountNumber()}-${user.accountDigit()}",
                null,
                0.0,
                AccountType.CONTA_CORRENTE,
                listOf(
                    OpBStatusConnectionEventTypeFMModel(
                        ConnectionStatus.DISPONIVEL_CONSUMO,
                        ConnectionEventType.SALDO_CONTA_CORRENTE
                    ),
                    OpBStatusConnectionEventTypeFMModel(
                        ConnectionStatus.DISPONIVEL_CONSUMO,
                        ConnectionEventType.LANCAMENTO_CONTA_CORRENTE
                    )
                )
            )
        )

    private fun brandOf(institution: OpBFinancialManagementInstitutions): String = "Mastercard"
    private fun balanceOf(institution: OpBFinancialManagementInstitutions, accountType: AccountType?): Double = 0.0
}
