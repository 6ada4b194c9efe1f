package app

/**
 * Kind of the Pix key that an instant payment names, with the value that the payment's data carries
 * for it. The values are the constants' own names: the backend's codes are not in the tree.
 */
enum class PixKeyType(val value: String) {
    CPF("CPF"),
    CNPJ("CNPJ"),
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    EVP("EVP")
}
