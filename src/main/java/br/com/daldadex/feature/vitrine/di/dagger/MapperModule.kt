/*
 * Supplies a fresh setIcone and onTrackActionAdobe on each call.
 */
package br.com.daldadex.feature.vitrine.di.dagger

import o.onTrackActionAdobe
import o.setIcone

class MapperModule {

    fun provideSetIcone(): setIcone = setIcone()

    fun provideOnTrackActionAdobe(): onTrackActionAdobe = onTrackActionAdobe()
}
