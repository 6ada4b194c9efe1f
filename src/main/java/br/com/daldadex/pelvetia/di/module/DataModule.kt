package br.com.daldadex.pelvetia.di.module

import java.text.DecimalFormat
import o.ApiConfiguration
import o.NumberFormatHelper
import o.OpenFinanceApi
import o.OpenFinanceRepository
import o.OpenFinanceRepositoryImpl
import o.TokenStatus
import support.AnalyticsDataStorage

/**
 * Module for the data layer: hands on what the host app passes in (API key, token status,
 * analytics storage) and builds the repositories from them.
 */
class DataModule(
        private val apiConfiguration: ApiConfiguration,
        private val tokenStatus: TokenStatus,
        private val analyticsDataStorage: AnalyticsDataStorage
) {
    /**
     * Each call builds a new repository; the component keeps one per graph.
     */
    fun getOpenFinanceRepository(openFinanceApi: OpenFinanceApi): OpenFinanceRepository =
            OpenFinanceRepositoryImpl(openFinanceApi, apiConfiguration)

    fun getTokenStatus(): TokenStatus = tokenStatus

    fun getAnalyticsDataStorage(): AnalyticsDataStorage = analyticsDataStorage

    /**
     * Amounts with two decimals and grouped thousands, in the app's money format.
     */
    fun monetaryDecimalFormat(): DecimalFormat = NumberFormatHelper.moneyFormat()
}
