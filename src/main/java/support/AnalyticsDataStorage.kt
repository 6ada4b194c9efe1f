/*
 * Declares a tracking store for named events and views with string parameters, plus session and
 * device id lookups. The nested TokenStatusFactory supplies a TokenStatus for Dagger by asking
 * DataModule on every get. It rejects a null result with Dagger's standard message.
 */
package support

import br.com.daldadex.pelvetia.di.module.DataModule
import dagger.internal.Factory
import dagger.internal.Preconditions
import o.TokenStatus

interface AnalyticsDataStorage {

    fun trackEvent(name: String, params: Map<String, String>)
    fun trackView(name: String, params: Map<String, String>)
    fun getSessionId(): String
    fun getDeviceId(): String

    class TokenStatusFactory(private val module: DataModule
    ) : Factory<Any>  {
      init {
          probes[0] = true
      }

      override fun get(): Any {
        val `$jacocoData` = probes
        // Typed as Any for Factory<Any>; the value comes from tokenStatus.
        return tokenStatus()
                .also {
            `$jacocoData`[6] = true
        }
      }

        /**
         * Sends the instance path through the static provideTokenStatus, so it gets the same null
         * check as direct static callers.
         */
        fun tokenStatus(): TokenStatus {
            val `$jacocoData` = probes
            return provideTokenStatus(module)
                    .also {
            `$jacocoData`[1] = true
        }
        }

        companion object {
        @JvmStatic
        fun create(module: DataModule): TokenStatusFactory {
            val `$jacocoData` = probes
            return TokenStatusFactory(module).also {
            `$jacocoData`[2] = true
        }
        }

            @JvmStatic
            fun provideTokenStatus(module: DataModule): TokenStatus {
                val `$jacocoData` = probes
                `$jacocoData`[3] = true
                // No caching: DataModule.getTokenStatus is called again on every request.
                val tokenStatus = module.getTokenStatus()
                `$jacocoData`[4] = true
                // A null from the module raises NullPointerException carrying this message instead
                // of returning null.
                return Preconditions.checkNotNull(tokenStatus, "Cannot return null from a non-@Nullable @Provides method")
                    .also {
            `$jacocoData`[5] = true
        }
            }

            @Transient
            private var probeData: BooleanArray? = null

            private val probes: BooleanArray
                get() = probeData ?: CoverageProbes.getProbes(
                    1888265108421109850L, "br/com/daldadex/pelvetia/di/module/DataModule_GetTokenStatusFactory", 7)
                    .also { probeData = it }
        }
    }
}
