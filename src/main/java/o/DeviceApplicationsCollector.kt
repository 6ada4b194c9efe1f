package o

import itau.com.br.optinmanagerlibrary.model.OptinResponse
import kotlinx.coroutines.withContext

class DeviceApplicationsCollector(
    private val api: OptinApi
) {

    suspend fun execute(
        signDeviceCollection: String,
        base: String,
        token: String,
        optinResponse: OptinResponse
    ): Any? = withContext(setDividerDrawableVertical.GradientCard0()) {
        api.request(
            signDeviceCollection,
            base,
            token,
            optinResponse
        )
    }
}
