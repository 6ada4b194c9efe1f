/*
 * Builds one Koin module from FenceFunction's registrations and returns that same instance from
 * every fence() call.
 */
@file:JvmName("FenceRegistry")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

private val fenceModule: Module =
    module(false, FenceFunction)

fun fence(): Module = fenceModule
