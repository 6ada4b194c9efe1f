/*
 * Gets a raw response using the Application and converts it with TooltipView into an
 * OpBFiltersResponse. A null raw response, or any Exception thrown in either step, makes the
 * result null.
 */
package o

import android.app.Application
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse

class TextViewBoldView(private val application: Application) : TextViewLightView {
    override suspend fun loadFilters(): OpBFiltersResponse? {
        return try {
            val response = `FilterBottomSheetDialogFragment$categoriesFilterSuccess$1`.GradientCard0.GradientDnsDTO(application)
            // A null response returns null before any parsing is tried.
            if (response == null) return null
            TooltipView.GradientDnsDTO(
                response,
                OpBFiltersResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
}
