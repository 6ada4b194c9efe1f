package common

import o.AccResourcesWithQuotationView

/** Hands out the component that the application holds. */
interface ComponentProvider {
    fun provideComponent(): AccResourcesWithQuotationView
}
