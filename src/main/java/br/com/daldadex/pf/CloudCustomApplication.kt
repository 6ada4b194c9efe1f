package br.com.daldadex.pf

import android.app.Application
import o.AccResourcesWithQuotationView
import o.ChequeConfirmationLotFragment_
import common.ComponentProvider
import common.InjectedComponent
import o.LL_instructions_after_sendingVisible
import o.NoCardsView
import o.OperationResult
import org.koin.android.ext.android.inject

abstract class CloudCustomApplication : Application(), ComponentProvider, OperationResult.OperationCompletedType {

    private val injectedComponent: InjectedComponent by inject()

    override fun provideComponent(): AccResourcesWithQuotationView {
        return component() as AccResourcesWithQuotationView
    }

    override fun onCreate() {
        super.onCreate()

        NoCardsView.initialize(this)
    }

    fun startComponent() {
        injectedComponent.start()
    }

    open fun component(): InjectedComponent {
        return injectedComponent
    }

    override fun provideText(): String {
        return LL_instructions_after_sendingVisible.text()
    }

    companion object {
        fun configure(value: String) {
            ChequeConfirmationLotFragment_.configure(value)
        }
    }
}
