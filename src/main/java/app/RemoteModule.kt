package app

import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin module of the backend's clients, started when the feature flags leave the remote layer off. */
object RemoteModule {

    private val module = module {
    }

    fun module(): Module = module
}
