package common

/**
 * The kind of a check that a transfer decision reports on a payment instrument (read back by its enum name from a
 * Parcel): the constants that the tree names for it (common.PaymentDecisionChecker: over the product's limit, out of
 * hours).
 */
enum class ValidationType {
    LIMIT_PRODUCT,
    OUT_HOURS
}
