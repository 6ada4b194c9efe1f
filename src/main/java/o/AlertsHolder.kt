package o

/**
 * The alerts holder that the alerts Koin module declares once as a single (AlertsDefinitions, built
 * by AlertMapper) and hands to the card's expiration date and type (ExpirationMapper, TypeMapper).
 * No caller reads a member of it.
 */
class AlertsHolder
