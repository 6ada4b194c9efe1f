@file:JvmName("ExpenseDetailItemView_")

package o

val expenseHeaderModule: DefinitionModule = ModuleBuilder.module(false, true, ExpenseHeaderModuleDeclaration, 1, null)

val expenseDetailModule: DefinitionModule = ModuleBuilder.module(false, false, ExpenseDetailModuleDeclaration, 3, null)
