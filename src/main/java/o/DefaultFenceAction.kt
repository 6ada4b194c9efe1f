/*
 * Builds one Koin module from FenceRegistrar and hands back that same instance.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

private val defaultFenceAction: Module = module(false, FenceRegistrar)

fun getDefaultFenceAction(): Module {
    return defaultFenceAction
}
