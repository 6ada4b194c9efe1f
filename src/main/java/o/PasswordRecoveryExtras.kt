package o

/**
 * Extras of the card list screen that CardListExtrasFactory makes (built with no arguments). No
 * caller reads a member of it.
 */
class PasswordRecoveryExtras
