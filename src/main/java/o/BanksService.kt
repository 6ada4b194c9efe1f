/*
 * Requests the opbInstituicoes endpoint; the defaults ask for page 0 with up to 500 entries,
 * parceiros expanded and priority false.
 */
package o

interface BanksService {

    @Endpoint("opbInstituicoes")
    fun getBanks(
        @UrlParam("expand") expand: String = "parceiros",
        @UrlParam("page") page: Int = 0,
        @UrlParam("page_size") pageSize: Int = 500,
        @UrlParam("prioridade") priority: Boolean = false
    ): BankListResponse
}
