package o

/**
 * Answer of the gateway to simulating the end of a card's temporary block
 * (TemporaryBlockApi.efetuaDesbloqueioTemporario, simularDesbloqueioTemporario). No caller reads a
 * member of it.
 */
class UnblockSimulation
