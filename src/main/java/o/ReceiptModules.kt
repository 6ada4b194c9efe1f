/*
 * Builds two Koin modules by applying the receipt module lambdas to each.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

val receiptInfoModule: Module = module(false) { ReceiptFenceAction.invoke(this) }

val receiptCodeModule: Module = module(false) { ReceiptDnsAction.invoke(this) }
