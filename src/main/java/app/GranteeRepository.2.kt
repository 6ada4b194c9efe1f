package app

import app.ApiFactory.api
import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class GranteeRepository : GranteeDataSource {
    private val api: GranteeApi = api(GranteeApi::class.java)

    override suspend fun request(params: GranteeInput): GranteeResult {
        return withContext(
            setDividerDrawableVertical.GradientCard0(),
            block = {
                val fieldValueFromPreferences = GranteeRequestMapper().map(params)
                api.send(fieldValueFromPreferences)
                api.fetch()
            }
        )
    }
}
