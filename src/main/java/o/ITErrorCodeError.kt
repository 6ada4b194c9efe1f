package o

/**
 * The error that the card activation reports (CardActivationState.Status.Error carries it and
 * shows it in its text). Its callers read no member of it.
 */
class ITErrorCodeError
