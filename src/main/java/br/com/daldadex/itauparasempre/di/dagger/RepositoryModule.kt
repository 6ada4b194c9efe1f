/*
 * Dagger module that wires the rate and account-type data layer: an ApiService built by
 * ServiceFactory feeds the rate data source and the account-type and annual-rate repositories,
 * while the monthly-rate repository is built from the SourceConfig.Source object instead.
 * Providers marked @AppScope give one shared instance per scoped component; the rest, including
 * ApiService, run again on each request.
 */
package br.com.daldadex.itauparasempre.di.dagger

import dagger.Module
import dagger.Provides
import common.AccountTypeRepository
import common.AccountTypeRepositoryImpl
import common.AnnualRateRepository
import common.AnnualRateRepositoryImpl
import common.ApiService
import common.AppScope
import common.MonthlyRateRepository
import common.MonthlyRateRepositoryImpl
import o.RateDataSource
import support.RateDataSourceImpl
import com.cyvaren.mobile.sdk.providers.ServiceFactory
import common.SourceConfig

@Module
class RepositoryModule {

    @Provides
    fun apiService() : ApiService{
        return ServiceFactory.create(ApiService::class.java)
    }

    @Provides
    @AppScope
    fun sourceSaver() : SourceConfig.Source{
        // Hands back the existing object, so scoping here creates no copy.
        return SourceConfig.Source
    }

    @Provides
    @AppScope
    fun monthlyRateRepository(sourceSaver: SourceConfig.Source): MonthlyRateRepository {
        return MonthlyRateRepositoryImpl(sourceSaver)
    }

    @Provides
    @AppScope
    fun rateDataSource(apiServiceForever:ApiService) : RateDataSource {
        return RateDataSourceImpl(apiServiceForever)
    }

    @Provides
    fun accountTypeRepository(apiServiceForever: ApiService) : AccountTypeRepository {
        return AccountTypeRepositoryImpl(apiServiceForever)
    }

    @Provides
    fun annualRateRepository(apiServiceForever: ApiService) : AnnualRateRepository {
        return AnnualRateRepositoryImpl(apiServiceForever)
    }

}
