package o

/** The customer's status inside the bank: whether the flow is opened for them. */
data class InternalStatus(val isOpened: Boolean)
