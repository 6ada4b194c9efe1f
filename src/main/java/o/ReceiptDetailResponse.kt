package o

/**
 * The listener of the mobile recharge flow that o.PhoneRechargeInjector (the flow's injector) keeps
 * beside its repository, tracker and toolbar styler; nothing in the tree sets it or reads a member of it.
 */
interface ReceiptDetailResponse
