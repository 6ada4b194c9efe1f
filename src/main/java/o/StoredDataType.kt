/*
 * Two enum constants, DATA_ACCOUNT and KEY, naming kinds of stored data.
 */
package o

enum class StoredDataType {
    DATA_ACCOUNT,
    KEY
}
