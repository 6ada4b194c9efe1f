/*
 * Pairs an institution name with its iSPB, both required non-null.
 */
package o

data class MapDonorInstitution(
    val name: String,
    val iSPB: String,
)
