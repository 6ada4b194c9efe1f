/*
 * Declares a Koin module that registers one Api singleton, built by ApiFactory.
 */
@file:JvmName("Visibility")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

val defaultFence: Module = module(false) {
  single<Api>(null, false, ApiFactory)
}
