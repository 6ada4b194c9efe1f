package o

/**
 * The customer's segment as the open-banking offer screens tell them apart (BaseOpbOfferActivity's
 * when-mappings): retail (varejo) or Personnalité.
 */
enum class CustomerSegment {
    VAREJO,
    PERSONNALITE
}
