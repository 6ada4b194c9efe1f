/*
 * Loads rate keys from an optional cache and falls back to a service call whose result is written
 * back to that cache. A failure of either backend exception type is logged, reported and rethrown
 * as CloudFallbackException. An auth failure is logged and rethrown the same way, but without the
 * report. A feature toggle decides which service endpoint supplies the keys.
 */
package support

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.pf.CloudCustomApplication
import br.com.daldadex.pf.api.exception.CloudFallbackException
import br.com.daldadex.sdk.android.network.exception.BackendException
import br.com.daldadex.sdk.android.network.exception.CloudAuthException
import timber.log.Timber
import br.com.daldadex.sdk.android.core.exception.BackendException as CoreBackendException

class RateKeyRepository(
    private val indicator: ServiceProvider,
    private val foreignValue: RateKeyCache?
) {

    /**
     * Returns the cached rate keys, or the service's when nothing is cached, paired with the cache's expiry flag.
     */
    @Throws(CloudFallbackException::class)
    fun loadRateKeys(): Pair<List<RateKey>, Boolean> {
        return try {
            // With no cache or nothing cached, withdrawal is null and the service is called. A
            // null service result gives an empty list.
            val withdrawal = foreignValue?.read()

            val rateKeys = withdrawal?.keys() ?: (fetchFromService()?.keys()
                ?: emptyList())

            // Expiry is asked of the cache even when the keys came from the service, in which case
            // the cache receives null. With no cache, the flag is false.
            Pair(rateKeys, foreignValue?.isExpired(withdrawal) ?: false)
        } catch (e: BackendException) {
            Timber.e(e)
            reportDto()
            throw CloudFallbackException()
        } catch (e: CoreBackendException) {
            Timber.e(e)
            reportDto()
            throw CloudFallbackException()
        } catch (e: CloudAuthException) {
            Timber.e(e)
            throw CloudFallbackException()
        }
    }

    /**
     * Whenever a cache exists, the service result is saved to it, even when that result is null.
     */
    private fun fetchFromService(): RateKeyList? = indicator.create(RateKeyService::class).run {
        if (FeatureToggle.isEnabled(FeatureKey.CLOUD_RATE_KEYS)) fetchCloudRateKeys() else fetchRateKeys()
    }.also { foreignValue?.save(it) }

    private fun reportDto() {
        CloudCustomApplication.notifyError(decode(CharArray(0), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 258, 35 - TextUtils.indexOf("", ""), 13 - TextUtils.indexOf("", "", 0), false).intern())
    }

    companion object {
        /**
         * Shifts each char by offset and then down by 156. It then rotates the chars left by
         * rotation places, so ABCDE with rotation 2 gives CDEAB, and reverses them when reverse is
         * true.
         */
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            val decoded = CharArray(length)
            for (index in 0..<length) {
                decoded[index] = (chars[index] + offset)
                decoded[index] = (decoded[index].code - 156).toChar()
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            return String(if (reverse) CharArray(length).also { for (index in 0..<length) it[index] = decoded[length - index - 1] } else decoded)
        }
    }
}
