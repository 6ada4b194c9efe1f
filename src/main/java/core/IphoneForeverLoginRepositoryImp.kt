/*
 * Repository that fetches login data through the injected API service and returns it wrapped in a
 * ResultWrapper instead of as a bare response.
 */
package core

import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse
import support.CoverageProbes
import support.ResultWrapper
import javax.inject.Inject

class IphoneForeverLoginRepositoryImp @Inject constructor(
    private val apiServiceForever: IphoneForeverApiService
) : IphoneForeverLoginRepository {
    /**
     * Runs the service call inside safeApiCall, whose result pairs an Exception on the failure
     * side with IphoneLoginDataResponse on the success side.
     */
    override suspend fun getIphoneForeverDataLogin(): ResultWrapper<Exception, IphoneLoginDataResponse> {
        val `$jacocoData` = probes()
        val value = safeApiCall { apiServiceForever.getIphoneLoginData() }
        // Set only after safeApiCall returns, so the probe stays unset if that call throws or the
        // coroutine is cancelled.
        `$jacocoData`[0] = true
        return value
    }

    /**
     * Keeping the probe array in the companion means all instances of the repository share a
     * single array.
     */
    private companion object {
        @Transient
        var probeData: BooleanArray? = null

        // Coverage probes of this class, created on first use
        fun probes(): BooleanArray =
            probeData ?: CoverageProbes.getProbes(
                -5404665028773499888L,
                "br/com/daldadex/ligaapple/data/repository/IphoneForeverLoginRepositoryImp",
                4
            ).also { probeData = it }
    }
}
