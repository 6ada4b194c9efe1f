/*
 * Holds seven independent screen flags, each false by default, so callers name only those that
 * apply.
 */
package o

data class MapScreenStatus(
    val acceptTransaction: Boolean = false,
    val preRegistration: Boolean = false,
    val claimantPortability: Boolean = false,
    val donorPortability: Boolean = false,
    val claimantPossession: Boolean = false,
    val donorPossession: Boolean = false,
    val deletedKey: Boolean = false,
) {
    /**
     * Lists every flag as name=value in declaration order, comma-separated inside
     * MapScreenStatus(...).
     */
    override fun toString(): String =
        "MapScreenStatus(acceptTransaction=$acceptTransaction, preRegistration=$preRegistration" +
            ", claimantPortability=$claimantPortability, donorPortability=$donorPortability" +
            ", claimantPossession=$claimantPossession, donorPossession=$donorPossession" +
            ", deletedKey=$deletedKey)"
}
