package o

import org.koin.core.module.Module
import org.koin.dsl.module

// Bit mask 3: both leading flags take their defaults
private val definitionsModule: Module =
	module(false, FenceRequestBuilder)

fun getDefinitionsModule() = definitionsModule
