/*
 * Dagger module that binds repository interfaces to their implementations. All of them are built
 * on an ApiService from ServiceFactory, except the dollar-value repository, which wraps the
 * SourceSaver companion. The Singleton bindings are cached per component, while the cotation and
 * banco repositories are rebuilt on each injection.
 */
package br.com.daldadex.ligaapple.di.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import support.ApiService
import support.BancoRepository
import support.BancoRepositoryImpl
import support.CotationRepository
import support.CotationRepositoryImpl
import support.DolarValueRepository
import support.DolarValueRepositoryImpl
import support.ResponseRepository
import support.ResponseRepositoryImpl
import com.cyvaren.mobile.sdk.providers.ServiceFactory
import support.SourceSaver

@Module
class  RepositoryModule {

    @Provides
    fun provideDocumentId(): ApiService {
        return ServiceFactory.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideCard(): SourceSaver.Companion {
        return SourceSaver.Companion
    }

    @Provides
    @Singleton
    fun provideDolarValue(sourceSaver: SourceSaver.Companion) = DolarValueRepositoryImpl(sourceSaver) as DolarValueRepository

    @Provides
    @Singleton
    fun provideResponse(apiServiceForever: ApiService) = ResponseRepositoryImpl(apiServiceForever) as ResponseRepository

    @Provides
    fun provideCotation(apiServiceForever: ApiService) = CotationRepositoryImpl(apiServiceForever) as CotationRepository

    @Provides
    fun provideBanco(apiServiceForever: ApiService) = BancoRepositoryImpl(apiServiceForever) as BancoRepository

}
