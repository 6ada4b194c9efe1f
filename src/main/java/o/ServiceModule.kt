/*
 * Builds one Koin Module from BeneficiariesAccountMapper's declaration at init and returns that
 * same instance on every call.
 */
package o

import org.koin.core.module.Module

object ServiceModule {

    private val definitionModule: Module = dependencyModule(
        declaration = BeneficiariesAccountMapper.instance
    )

    fun module(): Module {
        return definitionModule
    }

}
