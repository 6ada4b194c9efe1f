package o

/**
 * Body of the card purchase simulation (CardPurchaseApi.simulateData, simularDadosLigaAppleV3).
 * No caller fills or reads it, so it holds no fields.
 */
class SimulationRequestBody
