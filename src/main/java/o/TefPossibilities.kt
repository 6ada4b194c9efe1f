/*
 * Holds an origin and a destiny account-type value; toString prints both by name.
 */
package o

data class TefPossibilities(
    val typeAccountOrigin: getWcPdCreditedAgency,
    val typeAccountDestiny: getWcPdCreditedAgency
) {
    override fun toString(): String {
        return "TefPossibilities(typeAccountOrigin=$typeAccountOrigin, typeAccountDestiny=$typeAccountDestiny)"
    }
}
