package app

/** The kind of action that a TransactionListener is told of; listeners read no member of it. */
interface TransactionActionType
