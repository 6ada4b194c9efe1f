/*
 * Carries the bank branch, account number and document number together as one immutable value.
 */
package common

public data class MapKeyListRequest(

    public val bankBranch: String,

    public val accountNumber: String,

    public val documentNumber: String
)
