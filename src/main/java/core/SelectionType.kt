package core

/**
 * How the destination of a transfer was chosen (SelectedAccountMapper): by the account's data, or by a Pix key.
 */
enum class SelectionType {
    DATA,
    PIX
}
