package support

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CardLoader {

    // Parses the source on the background dispatcher.
    suspend fun loadCard(source: String): setBeneficiarySocialName {
        return withContext(Dispatchers.IO) {
            showDivider.GradientDnsDTO(setBeneficiarySocialName::class.java, source)
        }
    }
}
