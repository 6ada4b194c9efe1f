package app

// Key of transferStatusMap: whether the transfer went to a DICT key, and whether it is scheduled.
data class ReceiptVersionKey(val dictKey: Boolean, val scheduling: Boolean)
