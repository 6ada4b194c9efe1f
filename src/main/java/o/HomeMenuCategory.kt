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
    SAIR,
    APLIC_AUT,
    ATENDIMENTO_PIX,
    ATENDIMENTO_MENU,
    ATENDIMENTO_TRACK,
    ATENDIMENTO_UNIC,
    ATENDIMENTO_PERS,
    ATENDIMENTO_CHAT_NOVA,
    ATENDIMENTO_TELEFONES,
    WHATSAPP_NOVA,
    PAGAMENTOS_DDA,
    SEQUENTIAL_KEY_REGISTRATION,
    SUSTACAO_CHEQUE,
    REAPRESENTACAO_CHEQUE,
    CONTA_CORRENTE,
    TRANSFERENCIA_INTERNACIONAL,
    PROTECTED_CARD_INSURANCE;

    val key: String
        get() = name
}
