/*
 * Holds an account's type, ispb, agency and number as required, non-null strings.
 */
package o

data class MapAccountData(
    val accountType: String,

    val ispb: String,

    val agency: String,

    val accountNumber: String,
)
