package common

/**
 * Kind of data that an open finance connection shares: the current account's entries and balance,
 * the credit card's invoice and entries (the kinds that o.ConnectedAccountsMapper reads by name).
 */
enum class StatementType {
    LANCAMENTO_CONTA_CORRENTE,
    SALDO_CONTA_CORRENTE,
    FATURA_CARTAO_CREDITO,
    LANCAMENTO_CARTAO_CREDITO
}
