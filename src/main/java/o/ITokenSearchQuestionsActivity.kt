/*
 * Declares a Koin module whose body passes its receiver to FenceRegistrar.
 */
@file:JvmName("ITokenSearchQuestionsActivity")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

val fenceCallback: Module = module(false) { FenceRegistrar(this) }
