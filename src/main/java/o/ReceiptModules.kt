package o

val receiptInfoModule: DependencyModule = ModuleFactory.createModule(false, false, ReceiptFenceAction, 3, null)

val receiptCodeModule: DependencyModule = ModuleFactory.createModule(false, false, ReceiptDnsAction, 3, null)
