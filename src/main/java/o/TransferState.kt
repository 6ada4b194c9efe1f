package o

sealed class TransferState {
    object Idle : TransferState()
}
