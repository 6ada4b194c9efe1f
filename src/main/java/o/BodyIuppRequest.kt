package o

import kotlinx.coroutines.withContext

class BodyIuppRequest(private val CardSelected: getActiveIndicatorSize) {

    fun GradientDnsDTO(): getActiveIndicatorSize {
        return CardSelected
    }

    suspend fun CardSelected(month: getEndingDate?): UserOwnedCreditCard {
        return withContext(setDividerDrawableVertical.GradientCard0()) {
            GradientDnsDTO().CardSelected(month)
        }
    }
}
