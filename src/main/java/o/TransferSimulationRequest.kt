package o

/**
 * The token step that the token logon flow is asked for (TokenLogonManagementActivity's bundle, NONE
 * by default). DataCreditHalfPayment maps each step to the next screen state; NONE and DESLIGADO
 * (switched off) leave it unchanged, and CreditAccountData holds no request when it is DESLIGADO.
 */
enum class TransferSimulationRequest {
    NONE,
    DESLIGADO,
    CADASTRAR_CHAVEIRO_SMS_TOKEN_APP,
    HABILITAR_EXCECAO,
    BLOQUEAR_LOGON,
    CONTINUE,
    TRANSFERIR_TOKEN_APP,
    INSTALL_TOKEN
}
