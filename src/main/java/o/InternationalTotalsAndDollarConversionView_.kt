package o

import org.koin.core.module.Module

object InternationalTotalsAndDollarConversionView_ {

    private val declaredModule: Module = DependencyModules.createModule(
        false, false, InternationalTotalsAndDollarConversionView_Declaration, 3, null)

    @JvmStatic
    fun getModule(): Module {
        return declaredModule
    }

}
