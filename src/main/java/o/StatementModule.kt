package o

import org.koin.dsl.module

/**
 * Modulo che registra la factory di [LisDetailRateUsageLimitStatement].
 */
val statementModule = module(moduleDeclaration = StatementModuleDeclaration)
