/*
 * Maps each of five barcode blocks to its own string resource id, used as the message for a wrong
 * block in a payment barcode.
 */
package core

internal enum class BarcodeBlock {
    BLOCK_1 {
        override fun messageRes(): Int = R.string.barcode_payment_wrong_block_1
    },
    BLOCK_2 {
        override fun messageRes(): Int = R.string.barcode_payment_wrong_block_2
    },
    BLOCK_3 {
        override fun messageRes(): Int = R.string.barcode_payment_wrong_block_3
    },
    BLOCK_4 {
        override fun messageRes(): Int = R.string.barcode_payment_wrong_block_4
    },
    BLOCK_5 {
        override fun messageRes(): Int = R.string.barcode_payment_wrong_block_5
    };

    /**
     * Every constant overrides this, so callers get the resource id from the block itself with no
     * when over ordinals.
     */
    abstract fun messageRes(): Int
}
