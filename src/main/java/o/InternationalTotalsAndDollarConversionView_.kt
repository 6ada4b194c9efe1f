/*
 * Builds one Koin module at load time from InternationalTotalsAndDollarConversionView_Declaration
 * and returns that same instance from getModule.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object InternationalTotalsAndDollarConversionView_ {

    private val declaredModule: Module = module(false) { InternationalTotalsAndDollarConversionView_Declaration.invoke(this) }

    @JvmStatic
    fun getModule(): Module {
        return declaredModule
    }

}
