package o

import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val fenceSetup: Module =
    module(false, FenceSetup as Function1<Module, Unit>)
