package o

import app.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NationalInternationalTitleView(private val indicatorSize: ApiService) {

    companion object {
        @JvmStatic
        fun indicatorSizeOf(view: NationalInternationalTitleView): ApiService = view.indicatorSize
    }

    // Runs PanListener on the coroutine context from Dispatchers and returns its result.
    suspend fun awaitResult(): TitleValues =
        withContext(Dispatchers.IO, PanListener(this, null))
}
