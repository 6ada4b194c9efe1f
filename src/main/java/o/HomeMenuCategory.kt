package o

/**
 * Home menu entries that screens open or compare against by key. The key is the entry's own name,
 * the form the menu keys take (callers lower-case it where they need to).
 */
enum class HomeMenuCategory {
    INICIO,
    TRANSFERENCIAS,
    PAGAMENTOS,
    PAGAMENTOS_CODIGO_DE_BARRAS,
    RECARGA,
    CARTOES_CARTAO_VIRTUAL,
    CARDS_TRAVEL_ADVICE,
    SEGURANCA_ITOKEN_APP,
    DASHBOARD_SERVICES,
    DASHBOARD_ATENDIMENTO,
    DASHBOARD_TRANSACOES,
    BACK,
    SAIR;

    val key: String
        get() = name
}
