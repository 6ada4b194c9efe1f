package common

import org.koin.core.component.KoinComponent

/** A component whose dependencies come from the app's Koin container (the hub's screens). */
interface InjectionComponent : KoinComponent
