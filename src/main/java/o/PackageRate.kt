/*
 * Implements getComplementaryInformation by forwarding two string calls to
 * getContextAttributionTag. Its nested CREATOR implements getAccountData with three suspend calls.
 * Each call runs on Dispatchers.IO and reads three header values from
 * userHolder.Data().BaseActivity(). It passes them to an api method and returns the response
 * mapped by mapper.GradientDnsDTO.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PackageRate : getComplementaryInformation {
    override fun GradientCard0(s: String?) {
        getContextAttributionTag.GradientCard1(s)
    }

    class CREATOR(
        private val api: getBank,
        private val userHolder: PixInfoPerson,
        private val mapper: getDeepLinkName
    ) : getAccountData {

        /**
         * Sends only the three headers, with no request body.
         */
        override suspend fun CardSelected(): getChanged = withContext(Dispatchers.IO) {
            val headers = userHolder.Data().BaseActivity()
            api.GradientCard1(
                headers.GradientDnsDTO(),
                headers.CardSelected(), headers.GradientCard1()
            )
                .run { mapper.GradientDnsDTO(this) }
        }

        /**
         * Builds the request from two values of userHolder.Data(). Here the headers are read
         * before the request is built, while Data builds its request first.
         */
        override suspend fun GradientCard1(): getPixId = withContext(Dispatchers.IO) {
            val headers = userHolder.Data().BaseActivity()
            val request = mapper.CardSelected(userHolder.Data().GradientCard0(), userHolder.Data().Data())
            api.GradientDnsDTO(
                headers.GradientDnsDTO(),
                headers.CardSelected(), headers.GradientCard1(), request
            ).run { mapper.GradientDnsDTO(this) }
        }

        /**
         * Takes a getChanged, such as the one CardSelected returns, and maps it with
         * userHolder.Data().GradientCard0() into the request.
         */
        override suspend fun Data(changed: getChanged): getPixId = withContext(Dispatchers.IO) {
            val request = mapper.Data(changed, userHolder.Data().GradientCard0())
            val headers = userHolder.Data().BaseActivity()
            api.GradientCard0(
                headers.GradientDnsDTO(),
                headers.CardSelected(),
                headers.GradientCard1(),
                request
            ).run { mapper.GradientDnsDTO(this) }
        }
    }

    override fun GradientDnsDTO(s: String?) {
        getContextAttributionTag.GradientDnsDTO(s)
    }

    /**
     * Empty, so this call does nothing.
     */
    override fun GradientCard0() {}
}
