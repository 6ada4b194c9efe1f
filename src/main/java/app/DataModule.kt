package app

import o.LocalDataSource
import o.apiModule
import o.connectivityDependencies
import o.detailsDataModule
import o.overviewDataModule
import o.summaryDataModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules of the data layer that Injector starts: what the device keeps, and what the backend serves. */
object DataModule {

    // The device side: the local data source that the repositories take beside the remote api, and the
    // device's connectivity (ConnectivityManager, NetworkConnectivity).
    private val local = module {
        includes(connectivityDependencies)
        single { LocalDataSource() }
    }

    // The backend side: the gateway's RemoteApi and the summary, overview and details repositories and
    // interactors built over it and the local data source.
    private val remote = module {
        includes(apiModule, summaryDataModule, overviewDataModule, detailsDataModule)
    }

    fun local(): Module = local

    fun remote(): Module = remote
}
