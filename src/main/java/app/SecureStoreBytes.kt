package app

/**
 * Supplies the shared bytes handed to the native crypto calls.
 */
internal object SecureStoreBytes : () -> ByteArray {
    override fun invoke(): ByteArray {
        return bytes()
    }

    private fun bytes() = byteArrayOf()

}
