/*
 * Implements PelveTiaRepository by calling PelveTiaApi on the IO dispatcher. Every request passes
 * the key from ApiConfiguration as agencyId. After its network work returns, each method marks a
 * coverage probe in a lazily created BooleanArray that all instances share.
 */
package o

import java.math.BigDecimal
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import support.CoverageProbes

class Statements20Inner(
    private val pelveTiaApi: PelveTiaApi,
    private val apiConfiguration: ApiConfiguration
) : PelveTiaRepository {

    /**
     * Builds the request with extra1 as token and extra2 as transactionId, then returns the
     * response body unchanged.
     */
    override suspend fun getSimulation(
        cardId: String,
        statementId: String,
        amount: BigDecimal,
        extra1: String,
        extra2: String
    ): Statements20CreditCardInner {
        val zs = probes()
        val result = withContext(Dispatchers.IO) {
            val request = Statements20CreditCardInner(
                amount = amount,
                statementId = statementId,
                transactionId = extra2,
                token = extra1
            )
            val response = pelveTiaApi.simulate(
                agencyId = apiConfiguration.getApiKey(),
                cardId = cardId,
                body = request
            )
            response.body()
        }
        // The probe is set only after withContext returns, so an exception from the API call
        // leaves it unmarked.
        zs[0] = true
        return result
    }

    /**
     * Uses the same extra1/extra2 mapping as getSimulation, but the response is dropped, so
     * callers get no result and learn of failure only through a thrown exception.
     */
    override suspend fun validateSecurity(
        cardId: String,
        statementId: String,
        amount: BigDecimal,
        extra1: String,
        extra2: String
    ) {
        val zs = probes()
        withContext(Dispatchers.IO) {
            val body = ValidateSecurityRequest(
                amount = amount,
                statementId = statementId,
                transactionId = extra2,
                token = extra1
            )
            val response = pelveTiaApi.validateSecurity(
                agencyId = apiConfiguration.getApiKey(),
                cardId = cardId,
                body = body
            )
            response
        }
        zs[3] = true
    }

    /**
     * Unwraps the API result with data() before leaving the IO context.
     */
    override suspend fun effectiveIncrease(): EffectiveIncreaseResponse {
        val zs = probes()
        val request = withContext(Dispatchers.IO) {
            pelveTiaApi.effectiveIncrease(apiConfiguration.getApiKey()).data()
        }
        zs[1] = true
        return request
    }

    // Coverage probes for this class, created on first use.
    private fun probes(): BooleanArray {
        var zs = probeData
        // The array lives in the companion, so all instances share one set of 8 probes.
        if (zs == null) {
            zs = CoverageProbes.getProbes(-5686268321713741108L, "br/com/daldadex/pelvetia/model/repository/PelveTiaRepositoryImpl", 8)
            probeData = zs
        }
        return zs
    }

    /**
     * Runs on construction and marks probes 4 and 5.
     */
    init {
        val zs = probes()
        zs[4] = true
        zs[5] = true
    }

    companion object {
        private var probeData: BooleanArray? = null
    }
}
