package o

/**
 * The card's expiration date that the card Koin module declares as a factory (CardDefinitions),
 * built by ExpirationMapper from the module's [AlertsHolder], and that InsuranceMapper hands, beside
 * the card type, to the contracted insurance. No caller reads a member of it.
 */
class ExpirationDateCard(private val alerts: AlertsHolder)
