/*
 * Application base class that runs Injector initialization when the process starts and exposes an
 * InjectedComponent obtained from Koin; startComponent starts it and provideComponent hands it out
 * as an AccResourcesWithQuotationView.
 */
package br.com.daldadex.pf

import android.app.Application
import o.AccResourcesWithQuotationView
import o.ConfigurationHolder
import common.ComponentProvider
import common.InjectedComponent
import o.OperationResult
import o.PinView
import app.Injector
import org.koin.android.ext.android.inject

abstract class CloudCustomApplication : Application(), ComponentProvider, OperationResult.OperationCompletedType {

    /**
     * Koin resolves this lazily on first use, so it must be registered before startComponent or
     * component is called.
     */
    private val injectedComponent: InjectedComponent by inject()

    override fun provideComponent(): AccResourcesWithQuotationView {
        // This is an unchecked cast that throws ClassCastException if component(), which
        // subclasses may override, returns another type.
        return component() as AccResourcesWithQuotationView
    }

    override fun onCreate() {
        super.onCreate()

        Injector.initialize(this)
    }

    fun startComponent() {
        injectedComponent.start()
    }

    open fun component(): InjectedComponent {
        return injectedComponent
    }

    override fun typeName(): String {
        return PinView.Labels.text()
    }

    companion object {
        fun configure(value: String) {
            ConfigurationHolder.configure(value)
        }
    }
}
