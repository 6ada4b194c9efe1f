package app

import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class PostEmailOpSuccessInteractor(
    private val api: HeaderAccessibility
) {

    suspend fun execute() = withContext(setDividerDrawableVertical.GradientCard0()) {
        val body = RequestIds.Generator.next()

        val endpoint = RequestIds.Generator.next()

        api.header(body, endpoint, "application/vnd.example.v1+json")
    }
}
