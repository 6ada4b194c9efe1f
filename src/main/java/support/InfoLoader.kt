package support

import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class InfoLoader(private val size: getActiveIndicatorSize) {

    suspend fun loadInfo(activity_: SearchBankActivity_): SearchTransferContactActivity_ {
        return withContext(setDividerDrawableVertical.GradientCard0()) {
            size.load(activity_)
        }
    }
}
