/*
 * Six receipt types, each with a keyReceipt string; every entry gets the same literal.
 */
package o

enum class TefReceiptType(val keyReceipt:String){
    RECEIPT_TEF_CP_CC(keyReceipt = ""),
    RECEIPT_TEF_CP_CP(keyReceipt = ""),
    RECEIPT_TEF_CC_CC(keyReceipt = ""),
    RECEIPT_TEF_CC_CP(keyReceipt = ""),
    RECEIPT_TEF_CP_CPAY(keyReceipt = ""),
    RECEIPT_TEF_CC_CPAY(keyReceipt = ""),

}
