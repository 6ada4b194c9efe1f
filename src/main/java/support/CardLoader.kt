package support

import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class CardLoader {

    // Parses the source on the background dispatcher.
    suspend fun loadCard(source: String): setBeneficiarySocialName {
        return withContext(setDividerDrawableVertical.GradientCard0()) {
            showDivider.GradientDnsDTO(setBeneficiarySocialName::class.java, source)
        }
    }
}
