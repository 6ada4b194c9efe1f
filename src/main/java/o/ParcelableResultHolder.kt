/*
 * Exposes a Koin module whose definitions come from ParcelableResultHolderData.
 */
@file:JvmName("ParcelableResultHolder")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

val holder: Module = module(false, ParcelableResultHolderData)
