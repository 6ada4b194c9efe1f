package o

/** One entry of the my-finances section's list: the title that its row shows. */
data class PFMStatementOnboardingItemView(private val title: String) {

    fun getTitle(): String = title
}
