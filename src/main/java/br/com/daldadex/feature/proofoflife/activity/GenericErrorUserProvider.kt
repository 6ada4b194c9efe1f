package br.com.daldadex.feature.proofoflife.activity

import support.ElectronicPasswordProvider
import support.JourneyUser

/**
 * Supplies the journey user for the generic error screen.
 */
internal object GenericErrorUserProvider : () -> JourneyUser {

    fun journeyUser(): JourneyUser {
        return ElectronicPasswordProvider.provide()
    }

    override fun invoke(): JourneyUser = journeyUser()
}
