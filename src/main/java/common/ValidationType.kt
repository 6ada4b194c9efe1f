package common

/**
 * The kind of a check that the wire transfer decision reports on a payment instrument (read back by its enum
 * name from a Parcel): over the transactional limit, over the product's limit, out of hours, not a working day.
 */
enum class ValidationType {
    TRANSACTIONAL_LIMIT,
    PRODUCT_LIMIT,
    OUT_OF_HOUR,
    NOT_USEFUL_DAY,
    UNKNOWN
}
