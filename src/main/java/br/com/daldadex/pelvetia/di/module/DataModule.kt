package br.com.daldadex.pelvetia.di.module

import dagger.Module
import dagger.Provides
import java.text.DecimalFormat
import javax.inject.Singleton
import o.ApiConfiguration
import o.BackendClient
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
@Module
class DataModule(
        private val apiConfiguration: ApiConfiguration,
        private val tokenStatus: TokenStatus,
        private val analyticsDataStorage: AnalyticsDataStorage
) {
    /**
     * The open finance availability call, made by the backend gateway's client.
     */
    @Provides
    @Singleton
    fun openFinanceApi(): OpenFinanceApi = BackendClient.api(OpenFinanceApi::class.java)

    /**
     * Each call builds a new repository; the component keeps one per graph.
     */
    @Provides
    @Singleton
    fun getOpenFinanceRepository(openFinanceApi: OpenFinanceApi): OpenFinanceRepository =
            OpenFinanceRepositoryImpl(openFinanceApi, apiConfiguration)

    @Provides
    @Singleton
    fun getTokenStatus(): TokenStatus = tokenStatus

    @Provides
    fun getAnalyticsDataStorage(): AnalyticsDataStorage = analyticsDataStorage

    /**
     * Amounts with two decimals and grouped thousands, in the app's money format.
     */
    @Provides
    @Singleton
    fun monetaryDecimalFormat(): DecimalFormat = NumberFormatHelper.moneyFormat()
}
