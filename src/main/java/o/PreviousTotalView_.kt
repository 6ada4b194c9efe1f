/*
 * Koin module whose body hands itself to PreviousTotalViewData, registering its six view
 * factories.
 */
@file:JvmName("PreviousTotalView_")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

val previousTotalModule: Module = module(false) { PreviousTotalViewData(this) }
