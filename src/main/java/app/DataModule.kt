package app

import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules of the data layer that Injector starts: what the device keeps, and what the backend serves. */
object DataModule {

    private val local = module {
    }

    private val remote = module {
    }

    fun local(): Module = local

    fun remote(): Module = remote
}
