/*
 * Fetches the JSON configuration from the base URL joined with the config path and returns it. It
 * updates two companion counters, shared by every instance, before and after the fetch.
 */
package app

import com.google.gson.JsonObject

class JsonConfigProvider(private val configApi: ConfigApi) : ConfigProvider {

    override suspend fun getConfig(): JsonObject {
        var sum1: Int = flowState + 91
        flowCounter = sum1 % 128
        val invoke = configApi.fetchConfig(Environment.baseUrl() + Endpoints.configPath())
        sum1 = flowState + 53
        flowCounter = sum1 % 128
        return invoke
    }

    companion object {
        private var flowState: Int = 0

        private var flowCounter: Int = 1
    }
}
