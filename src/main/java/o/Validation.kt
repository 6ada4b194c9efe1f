/*
 * Interface that only holds a status enum with two values, VALID and INVALID.
 */
package o

interface Validation {

    enum class Status {
        VALID,
        INVALID;
    }
}
