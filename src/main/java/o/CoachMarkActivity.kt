/*
 * Builds an OpBBalance summary from financial-management accounts, timeline events and an optional
 * connected-account model. buildBalance chooses between a generic balance and an account-specific
 * one, both built from the first account's institutions. The helpers find the matching timeline
 * event, institution, product and connection status, each keyed on the model's selectedCard,
 * ownerId and accountType. The current user is read again from
 * FilterBottomSheetDialogFragment.Companion.instance at each use.
 */
package o

import account.AccountType
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.balance.model.OpBBalance
import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBStatusConnectionEventTypeFMModel
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagement
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementInstitutions
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagementProducts

class CoachMarkActivity {

    companion object

    fun buildBalance(
        accounts: List<OpBFinancialManagement>?, events: OpBFinancialEvents?,
        accountConnectionModel: OpBConnectedAccountModel?
    ): OpBBalance {

        accounts?.let {
            // Only the first account's institutions are used; any later accounts in the list are
            // ignored.
            it.firstOrNull()?.let { firstAccount ->
                return accountConnectionModel?.let { model ->

                    val cardSelected =
                        model.selectedCard() == FilterBottomSheetDialogFragment.Companion.instance.currentUser()
                            ?.userId()

                    // A model whose selected card equals the current user's id gets the generic
                    // balance; because == on nullable values treats two nulls as equal, a null
                    // selectedCard with no current user also lands here.
                    if (cardSelected) {
                        buildBalanceWithoutAccount(firstAccount.institutions(), events)
                    } else {
                        buildBalanceForAccount(firstAccount.institutions(), events, model)
                    }

                } ?: buildBalanceWithoutAccount(firstAccount.institutions(), events)
            }
        }

        // Reached only when accounts is null or empty, so the generic balance gets no institution
        // list and its fourth flag is false.
        return buildBalanceWithoutAccount(null, events)
    }

    // The sixth constructor parameter is left at its default value
    private fun buildBalanceWithoutAccount(
        institutionList: List<OpBFinancialManagementInstitutions>?,
        events: OpBFinancialEvents?
    ): OpBBalance = OpBBalance(
        true,
        findAvailableBalance(events),
        null,
        institutionList?.let { it.size >= 1 } ?: false,
        false,
        accountType = AccountType.CONTA_CORRENTE,
        ownerId = FilterBottomSheetDialogFragment.Companion.instance.currentUser()?.userId()
    )

    /**
     * Yields the amount of the first timeline whose institutionId is the current user's id, whose
     * category is SALDO_CONTA_CORRENTE and that passes TrackView.checkFlag on its details for
     * "saldoDisponivelSaque"; otherwise null.
     */
    private fun findAvailableBalance(events: OpBFinancialEvents?) = events?.timelines()
        ?.firstOrNull {
            it.institutionId() == FilterBottomSheetDialogFragment.Companion.instance.currentUser()?.userId() &&
                    it.categoryName() == CategoryFilter.SALDO_CONTA_CORRENTE.name &&
                    TrackView.checkFlag(it.details(), "saldoDisponivelSaque", true)
        }?.let { it.amount() }

    private fun buildBalanceForAccount(
        institutionList: List<OpBFinancialManagementInstitutions>?,
        events: OpBFinancialEvents?,
        model: OpBConnectedAccountModel
    ): OpBBalance {
        val product = findProduct(institutionList, model)
        val statusEvent = findStatusEvent(model)
        // The fifth argument is true only when no status event was found, and the sixth is false
        // both when there is no event and when toFlag returns null.
        return OpBBalance(
            false,
            findAmount(events, model),
            findSingleInstitution(institutionList, model),
            institutionList?.let { it.size >= 1 } ?: false,
            statusEvent?.let { false } ?: true,
            statusEvent?.status()?.let { toFlag(it) } ?: false,
            model.accountType(),
            product?.ownerId()
        )
    }

    private fun findStatusEvent(model: OpBConnectedAccountModel): OpBStatusConnectionEventTypeFMModel? {
        // A null account type returns null at once, which makes the fifth flag true.
        return when (model.accountType() ?: return null) {
            AccountType.CONTA_CORRENTE -> model.connections().firstOrNull {
                it.category() == CategoryFilter.SALDO_CONTA_CORRENTE
            }
            AccountType.CARTAO_CREDITO -> model.connections().firstOrNull {
                it.category() == CategoryFilter.FATURA_CARTAO_CREDITO
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Three-way result: false for available or success, true for in-progress, unavailable, error
     * or timeout, and null for pending authorization or denied consent.
     */
    private fun toFlag(status: ConnectionStatus): Boolean? {
        return when (status) {
            ConnectionStatus.DISPONIVEL_CONSUMO, ConnectionStatus.SUCESSO -> false
            ConnectionStatus.OBTENDO_DADOS_CONSUMO,
            ConnectionStatus.INDISPONIVEL_CONSUMO,
            ConnectionStatus.TEMPORARIAMENTE_INDISPONIVEL,
            ConnectionStatus.ERRO,
            ConnectionStatus.TEMPO_EXCEDIDO -> true
            ConnectionStatus.AUTORIZACAO_PENDENTE,
            ConnectionStatus.CONSENTIMENTO_NEGADO -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun findAmount(events: OpBFinancialEvents?, model: OpBConnectedAccountModel): Double? {

        // Picks the first timeline whose institution, owner and productId match the model's
        // selectedCard, ownerId and accountType name.
        val eventModel = events?.timelines()?.filter {
            it.institutionId() == model.selectedCard() &&
                    it.ownerId() == model.ownerId() &&
                    it.productId() == model.accountType()?.name
        }?.firstOrNull()

        // No matching event, or a category other than the two balance categories, gives 0.0 rather
        // than null.
        return if (eventModel == null) 0.0 else when (eventModel.categoryName()) {
            CategoryFilter.SALDO_CONTA_CORRENTE.name -> eventModel.amount()
            CategoryFilter.FATURA_CARTAO_CREDITO.name -> eventModel.amount()
            else -> 0.0
        }
    }

    private fun findSingleInstitution(
        institutionList: List<OpBFinancialManagementInstitutions>?,
        model: OpBConnectedAccountModel
    ): OpBFinancialManagementInstitutions? {

        // single throws unless exactly one institution has the selected card's id; a null list
        // returns null.
        return institutionList?.single { it.id() == model.selectedCard() }
    }

    private fun findProduct(
        institutionList: List<OpBFinancialManagementInstitutions>?,
        model: OpBConnectedAccountModel
    ): OpBFinancialManagementProducts? {

        // The same single lookup applies here, so buildBalanceForAccount throws at this call
        // before findSingleInstitution runs. Null products, or no product matching both owner and
        // type, gives null, which leaves the balance's last argument null.
        return institutionList?.single { it.id() == model.selectedCard() }?.let { institution ->

            institution.products()?.let { products ->
                products.filter {
                    it.ownerId() == model.ownerId()
                }.firstOrNull {
                    it.productType() == model.accountType()?.name
                }
            }

        }
    }

    enum class CategoryLevel {
        CATEGORY_PARENT,
        CATEGORY_DAUGHTER
    }


}
