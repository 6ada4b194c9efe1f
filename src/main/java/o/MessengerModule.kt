@file:JvmName("MessengerModule")

package o

private val definitionsModule: DiModule = ModuleDsl.createModule(false, false, DatesData, 3, null)

fun getMessengerModule(): DiModule = definitionsModule
