package account

/**
 * Product of an open finance connection: a current account or a credit card (the two that
 * o.ConnectedAccountsMapper reads by name).
 */
enum class AccountType {
    CONTA_CORRENTE,
    CARTAO_CREDITO
}
