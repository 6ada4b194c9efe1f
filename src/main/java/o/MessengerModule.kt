/*
 * Holds one module, filled by DatesData; getMessengerModule returns it.
 */
@file:JvmName("MessengerModule")

package o

import org.koin.core.module.Module

private val definitionsModule: Module = ModuleDsl.createModule(false, false, DatesData, 3, null)

fun getMessengerModule(): Module = definitionsModule
