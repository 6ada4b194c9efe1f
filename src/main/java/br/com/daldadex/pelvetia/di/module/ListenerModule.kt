/*
 * Holds the two listeners passed in at construction and hands each back unchanged through its own
 * provider method.
 */
package br.com.daldadex.pelvetia.di.module

import listener.LimitManagementOnStartListener
import listener.PfIntegrationListener

/**
 * Module for listeners
 */
class ListenerModule(
        private val pelveTiaOnStartListener: LimitManagementOnStartListener,
        private val pfIntegrationListener: PfIntegrationListener
) {
    /**
     * Returns the constructor's instance on every call, without building a new listener.
     */
    fun providesStartListener() : LimitManagementOnStartListener = pelveTiaOnStartListener

    fun providesPfListener() : PfIntegrationListener = pfIntegrationListener
}
