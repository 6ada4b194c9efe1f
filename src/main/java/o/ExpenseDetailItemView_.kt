/*
 * Exposes two Koin modules, each filled by its header or detail declaration object.
 */
@file:JvmName("ExpenseDetailItemView_")

package o

import org.koin.dsl.module
import org.koin.core.module.Module

val expenseHeaderModule: Module = module(false) { ExpenseHeaderModuleDeclaration(this) }

val expenseDetailModule: Module = module(false) { ExpenseDetailModuleDeclaration(this) }
