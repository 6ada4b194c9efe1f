package br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request

/**
 * Asks for a page of the account's receipts: the account, the availability period (begin and end
 * dates), the period's index and the sequence number of the last receipt already listed.
 */
class ReceiptListRequest(
    private val agency: String,
    private val account: String,
    private val avalBegDt: String,
    private val avalEndDt: String,
    private val periodIndex: String,
    private val lastNuSqncl: String
) {
    fun agency() = agency

    fun account() = account

    fun avalBegDt() = avalBegDt

    fun avalEndDt() = avalEndDt

    fun periodIndex() = periodIndex

    fun lastNuSqncl() = lastNuSqncl
}
