package o

/**
 * A bill (boleto) listed in a boleto card's configuration (o.BoletoCardConfig). No caller reads a member of it.
 */
class Boleto
