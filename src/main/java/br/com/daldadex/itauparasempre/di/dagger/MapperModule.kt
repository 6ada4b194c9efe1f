/*
 * Dagger module that hands out a new, unscoped CardSelectedMapper and GradientCardMapper on every
 * injection, built with no-argument constructors.
 */
package br.com.daldadex.itauparasempre.di.dagger

import common.CardSelectedMapper
import common.GradientCardMapper
import dagger.Module
import dagger.Provides

@Module
class MapperModule {

    @Provides
    fun cardSelectedMapper(): CardSelectedMapper {
        return CardSelectedMapper()
    }

    @Provides
    fun gradientCardMapper(): GradientCardMapper {
        return GradientCardMapper()
    }

}
