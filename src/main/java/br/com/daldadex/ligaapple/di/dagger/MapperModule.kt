/*
 * Dagger module that creates a new StartSpanMapper and a new CategoryIconMapper for each
 * injection, because neither provider is scoped.
 */
package br.com.daldadex.ligaapple.di.dagger

import dagger.Module
import dagger.Provides
import support.CategoryIconMapper
import support.StartSpanMapper

@Module
class MapperModule {

    @Provides
    fun provideStartSpan(): StartSpanMapper {
        return StartSpanMapper()
    }

    @Provides
    fun provideIcon(): CategoryIconMapper {
        return CategoryIconMapper()
    }

}
