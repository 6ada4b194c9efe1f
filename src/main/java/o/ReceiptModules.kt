package o

import org.koin.core.module.Module

val receiptInfoModule: Module = ModuleFactory.createModule(false, false, ReceiptFenceAction, 3, null)

val receiptCodeModule: Module = ModuleFactory.createModule(false, false, ReceiptDnsAction, 3, null)
