/*
 * Loads receipt content for a code and format on the IO dispatcher and reduces every outcome to
 * one result type. Fetched data is wrapped in GradientDnsDTO, while a null fetch or a
 * BackendException both yield GradientCard1.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.`DrawerLayout$LayoutParams`

class DefaultReceiptContentLoader(val repository: JsonFetcher) : ReceiptContentLoader {
    override suspend fun load(code: String, format: String): `DrawerLayout$LayoutParams`.GradientCard0 {
        return withContext(Dispatchers.IO) {
            try {
                repository.fetch(code, format)?.let {
                    `DrawerLayout$LayoutParams`.GradientCard0.GradientDnsDTO(
                        it
                    )
                }
                    ?: `DrawerLayout$LayoutParams`.GradientCard0.CardSelected.GradientCard1
            } catch (e: BackendException) {
                `DrawerLayout$LayoutParams`.GradientCard0.CardSelected.GradientCard1
            }
        }
    }
}
